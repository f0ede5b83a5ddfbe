/*
 * Binds VerifyStoreFragment's four views and its Previous and Next buttons with ButterKnife. The
 * constructor assigns the fragment's fields and attaches the click listeners. unbind clears the
 * fields, listeners and stored buttons once and throws if called again.
 */
package com.allelix.whatchubuy.presentation.screens.huntersubmit.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allelix.whatchubuy.R;

public class VerifyStoreFragment_ViewBinding implements Unbinder
{
  private VerifyStoreFragment target;

  private View previousButtonView;

  private View nextButtonView;

  /**
   * A missing or wrongly typed view for any listed ID throws IllegalStateException with the quoted
   * description.
   */
  public VerifyStoreFragment_ViewBinding(final VerifyStoreFragment target, View source) {
    this.target = target;

    View view;
    // These IDs match the layout shared with the complete-store step.
    target.storeNameEditText = Utils.findRequiredViewAsType(source, R.id.edit_store_name, "field 'storeNameEditText'", EditText.class);
    target.addressTextView = Utils.findRequiredViewAsType(source, R.id.text_address_content, "field 'addressTextView'", TextView.class);
    target.specificLocationEditText = Utils.findRequiredViewAsType(source, R.id.edit_specific_location, "field 'specificLocationEditText'", EditText.class);
    target.contactInfoEditText = Utils.findRequiredViewAsType(source, R.id.edit_contact_info, "field 'contactInfoEditText'", EditText.class);
    // The button views are kept so unbind can clear their listeners.
    view = Utils.findRequiredView(source, R.id.button_previous, "method 'onPreviousClick'");
    previousButtonView = view;
    view.setOnClickListener(new VerifyStorePreviousListener(this, target));
    view = Utils.findRequiredView(source, R.id.button_next, "method 'onNextClick'");
    nextButtonView = view;
    view.setOnClickListener(new VerifyStoreNextListener(this, target));
  }

  @Override
  public void unbind() {
    VerifyStoreFragment target = this.target;
    // A cleared target means unbind was already called once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.storeNameEditText = null;
    target.addressTextView = null;
    target.specificLocationEditText = null;
    target.contactInfoEditText = null;

    // Clearing the listeners removes their references to this binding and the fragment.
    previousButtonView.setOnClickListener(null);
    previousButtonView = null;
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
  }
}
