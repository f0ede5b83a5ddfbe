/*
 * Fills the horizontal product card ViewHolder's view fields and wires two separate tap targets. A
 * tap on the product layout calls the holder's onProductSelect through SelectClickListener, and a
 * tap on the clickable layout calls onProductClick through ProductClickListener. Both tapped views
 * are kept so that unbind can detach their listeners as it clears the fields.
 */
package com.allelix.whatchubuy.presentation.screens.listings.adapters.listings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allelix.whatchubuy.R;

public class ListingsHorizontalAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ListingsHorizontalAdapter.ViewHolder target;

  /**
   * Kept only so unbind can remove the listener it set on this view.
   */
  private View productView;

  private View clickableView;

  public ListingsHorizontalAdapter$ViewHolder_ViewBinding(
      final ListingsHorizontalAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    // The selection view is looked up without a cast because the holder only toggles its
    // visibility.
    target.selectionView = Utils.findRequiredView(source, R.id.view_selection, "field 'selectionView'");
    target.productImageView = Utils.findRequiredViewAsType(source, R.id.image_listing, "field 'productImageView'", ImageView.class);
    target.storeTextView = Utils.findRequiredViewAsType(source, R.id.text_store, "field 'storeTextView'", TextView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.text_listing_title, "field 'titleTextView'", TextView.class);
    target.distanceTextView = Utils.findRequiredViewAsType(source, R.id.text_distance, "field 'distanceTextView'", TextView.class);
    // The description string names the handler method, so a missing layout id produces an error
    // that points to it.
    view = Utils.findRequiredView(source, R.id.layout_product, "method 'onProductSelect'");
    productView = view;
    view.setOnClickListener(new SelectClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layout_clickable, "method 'onProductClick'");
    clickableView = view;
    view.setOnClickListener(new ProductClickListener(this, target));
  }

  @Override
  public void unbind() {
    ListingsHorizontalAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first call nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectionView = null;
    target.productImageView = null;
    target.storeTextView = null;
    target.titleTextView = null;
    target.distanceTextView = null;

    // Removing the listeners stops taps from reaching the holder after unbind.
    productView.setOnClickListener(null);
    productView = null;
    clickableView.setOnClickListener(null);
    clickableView = null;
  }
}
