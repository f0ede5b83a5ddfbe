/*
 * Connects an InputDialog to its layout. It stores the title and text views in the dialog's fields
 * and routes the OK and Cancel buttons to its handlers through debounced listeners. It keeps the
 * button views so unbind can detach those listeners.
 */
package com.allelix.whatchubuy.presentation.dialogs;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allelix.whatchubuy.R;

public class InputDialog_ViewBinding implements Unbinder {
  private InputDialog target;

  private View okButton;

  private View cancelButton;

  public InputDialog_ViewBinding(final InputDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout, and the quoted text names the field
    // or method in that error.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'titleTextView'", TextView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'editText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.button_ok, "method 'onOkClick'");
    okButton = view;
    view.setOnClickListener(new OkClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.button_cancel, "method 'onCancelClick'");
    cancelButton = view;
    view.setOnClickListener(new CancelClickListener(this, target));
  }

  @Override
  public void unbind() {
    InputDialog target = this.target;
    // Unbinding twice fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.editText = null;

    // Removing the listeners drops the buttons' links to the dialog and to this binding.
    okButton.setOnClickListener(null);
    okButton = null;
    cancelButton.setOnClickListener(null);
    cancelButton = null;
  }
}
