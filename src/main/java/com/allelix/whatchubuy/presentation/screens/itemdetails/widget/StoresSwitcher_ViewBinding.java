/*
 * Wires a StoresSwitcher to its inflated layout. The constructor finds the two check images and
 * the two labels by id, finds the two store layouts, stores them as ViewGroups, and attaches click
 * listeners that call back into the switcher. unbind clears every field on the switcher and
 * removes both listeners, and it works once per instance.
 */
package com.allelix.whatchubuy.presentation.screens.itemdetails.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.allelix.whatchubuy.R;

import butterknife.internal.Utils;

public class StoresSwitcher_ViewBinding implements Unbinder {
  private StoresSwitcher target;

  /**
   * The clickable views are kept here, apart from the switcher's fields, so unbind can still
   * remove their listeners after it has nulled those fields.
   */
  private View physicalStoresClickView;
  private View onlineStoresClickView;

  public StoresSwitcher_ViewBinding(StoresSwitcher target, View view) {
    this.target = target;

    target.physicalStoresCheckImageView = Utils.findRequiredViewAsType(view, R.id.image_physical_stores_check, "field 'physicalStoresCheckImageView'", ImageView.class);
    target.onlineStoresCheckImageView = Utils.findRequiredViewAsType(view, R.id.image_online_stores_check, "field 'onlineStoresCheckImageView'", ImageView.class);
    target.onlineStoresTextView = Utils.findRequiredViewAsType(view, R.id.text_online_stores, "field 'onlineStoresTextView'", TextView.class);
    target.physicalStoresTextView = Utils.findRequiredViewAsType(view, R.id.text_physical_stores, "field 'physicalStoresTextView'", TextView.class);
    // findRequiredView fails when the id is missing and castView fails when the view is not a
    // ViewGroup. The description string names the field and the handler for that error.
    View physicalStoresView = Utils.findRequiredView(view, R.id.layout_physical_stores, "field 'physicalStoresViewGroup' and method 'onPhysicalStoresClick'");
    target.physicalStoresViewGroup = Utils.castView(physicalStoresView, R.id.layout_physical_stores, "field 'physicalStoresViewGroup'", ViewGroup.class);
    physicalStoresClickView = physicalStoresView;
    physicalStoresView.setOnClickListener(new PhysicalStoresClickListener(this, target));
    View onlineStoresView = Utils.findRequiredView(view, R.id.layout_online_stores, "field 'onlineStoresViewGroup' and method 'onOnlineStoresClick'");
    target.onlineStoresViewGroup = Utils.castView(onlineStoresView, R.id.layout_online_stores, "field 'onlineStoresViewGroup'", ViewGroup.class);
    onlineStoresClickView = onlineStoresView;
    onlineStoresView.setOnClickListener(new OnlineStoresClickListener(this, target));
  }

  @Override
  public void unbind() {
    StoresSwitcher target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.physicalStoresCheckImageView = null;
    target.onlineStoresCheckImageView = null;
    target.onlineStoresTextView = null;
    target.physicalStoresTextView = null;
    target.physicalStoresViewGroup = null;
    target.onlineStoresViewGroup = null;

    // Clearing the listeners drops the layouts' references to listener objects that point back to
    // this binding and to the switcher.
    physicalStoresClickView.setOnClickListener(null);
    physicalStoresClickView = null;
    onlineStoresClickView.setOnClickListener(null);
    onlineStoresClickView = null;
  }
}
