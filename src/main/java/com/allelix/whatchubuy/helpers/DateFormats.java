/*
 * Renders the app's DateTime values as US-English text in three fixed patterns, converting each
 * value through toDate. A new SimpleDateFormat is built on every call because that class keeps
 * mutable state and cannot be shared across threads.
 */
package com.allelix.whatchubuy.helpers;

import com.allelix.whatchubuy.image2.DateTime;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class DateFormats {

  public static String formatDateTime(DateTime dateTime) {
    // Full month name, two-digit day, four-digit year, and 12-hour time with an AM or PM marker.
    return new SimpleDateFormat("MMMM dd, yyyy, hh:mm aaa", Locale.US).format(dateTime.toDate());
  }

  public static String formatDayMonth(DateTime dateTime) {
    return new SimpleDateFormat("dd-MMM", Locale.US).format(dateTime.toDate());
  }

  public static String formatDate(DateTime dateTime) {
    return new SimpleDateFormat("MMM dd, yyyy", Locale.US).format(dateTime.toDate());
  }

}
