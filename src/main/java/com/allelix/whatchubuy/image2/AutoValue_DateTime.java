/*
 * Immutable timestamp made of six ints (year, month, day, hour, minute, second), built through the
 * nested Builder or rebuilt from a Parcel by CREATOR. writeToParcel writes the six ints in field
 * order, and createFromParcel reads them back into the constructor in the same order, so the two
 * must change together. The builder keeps boxed Integers so that build() can name any field that
 * was never set. No range checks are made, so each field accepts any int. equals and hashCode use
 * all six fields and accept any DateTime, not only this class.
 */
package com.allelix.whatchubuy.image2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The one DateTime implementation: six int fields, all required, written to a Parcel in field
 * order.
 */
final class AutoValue_DateTime extends DateTime {

    public static final Parcelable.Creator<AutoValue_DateTime> CREATOR =
            new Parcelable.Creator<AutoValue_DateTime>() {
                @Override
                public AutoValue_DateTime createFromParcel(Parcel in) {
                    // Java evaluates constructor arguments left to right, so the six reads land in
                    // year, month, day, hour, minute and second, the same order writeToParcel
                    // uses.
                    return new AutoValue_DateTime(in.readInt(), in.readInt(), in.readInt(),
                            in.readInt(), in.readInt(), in.readInt());
                }

                @Override
                public AutoValue_DateTime[] newArray(int size) {
                    return new AutoValue_DateTime[size];
                }
            };

    private final int year;
    private final int month;
    private final int day;
    private final int hour;
    private final int minute;
    private final int second;

    private AutoValue_DateTime(int year, int month, int day, int hour, int minute, int second) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.hour = hour;
        this.minute = minute;
        this.second = second;
    }

    @Override
    public int getYear() {
        return year;
    }

    @Override
    public int getMonth() {
        return month;
    }

    @Override
    public int getDay() {
        return day;
    }

    @Override
    public int getHour() {
        return hour;
    }

    @Override
    public int getMinute() {
        return minute;
    }

    @Override
    public int getSecond() {
        return second;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the reader in CREATOR. Swapping two writes would silently swap
        // those two fields on the reading side.
        dest.writeInt(year);
        dest.writeInt(month);
        dest.writeInt(day);
        dest.writeInt(hour);
        dest.writeInt(minute);
        dest.writeInt(second);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only ints and no file descriptors.
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof DateTime) {
            DateTime that = (DateTime) o;
            // Compares through the getters, so a DateTime from another implementation with the
            // same six values is equal.
            return year == that.getYear() && month == that.getMonth() && day == that.getDay()
                    && hour == that.getHour() && minute == that.getMinute()
                    && second == that.getSecond();
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        // Multiplies by 1000003 and then XORs in each field, wrapping on overflow. For example,
        // year 7 makes the first step 1000003 ^ 7 = 1000004.
        h = h * 1000003 ^ year;
        h = h * 1000003 ^ month;
        h = h * 1000003 ^ day;
        h = h * 1000003 ^ hour;
        h = h * 1000003 ^ minute;
        h = h * 1000003 ^ second;
        return h;
    }

    @Override
    public String toString() {
        return "DateTime{year=" + year + ", month=" + month + ", day=" + day + ", hour=" + hour
                + ", minute=" + minute + ", second=" + second + "}";
    }

    static final class Builder extends DateTime.DateTimeBuilder {
        /**
         * Boxed so that a field left unset stays null and build() can tell it apart from a field
         * set to 0.
         */
        private Integer year;
        private Integer month;
        private Integer day;
        private Integer hour;
        private Integer minute;
        private Integer second;

        Builder() {
        }

        DateTime.DateTimeBuilder setYear(int year) {
            this.year = year;
            return this;
        }

        @Override
        DateTime.DateTimeBuilder setMonth(int month) {
            this.month = month;
            return this;
        }

        @Override
        DateTime.DateTimeBuilder setDay(int day) {
            this.day = day;
            return this;
        }

        @Override
        DateTime.DateTimeBuilder setHour(int hour) {
            this.hour = hour;
            return this;
        }

        @Override
        DateTime.DateTimeBuilder setMinute(int minute) {
            this.minute = minute;
            return this;
        }

        @Override
        DateTime.DateTimeBuilder setSecond(int second) {
            this.second = second;
            return this;
        }

        @Override
        DateTime build() {
            // Builds the message from every unset field in field order. For example, a builder
            // given only year and month throws "Missing required properties: day hour minute
            // second".
            String missing = "";
            if (year == null) {
                missing += " year";
            }
            if (month == null) {
                missing += " month";
            }
            if (day == null) {
                missing += " day";
            }
            if (hour == null) {
                missing += " hour";
            }
            if (minute == null) {
                missing += " minute";
            }
            if (second == null) {
                missing += " second";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Unboxes the six Integers, and the null checks above guarantee that none of them is
            // null here.
            return new AutoValue_DateTime(year, month, day, hour, minute, second);
        }
    }
}
