/*
 * Connects a PricePromoView to its child views. The constructor looks up the sash, text_promo and
 * text_price ids under the given root and stores each one in the matching field, and unbind clears
 * them again. Each instance covers exactly one bind and one unbind.
 */
package com.allelix.whatchubuy.presentation.screens.itemdetails.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.presentation.widgets.text.Sash;

import butterknife.internal.Utils;

public class PricePromoView_ViewBinding implements Unbinder {
  private PricePromoView target;

  public PricePromoView_ViewBinding(PricePromoView target, View view) {
    this.target = target;

    target.sash = Utils.findRequiredViewAsType(view, R.id.sash, "field 'sash'", Sash.class);
    target.promoTextView = Utils.findRequiredViewAsType(view, R.id.text_promo, "field 'promoTextView'", TextView.class);
    target.priceTextView = Utils.findRequiredViewAsType(view, R.id.text_price, "field 'priceTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    PricePromoView target = this.target;
    // A second unbind throws here instead of clearing a target that has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sash = null;
    target.promoTextView = null;
    target.priceTextView = null;
  }
}
