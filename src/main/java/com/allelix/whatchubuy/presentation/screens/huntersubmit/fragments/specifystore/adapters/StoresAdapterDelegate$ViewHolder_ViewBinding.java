/*
 * Binds a store row's name, address and distance text views by id into the holder's fields,
 * requiring all three in the layout. unbind clears them and the holder reference.
 */
package com.allelix.whatchubuy.presentation.screens.huntersubmit.fragments.specifystore.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allelix.whatchubuy.R;

public class StoresAdapterDelegate$ViewHolder_ViewBinding implements Unbinder {
  private StoresAdapterDelegate.ViewHolder target;

  public StoresAdapterDelegate$ViewHolder_ViewBinding(StoresAdapterDelegate.ViewHolder target, View source) {
    this.target = target;
    target.storeTextView = Utils.findRequiredViewAsType(source, R.id.text_store, "field 'storeTextView'", TextView.class);
    target.addressTextView = Utils.findRequiredViewAsType(source, R.id.text_address, "field 'addressTextView'", TextView.class);
    target.distanceTextView = Utils.findRequiredViewAsType(source, R.id.text_distance, "field 'distanceTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    StoresAdapterDelegate.ViewHolder target = this.target;
    // A second unbind finds the reference already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.storeTextView = null;
    target.addressTextView = null;
    target.distanceTextView = null;
  }
}
