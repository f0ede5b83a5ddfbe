/*
 * Resolves a status value, one of four distinct constants from Category2, to a color int for
 * display. GUEST and ADMIN share the same grey.
 */
package com.allelix.whatchubuy.helpers;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.image2.Category2;

public final class OrderColors {

  public static int colorFor(Context context, int status) {
    switch (status) {
      case Category2.GUEST:
        return ContextCompat.getColor(context, R.color.grey_500);
      case Category2.SEEKER:
        return ContextCompat.getColor(context, R.color.orange);
      case Category2.HUNTER:
        return ContextCompat.getColor(context, R.color.blue);
      case Category2.ADMIN:
        return ContextCompat.getColor(context, R.color.grey_500);
      // Any other value throws an exception naming that value, so a status without a mapping fails
      // at once instead of getting a default color.
      default:
        throw new IllegalArgumentException("Cannot map " + status);
    }
  }

}
