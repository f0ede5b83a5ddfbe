/*
 * Binds CompleteStoreInfoFragment's views and buttons with ButterKnife and clears them again in
 * unbind. The constructor looks up the four input views by ID and wires Next and Previous to click
 * listeners. unbind nulls the fragment's fields and the stored button references. It may be called
 * only once per binding.
 */
package com.allelix.whatchubuy.presentation.screens.huntersubmit.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allelix.whatchubuy.R;

public class CompleteStoreInfoFragment_ViewBinding implements Unbinder
{
  private CompleteStoreInfoFragment target;

  private View nextButtonView;

  private View previousButtonView;

  /**
   * Throws IllegalStateException if the source view lacks any required ID; the quoted string names
   * the field or method in that message.
   */
  public CompleteStoreInfoFragment_ViewBinding(final CompleteStoreInfoFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType also checks the view's class, so a layout whose edit_store_name is
    // not an EditText fails here.
    target.storeNameEditText = Utils.findRequiredViewAsType(source, R.id.edit_store_name, "field 'storeNameEditText'", EditText.class);
    target.addressTextView = Utils.findRequiredViewAsType(source, R.id.text_address_content, "field 'addressTextView'", TextView.class);
    target.specificLocationEditText = Utils.findRequiredViewAsType(source, R.id.edit_specific_location, "field 'specificLocationEditText'", EditText.class);
    target.contactInfoEditText = Utils.findRequiredViewAsType(source, R.id.edit_contact_info, "field 'contactInfoEditText'", EditText.class);
    // The button views are kept so unbind can detach their listeners later.
    view = Utils.findRequiredView(source, R.id.button_next, "method 'onNextClick'");
    nextButtonView = view;
    // NextClickListener forwards a debounced click to the fragment's onNextClick.
    view.setOnClickListener(new NextClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.button_previous, "method 'onPreviousClick'");
    previousButtonView = view;
    view.setOnClickListener(new CompleteStorePreviousListener(this, target));
  }

  @Override
  public void unbind() {
    CompleteStoreInfoFragment target = this.target;
    // A null target means unbind already ran; calling it twice is an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.storeNameEditText = null;
    target.addressTextView = null;
    target.specificLocationEditText = null;
    target.contactInfoEditText = null;

    // Removing the listeners drops their references to this binding and the fragment, so the
    // released views hold no link to them.
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
    previousButtonView.setOnClickListener(null);
    previousButtonView = null;
  }
}
