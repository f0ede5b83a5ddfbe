/*
 * Looks up the prize row's image and text views in the source view and stores them in the view
 * holder, then sets them back to null on unbind. Each binding can be unbound only once.
 */
package com.allelix.whatchubuy.presentation.screens.visitslotmachine.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allelix.whatchubuy.R;

public class WinPrizesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WinPrizesAdapter.ViewHolder target;

  public WinPrizesAdapter$ViewHolder_ViewBinding(WinPrizesAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another type makes this call fail, and the quoted field name
    // appears in that error.
    target.prizeImageView = Utils.findRequiredViewAsType(source, R.id.image_prize, "field 'prizeImageView'", ImageView.class);
    target.prizeTextView = Utils.findRequiredViewAsType(source, R.id.text_prize, "field 'prizeTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    WinPrizesAdapter.ViewHolder target = this.target;
    // A second unbind throws here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.prizeImageView = null;
    target.prizeTextView = null;
  }
}
