package com.allelix.whatchubuy.io;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Small text and number helpers for values going to and coming from the backend. Empty text is
 * turned into null before it is sent, so Retrofit and Gson leave the field out.
 */
public final class ImageMapper {

    private ImageMapper() {
    }

    /** Empty text becomes null, anything else passes unchanged. */
    public static String map(String value) {
        return value == null || value.isEmpty() ? null : value;
    }

    /** Joined id lists: "" (no ids) becomes null, so the query parameter is left out. */
    public static String format(String value) {
        return map(value);
    }

    /** Trims; blank text becomes null. */
    public static String sanitize(String value) {
        if (value == null) {
            return null;
        }
        String trimmed = value.trim();
        return trimmed.isEmpty() ? null : trimmed;
    }

    /** Drops null and blank entries; a null list gives an empty one. */
    public static List<String> sanitizeList(List<String> values) {
        if (values == null) {
            return Collections.emptyList();
        }
        List<String> result = new ArrayList<>(values.size());
        for (String value : values) {
            String clean = sanitize(value);
            if (clean != null) {
                result.add(clean);
            }
        }
        return result;
    }

    /** True for plain decimal numbers such as "12", "-3" or "1234.50". */
    public static boolean isNumeric(String value) {
        return value != null && value.matches("-?\\d+(\\.\\d+)?");
    }

    /** True when the text parses as an int. */
    public static boolean isInteger(String value) {
        if (value == null) {
            return false;
        }
        try {
            Integer.parseInt(value);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static boolean isNotEmpty(String value) {
        return value != null && !value.isEmpty();
    }

    /** True when the text holds something other than blanks. */
    public static boolean hasValue(String value) {
        return value != null && !value.trim().isEmpty();
    }

    /** Missing or malformed text reads as 0. */
    public static long parseLong(String value) {
        if (value == null) {
            return 0L;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /** A rating that was not sent reads as 0. */
    public static float toRating(Float rating) {
        return rating == null ? 0f : rating;
    }
}
