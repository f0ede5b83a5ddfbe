/*
 * Finds the share and add groups by id, stores each on the actions view, and gives each one a
 * click listener that calls back into it. The raw views are kept so that unbind can detach those
 * listeners after nulling the target's fields.
 */
package com.allelix.whatchubuy.presentation.screens.wishlists.widget;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allelix.whatchubuy.R;

public class WishlistActions_ViewBinding implements Unbinder {
  private WishlistActions target;

  private View shareView;
  private View addView;

  public WishlistActions_ViewBinding(WishlistActions target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.layout_share_wishlist, "field 'shareViewGroup' and method 'onShareWishlistClick'");
    // castView throws if the view at this id is not a ViewGroup, so the layout must use a group
    // here.
    target.shareViewGroup = Utils.castView(view, R.id.layout_share_wishlist, "field 'shareViewGroup'", ViewGroup.class);
    shareView = view;
    view.setOnClickListener(new ShareWishlistClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layout_add_wishlist, "field 'addViewGroup' and method 'onAddWishlistClick'");
    target.addViewGroup = Utils.castView(view, R.id.layout_add_wishlist, "field 'addViewGroup'", ViewGroup.class);
    addView = view;
    view.setOnClickListener(new AddWishlistClickListener(this, target));
  }

  @Override
  public void unbind() {
    WishlistActions target = this.target;
    // A second unbind throws here, since the first one has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shareViewGroup = null;
    target.addViewGroup = null;

    shareView.setOnClickListener(null);
    shareView = null;
    addView.setOnClickListener(null);
    addView = null;
  }
}
