/*
 * Looks up the required OK button in the inflated layout and gives it a listener that calls the
 * dialog's onOkClick. unbind detaches that listener and drops the references; it works once, and a
 * second call throws because target is already null.
 */
package com.allelix.whatchubuy.presentation.dialogs.update;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allelix.whatchubuy.R;

public class UpdateNeededDialog_ViewBinding implements Unbinder {
  private UpdateNeededDialog target;

  private View buttonOk;

  public UpdateNeededDialog_ViewBinding(final UpdateNeededDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.button_ok, "method 'onOkClick'");
    buttonOk = view;
    view.setOnClickListener(new OkClickListener(this, target));
  }

  @Override
  public void unbind() {
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } target = null;

    buttonOk.setOnClickListener(null);
    buttonOk = null;
  }
}
