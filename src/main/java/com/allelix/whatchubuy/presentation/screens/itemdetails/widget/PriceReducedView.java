/*
 * Holds a Sash, a promo price TextView and a price TextView, which PriceReducedView_ViewBinding
 * assigns and later sets back to null.
 */
package com.allelix.whatchubuy.presentation.screens.itemdetails.widget;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.allelix.whatchubuy.presentation.widgets.text.Sash;

public class PriceReducedView extends RelativeLayout {

  Sash sash;
  TextView promoPriceTextView;
  TextView priceTextView;

  protected PriceReducedView() {
    super(null);
  }

}
