/*
 * Formats a distance into a string resource. Distances of 1 or less show the caller's own fallback
 * text, and larger ones show the number with at most one decimal digit.
 */
package com.allelix.whatchubuy.helpers;

import android.content.Context;

import com.allelix.whatchubuy.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public final class DistanceFormatter {

  public static String formatDistance(Context context, int res, float distance, int fallback) {
    // At or below 1, including 0 and negative values, the caller's res is filled with the integer
    // fallback instead of the measured value.
    if (distance <= 1) {
      return context.getString(res, fallback);
    }
    String pattern = distancePattern(distance);
    DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
    // Forcing '.' keeps the separator fixed whatever the device locale. With one fraction digit,
    // 12.34 becomes 12.3 and 12.0 becomes 12.
    symbols.setDecimalSeparator('.');
    DecimalFormat formater = new DecimalFormat(pattern, symbols);
    formater.setMaximumFractionDigits(1);
    return context.getString(R.string.format_distance, formater.format(distance));
  }

  private static String distancePattern(float distance) {
    return distance < 1 ? ".#" : "##.#";
  }

}
