/*
 * Binds the online store row's views into its ViewHolder: the constructor looks up three required
 * TextViews by id and attaches a debounced click listener to the buy-online view, keeping that
 * view so unbind can remove the listener. unbind may run once; a second call throws
 * IllegalStateException.
 */
package com.allelix.whatchubuy.presentation.screens.itemdetails.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allelix.whatchubuy.R;

public class ItemOnlineStoreAdapterDelegate$ViewHolder_ViewBinding implements Unbinder {
  private ItemOnlineStoreAdapterDelegate.ViewHolder target;

  /**
   * Kept only so unbind can detach its listener; the holder has no field for this view.
   */
  private View buyNowClickView;

  public ItemOnlineStoreAdapterDelegate$ViewHolder_ViewBinding(final ItemOnlineStoreAdapterDelegate.ViewHolder target,
      View source) {
    this.target = target;

    target.storeNameTextView = Utils.findRequiredViewAsType(source, R.id.text_store_name, "field 'storeNameTextView'", TextView.class);
    target.lastUpdatedTextView = Utils.findRequiredViewAsType(source, R.id.text_last_updated, "field 'lastUpdatedTextView'", TextView.class);
    target.priceTextView = Utils.findRequiredViewAsType(source, R.id.text_price, "field 'priceTextView'", TextView.class);
    // findRequiredView throws if the layout lacks this id, so item_online_location must contain
    // it.
    View view = Utils.findRequiredView(source, R.id.text_buy_online, "method 'onBuyNowClick'");
    buyNowClickView = view;
    view.setOnClickListener(new OnBuyNowClickListener(this, target));
  }

  @Override
  public void unbind() {
    ItemOnlineStoreAdapterDelegate.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.storeNameTextView = null;
    target.lastUpdatedTextView = null;
    target.priceTextView = null;

    buyNowClickView.setOnClickListener(null);
    buyNowClickView = null;
  }
}
