/*
 * Fills the ImageView field of a SpotlightsAdapter.ViewHolder from its item view by id, and on
 * unbind clears both that field and the binding's own reference to the holder.
 */
package com.allelix.whatchubuy.presentation.screens.main.adapters.spotlights;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allelix.whatchubuy.R;

public class SpotlightsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SpotlightsAdapter.ViewHolder target;

  public SpotlightsAdapter$ViewHolder_ViewBinding(SpotlightsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.spotlightImageView = Utils.findRequiredViewAsType(source, R.id.image_spotlight, "field 'spotlightImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    SpotlightsAdapter.ViewHolder target = this.target;
    // The target reference is nulled before the view field, so a repeated unbind throws here
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spotlightImageView = null;
  }
}
