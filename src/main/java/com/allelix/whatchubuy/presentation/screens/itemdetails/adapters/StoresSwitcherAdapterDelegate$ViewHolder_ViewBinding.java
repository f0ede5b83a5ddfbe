/*
 * Looks up the required StoresSwitcher with id switcher_stores in the row view and stores it on
 * the holder; findRequiredViewAsType throws if the view is missing or of another type. unbind
 * clears that field and rejects a second call with IllegalStateException.
 */
package com.allelix.whatchubuy.presentation.screens.itemdetails.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.presentation.screens.itemdetails.widget.StoresSwitcher;

public class StoresSwitcherAdapterDelegate$ViewHolder_ViewBinding implements Unbinder {
  private StoresSwitcherAdapterDelegate.ViewHolder target;

  public StoresSwitcherAdapterDelegate$ViewHolder_ViewBinding(StoresSwitcherAdapterDelegate.ViewHolder target,
      View source) {
    this.target = target;

    target.storesSwitcher = Utils.findRequiredViewAsType(source, R.id.switcher_stores, "field 'storesSwitcher'", StoresSwitcher.class);
  }

  @Override
  public void unbind() {
    StoresSwitcherAdapterDelegate.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.storesSwitcher = null;
  }
}
