/*
 * Fills the ImageView field of a LocationsAdapter.ViewHolder from its item view, and clears that
 * field again on unbind so the holder no longer points at the view.
 */
package com.allelix.whatchubuy.presentation.screens.main.adapters.locations;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allelix.whatchubuy.R;

public class LocationsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LocationsAdapter.ViewHolder target;

  public LocationsAdapter$ViewHolder_ViewBinding(LocationsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.locationImageView = Utils.findRequiredViewAsType(source, R.id.image_location, "field 'locationImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    LocationsAdapter.ViewHolder target = this.target;
    // A second unbind call finds target already null and throws instead of clearing anything
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.locationImageView = null;
  }
}
