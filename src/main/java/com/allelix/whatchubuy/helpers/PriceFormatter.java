/*
 * Turns a raw price string into display text. It parses the trimmed input as a number, then
 * reformats it with comma grouping and up to two decimals inside the format_price string. Text
 * that cannot be parsed is returned trimmed but otherwise unchanged.
 */
package com.allelix.whatchubuy.helpers;

import android.content.Context;

import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.io.ImageMapper;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.util.Locale;

public final class PriceFormatter {

  public static String formatPrice(Context context, String rawPrice) {
    if (rawPrice == null) {
      return null;
    }
    rawPrice = rawPrice.trim();
    DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
    symbols.setDecimalSeparator('.');
    symbols.setGroupingSeparator(',');
    DecimalFormat formatter = new DecimalFormat("###,###", symbols);
    formatter.setMaximumFractionDigits(2);
    double price;
    // Text accepted by ImageMapper.isNumeric goes through Double.parseDouble. Anything else goes
    // through the formatter, which reads comma-grouped digits and stops at the first character it
    // cannot use, so "12 USD" gives 12.
    if (ImageMapper.isNumeric(rawPrice)) {
      price = Double.parseDouble(rawPrice);
    } else {
      try {
        price = formatter.parse(rawPrice).doubleValue();
      } catch (ParseException e) {
        return rawPrice;
      }
    }
    // For example, 1234.567 becomes 1,234.57 before being placed into format_price.
    return context.getString(R.string.format_price, formatter.format(price));
  }

}
