/*
 * Fills the listing card ViewHolder's view fields from its inflated layout and clears them again
 * on unbind. Each lookup goes by resource id and casts to the field's type. When an id is absent
 * from the layout, ButterKnife throws, and the description string names the field in that error.
 */
package com.allelix.whatchubuy.presentation.screens.listings.adapters.listings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.presentation.widgets.text.Sash;

public class ListingsAdapterDelegate$ViewHolder_ViewBinding implements Unbinder {
  private ListingsAdapterDelegate.ViewHolder target;

  /**
   * All fields are filled here at once, so the holder can use its views as soon as it has been
   * constructed.
   */
  public ListingsAdapterDelegate$ViewHolder_ViewBinding(ListingsAdapterDelegate.ViewHolder target,
      View source) {
    this.target = target;

    target.listingImageView = Utils.findRequiredViewAsType(source, R.id.image_listing, "field 'listingImageView'", ImageView.class);
    target.storeTextView = Utils.findRequiredViewAsType(source, R.id.text_store, "field 'storeTextView'", TextView.class);
    target.listingTextView = Utils.findRequiredViewAsType(source, R.id.text_listing, "field 'listingTextView'", TextView.class);
    target.distanceTextView = Utils.findRequiredViewAsType(source, R.id.text_distance, "field 'distanceTextView'", TextView.class);
    target.sash = Utils.findRequiredViewAsType(source, R.id.sash, "field 'sash'", Sash.class);
    target.priceTextView = Utils.findRequiredViewAsType(source, R.id.text_price, "field 'priceTextView'", TextView.class);
    target.storesCountTextView = Utils.findRequiredViewAsType(source, R.id.text_stores_count, "field 'storesCountTextView'", TextView.class);
  }

  /**
   * Only the first call is allowed, because the target reference is nulled here and a second call
   * finds it null and throws.
   */
  @Override
  public void unbind() {
    ListingsAdapterDelegate.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the views; any bind after this point
    // would fail on a null view.
    target.listingImageView = null;
    target.storeTextView = null;
    target.listingTextView = null;
    target.distanceTextView = null;
    target.sash = null;
    target.priceTextView = null;
    target.storesCountTextView = null;
  }
}
