/*
 * Assigns the dialog's phoneEditText, hooks the submit button to a SubmitClickListener, and clears
 * both on unbind, which throws if the bindings were already cleared.
 */
package com.allelix.whatchubuy.presentation.screens.spinwinresult.dialogs;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allelix.whatchubuy.R;

public class PhoneInputDialog_ViewBinding implements Unbinder {
  private PhoneInputDialog target;

  private View submitView;

  public PhoneInputDialog_ViewBinding(final PhoneInputDialog target, View source) {
    this.target = target;

    // Throws if edit_phone is missing from source or is not an EditText.
    target.phoneEditText = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'phoneEditText'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.button_submit, "method 'onSubmitClick'");
    submitView = view;
    view.setOnClickListener(new SubmitClickListener(this, target));
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared, so its phoneEditText can still
    // be nulled below.
    PhoneInputDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneEditText = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
