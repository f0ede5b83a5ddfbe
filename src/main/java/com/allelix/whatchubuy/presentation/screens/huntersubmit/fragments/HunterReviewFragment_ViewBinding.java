/*
 * Binds HunterReviewFragment's image, its two detail texts and four clickable views with
 * ButterKnife. The constructor fills the fragment's fields and attaches a listener for submit and
 * for each change link. unbind clears the fields, the listeners and the stored views, and throws
 * on a second call.
 */
package com.allelix.whatchubuy.presentation.screens.huntersubmit.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allelix.whatchubuy.R;

public class HunterReviewFragment_ViewBinding implements Unbinder
{
  private HunterReviewFragment target;

  private View submitButtonView;

  private View changePictureView;

  private View changeStoreView;

  private View changeDetailsView;

  /**
   * Any missing ID, or a view of the wrong type, throws IllegalStateException with the quoted
   * description.
   */
  public HunterReviewFragment_ViewBinding(final HunterReviewFragment target, View source) {
    this.target = target;

    View view;
    target.listingImageView = Utils.findRequiredViewAsType(source, R.id.image_listing, "field 'listingImageView'", ImageView.class);
    target.storeDetailsTextView = Utils.findRequiredViewAsType(source, R.id.text_store_details, "field 'storeDetailsTextView'", TextView.class);
    target.listingDetailsTextView = Utils.findRequiredViewAsType(source, R.id.text_listing_details, "field 'listingDetailsTextView'", TextView.class);
    // Each clickable view is kept in a field so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.button_submit, "method 'onSubmitClick'");
    submitButtonView = view;
    view.setOnClickListener(new HunterReviewSubmitListener(this, target));
    // The change links are looked up as plain Views, so any view type with these IDs is accepted.
    view = Utils.findRequiredView(source, R.id.text_change_picture, "method 'onChangePictureClick'");
    changePictureView = view;
    view.setOnClickListener(new HunterReviewChangePictureListener(this, target));
    view = Utils.findRequiredView(source, R.id.text_change_store, "method 'onChangeStoreClick'");
    changeStoreView = view;
    view.setOnClickListener(new HunterReviewChangeStoreListener(this, target));
    view = Utils.findRequiredView(source, R.id.text_change_details, "method 'onChangeDetailsClick'");
    changeDetailsView = view;
    view.setOnClickListener(new HunterReviewChangeDetailsListener(this, target));
  }

  @Override
  public void unbind() {
    HunterReviewFragment target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listingImageView = null;
    target.storeDetailsTextView = null;
    target.listingDetailsTextView = null;

    // Clearing each listener drops its references to this binding and the fragment.
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
    changePictureView.setOnClickListener(null);
    changePictureView = null;
    changeStoreView.setOnClickListener(null);
    changeStoreView = null;
    changeDetailsView.setOnClickListener(null);
    changeDetailsView = null;
  }
}
