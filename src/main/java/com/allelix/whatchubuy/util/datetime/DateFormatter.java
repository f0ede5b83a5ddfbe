/*
 * Converts between DateTime or Calendar values and strings: formatUtc writes a UTC "yyyy-MM-dd
 * HH:mm:ss" timestamp, formatDisplay writes a short local form, and parseUtc reads the UTC
 * timestamp back into a DateTime in the device's time zone. SimpleDateFormat is not thread-safe,
 * so each call makes a fresh one.
 */
package com.allelix.whatchubuy.util.datetime;

import com.allelix.whatchubuy.image2.DateTime;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import timber.log.Timber;

public final class DateFormatter {

  public static String formatUtc(DateTime dateTime) {
    return formatUtc(dateTime.toCalendar());
  }

  public static String formatDisplay(DateTime dateTime) {
    return formatDisplay(dateTime.toCalendar());
  }

  public static String formatUtc(Calendar calendar) {
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
    sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
    return sdf.format(calendar.getTime());
  }

  public static String formatDisplay(Calendar calendar) {
    // Uses the default time zone, so the same Calendar can show a different clock time here than
    // in formatUtc.
    SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yy hh:mm a", Locale.US);
    return dateFormat.format(calendar.getTime());
  }

  public static DateTime parseUtc(String utcDateTime) {
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ssZ", Locale.US);
    format.setTimeZone(TimeZone.getDefault());
    try {
      // Appending "+0000" marks the text as UTC for the Z pattern, and the default-zone Calendar
      // then gives local fields; for example "12:00:00" read on a UTC+2 device yields hour 14.
      // Calendar.MONTH is zero-based and is passed unchanged to DateTime.create.
      Date localDate = format.parse(utcDateTime + "+0000");
      Calendar cal = Calendar.getInstance();
      cal.setTime(localDate);
      return DateTime.create(
          cal.get(Calendar.YEAR),
          cal.get(Calendar.MONTH),
          cal.get(Calendar.DATE),
          cal.get(Calendar.HOUR_OF_DAY),
          cal.get(Calendar.MINUTE),
          cal.get(Calendar.SECOND)
      );
    } catch (ParseException e) {
      // On a parse failure the exception goes to Timber.e and null is returned.
      Timber.e(e);
    }
    return null;
  }

}
