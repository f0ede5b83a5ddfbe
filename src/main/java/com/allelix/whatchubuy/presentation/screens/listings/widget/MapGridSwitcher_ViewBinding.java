/*
 * Binding for MapGridSwitcher. The constructor finds the grid and map labels by id, throwing if
 * either is missing or is not a RichTextView, then assigns them and attaches debouncing click
 * listeners.
 */
package com.allelix.whatchubuy.presentation.screens.listings.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.presentation.widgets.text.RichTextView;

public class MapGridSwitcher_ViewBinding implements Unbinder {
  private MapGridSwitcher target;

  private View gridClickView;

  private View mapClickView;

  public MapGridSwitcher_ViewBinding(MapGridSwitcher target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.text_grid_view, "field 'gridTextView' and method 'onGridClick'");
    target.gridTextView = Utils.castView(view, R.id.text_grid_view, "field 'gridTextView'", RichTextView.class);
    // The label is also kept here so that unbind can detach its listener after the target's fields
    // are cleared.
    gridClickView = view;
    view.setOnClickListener(new GridClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.text_map_view, "field 'mapTextView' and method 'onMapClick'");
    target.mapTextView = Utils.castView(view, R.id.text_map_view, "field 'mapTextView'", RichTextView.class);
    mapClickView = view;
    view.setOnClickListener(new MapClickListener(this, target));
  }

  /**
   * Calling unbind twice throws, because the first call sets target to null. It then clears both
   * label fields and detaches the listeners from the stored click views.
   */
  @Override
  public void unbind() {
    MapGridSwitcher target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.gridTextView = null;
    target.mapTextView = null;

    gridClickView.setOnClickListener(null);
    gridClickView = null;
    mapClickView.setOnClickListener(null);
    mapClickView = null;
  }
}
