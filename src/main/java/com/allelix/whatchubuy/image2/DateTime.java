/*
 * Parcelable date-and-time value kept as six separate int fields, from year down to second.
 * fromMillis and now read those fields from a Calendar in the default time zone and pass them to
 * create, which fills a builder; toCalendar and toDate turn the fields back into a Calendar or
 * Date. Month follows Calendar's zero-based numbering, so January is 0, and milliseconds are
 * dropped on the way in and set to zero on the way out.
 */
package com.allelix.whatchubuy.image2;

import android.os.Parcelable;

import java.util.Calendar;
import java.util.Date;

public abstract class DateTime implements Parcelable {

    /**
     * Truncates to whole seconds: a time 1,500 ms after a minute starts keeps second 1 and loses
     * the 500 ms.
     */
    public static DateTime fromMillis(long millis) {
        final Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return DateTime.create(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH),
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE),
                calendar.get(Calendar.SECOND)
        );
    }

    /**
     * Same field reading as fromMillis, but taken from the current clock time.
     */
    public static DateTime now() {
        final Calendar calendar = Calendar.getInstance();
        return DateTime.create(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH),
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE),
                calendar.get(Calendar.SECOND)
        );
    }

    public static DateTime create(
            int year,
            int month,
            int day,
            int hour,
            int minute,
            int second) {
        final AutoValue_DateTime.Builder builder = new AutoValue_DateTime.Builder();
        builder.setYear(year);
        builder.setMonth(month);
        builder.setDay(day);
        builder.setHour(hour);
        builder.setMinute(minute);
        builder.setSecond(second);
        return builder.build();
    }

    public abstract int getDay();

    public abstract int getHour();

    public abstract int getMinute();

    public abstract int getMonth();

    public abstract int getSecond();

    public abstract int getYear();

    /**
     * set() leaves MILLISECOND untouched, so that field is cleared explicitly to keep the result
     * independent of the current time.
     */
    public Calendar toCalendar() {
        final Calendar calendar = Calendar.getInstance();
        // Fields are read back in the default time zone, so the same stored fields give a
        // different instant on a device set to another zone.
        calendar.set(getYear(), getMonth(), getDay(), getHour(), getMinute(), getSecond());
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    public Date toDate() {
        return toCalendar().getTime();
    }

    abstract static class DateTimeBuilder {

        abstract DateTime build();

        abstract DateTimeBuilder setDay(int day);

        abstract DateTimeBuilder setHour(int hour);

        abstract DateTimeBuilder setMinute(int minute);

        abstract DateTimeBuilder setMonth(int month);

        abstract DateTimeBuilder setSecond(int second);
    }


}
