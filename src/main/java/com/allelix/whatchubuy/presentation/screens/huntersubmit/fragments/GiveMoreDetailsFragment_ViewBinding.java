/*
 * Binds GiveMoreDetailsFragment's three inputs and its Next and Previous buttons with ButterKnife.
 * The constructor fills the fragment's view fields and attaches click listeners. unbind reverses
 * this once and rejects a second call.
 */
package com.allelix.whatchubuy.presentation.screens.huntersubmit.fragments;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allelix.whatchubuy.R;

public class GiveMoreDetailsFragment_ViewBinding implements Unbinder
{
  private GiveMoreDetailsFragment target;

  private View nextButtonView;

  private View previousButtonView;

  /**
   * A missing or wrongly typed view for any listed ID throws IllegalStateException; the quoted
   * string appears in the message.
   */
  public GiveMoreDetailsFragment_ViewBinding(final GiveMoreDetailsFragment target, View source) {
    this.target = target;

    View view;
    target.listingNameEditText = Utils.findRequiredViewAsType(source, R.id.edit_listing_name, "field 'listingNameEditText'", EditText.class);
    target.priceEditText = Utils.findRequiredViewAsType(source, R.id.edit_price, "field 'priceEditText'", EditText.class);
    target.descriptionEditText = Utils.findRequiredViewAsType(source, R.id.edit_description, "field 'descriptionEditText'", EditText.class);
    // The button views are kept in fields so unbind can clear their listeners.
    view = Utils.findRequiredView(source, R.id.button_next, "method 'onNextClick'");
    nextButtonView = view;
    view.setOnClickListener(new GiveMoreDetailsNextListener(this, target));
    view = Utils.findRequiredView(source, R.id.button_previous, "method 'onPreviousClick'");
    previousButtonView = view;
    view.setOnClickListener(new GiveMoreDetailsPreviousListener(this, target));
  }

  @Override
  public void unbind() {
    GiveMoreDetailsFragment target = this.target;
    // A cleared target signals that unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listingNameEditText = null;
    target.priceEditText = null;
    target.descriptionEditText = null;

    // Detaching the listeners removes their references to this binding and the fragment.
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
    previousButtonView.setOnClickListener(null);
    previousButtonView = null;
  }
}
