/*
 * Price view holding a Sash, a promo TextView and a price TextView. These package-private fields
 * stay null until PricePromoView_ViewBinding fills them, and they return to null on unbind.
 */
package com.allelix.whatchubuy.presentation.screens.itemdetails.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.allelix.whatchubuy.presentation.widgets.text.Sash;

public class PricePromoView extends RelativeLayout {

  Sash sash;
  TextView promoTextView;
  TextView priceTextView;

  protected PricePromoView() {
    super(null);
  }

  public PricePromoView(Context context) {
    super(context);
  }

  public PricePromoView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

}
