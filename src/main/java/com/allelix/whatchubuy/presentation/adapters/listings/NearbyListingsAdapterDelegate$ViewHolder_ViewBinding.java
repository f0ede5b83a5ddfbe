/*
 * ButterKnife binding for NearbyListingsAdapterDelegate.ViewHolder. The constructor finds the
 * image, store, title, distance and sash views in the item layout and assigns them to the holder,
 * failing if any is absent or of another type. unbind nulls them all.
 */
package com.allelix.whatchubuy.presentation.adapters.listings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.presentation.widgets.text.Sash;

public class NearbyListingsAdapterDelegate$ViewHolder_ViewBinding implements Unbinder {
  private NearbyListingsAdapterDelegate.ViewHolder target;

  public NearbyListingsAdapterDelegate$ViewHolder_ViewBinding(NearbyListingsAdapterDelegate.ViewHolder target,
      View source) {
    this.target = target;

    target.listingImageView = Utils.findRequiredViewAsType(source, R.id.image_listing, "field 'listingImageView'", ImageView.class);
    target.storeTextView = Utils.findRequiredViewAsType(source, R.id.text_store, "field 'storeTextView'", TextView.class);
    target.listingTextView = Utils.findRequiredViewAsType(source, R.id.text_listing, "field 'listingTextView'", TextView.class);
    target.distanceTextView = Utils.findRequiredViewAsType(source, R.id.text_distance, "field 'distanceTextView'", TextView.class);
    // This view must be the app's Sash widget, or the type check fails.
    target.sash = Utils.findRequiredViewAsType(source, R.id.sash, "field 'sash'", Sash.class);
  }

  @Override
  public void unbind() {
    NearbyListingsAdapterDelegate.ViewHolder target = this.target;
    // unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listingImageView = null;
    target.storeTextView = null;
    target.listingTextView = null;
    target.distanceTextView = null;
    target.sash = null;
  }
}
