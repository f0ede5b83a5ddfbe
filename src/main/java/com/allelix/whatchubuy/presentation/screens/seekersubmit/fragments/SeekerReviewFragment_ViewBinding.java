package com.allelix.whatchubuy.presentation.screens.seekersubmit.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allelix.whatchubuy.R;

/**
 * Binds SeekerReviewFragment's layout with ButterKnife. The constructor fills nine text and image
 * fields on the fragment. It then gives the submit button and the four change links each their own
 * debounced listener, which calls the matching fragment method. unbind nulls those fields, removes
 * every listener, and can run only once per binding.
 */
public class SeekerReviewFragment_ViewBinding implements Unbinder {
  private SeekerReviewFragment target;

  /**
   * Each clickable view is kept here so unbind can remove its listener and then drop the
   * reference.
   */
  private View submitButtonView;

  private View changeNameView;

  private View changeCategoriesView;

  private View changeSpecsView;

  private View changeDetailsView;

  public SeekerReviewFragment_ViewBinding(final SeekerReviewFragment target, View source) {
    this.target = target;

    View view;
    // Every lookup is required. A missing id or a view of another type throws, and the quoted text
    // names the member in that message.
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'nameTextView'", TextView.class);
    target.categoriesTextView = Utils.findRequiredViewAsType(source, R.id.text_categories, "field 'categoriesTextView'", TextView.class);
    target.specsTextView = Utils.findRequiredViewAsType(source, R.id.text_specs, "field 'specsTextView'", TextView.class);
    target.wishListCaptionTextView = Utils.findRequiredViewAsType(source, R.id.text_wish_list_caption, "field 'wishListCaptionTextView'", TextView.class);
    target.wishListTextView = Utils.findRequiredViewAsType(source, R.id.text_wish_list, "field 'wishListTextView'", TextView.class);
    target.pictureTextView = Utils.findRequiredViewAsType(source, R.id.text_picture, "field 'pictureTextView'", TextView.class);
    target.searchImageView = Utils.findRequiredViewAsType(source, R.id.image_search, "field 'searchImageView'", ImageView.class);
    target.additionalInfoCaptionTextView = Utils.findRequiredViewAsType(source, R.id.text_additional_information_caption, "field 'additionalInfoCaptionTextView'", TextView.class);
    target.additionalInfoTextView = Utils.findRequiredViewAsType(source, R.id.text_additional_information, "field 'additionalInfoTextView'", TextView.class);
    // Each of the five clickable views gets a separate listener instance tied to one fragment
    // method, starting with submit and then the four change links.
    view = Utils.findRequiredView(source, R.id.button_submit, "method 'onSubmitClick'");
    submitButtonView = view;
    view.setOnClickListener(new ReviewSubmitClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.text_change_name, "method 'onChangeNameClick'");
    changeNameView = view;
    view.setOnClickListener(new ReviewChangeNameClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.text_change_categories, "method 'onChangeCategoriesClick'");
    changeCategoriesView = view;
    view.setOnClickListener(new ReviewChangeCategoriesClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.text_change_specs, "method 'onChangeSpecsClick'");
    changeSpecsView = view;
    view.setOnClickListener(new ReviewChangeSpecsClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.text_change_details, "method 'onChangeDetailsClick'");
    changeDetailsView = view;
    view.setOnClickListener(new ReviewChangeDetailsClickListener(this, target));
  }

  @Override
  public void unbind() {
    SeekerReviewFragment target = this.target;
    // target is cleared first, so a second unbind fails at this check instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references to the views of the layout being torn down.
    target.nameTextView = null;
    target.categoriesTextView = null;
    target.specsTextView = null;
    target.wishListCaptionTextView = null;
    target.wishListTextView = null;
    target.pictureTextView = null;
    target.searchImageView = null;
    target.additionalInfoCaptionTextView = null;
    target.additionalInfoTextView = null;

    // Each listener is removed before its reference is dropped, so the views no longer point back
    // at the fragment.
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
    changeNameView.setOnClickListener(null);
    changeNameView = null;
    changeCategoriesView.setOnClickListener(null);
    changeCategoriesView = null;
    changeSpecsView.setOnClickListener(null);
    changeSpecsView = null;
    changeDetailsView.setOnClickListener(null);
    changeDetailsView = null;
  }
}
