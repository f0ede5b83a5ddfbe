package com.allelix.whatchubuy.helpers;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.allelix.whatchubuy.R;

public final class OrderColors {

  /**
   * Maps an order status code to a color; codes 0 and 3 share grey, and any code outside 0 to 3
   * throws.
   */
  public static int colorFor(Context context, int status) {
    switch (status) {
      case 0:
        return ContextCompat.getColor(context, R.color.grey_500);
      case 1:
        return ContextCompat.getColor(context, R.color.orange);
      case 2:
        return ContextCompat.getColor(context, R.color.blue);
      case 3:
        return ContextCompat.getColor(context, R.color.grey_500);
      default:
        throw new IllegalArgumentException("Cannot map " + status);
    }
  }

}
