/*
 * Splits ratings into three bands: below 3, from 3 up to but not including 4, and 4 or more. NaN
 * fails both comparisons, lands in the top band, and so makes both checks false.
 */
package com.allelix.whatchubuy.util.checks;

public final class RatingBand {

    public static boolean isBelowThree(float target) {
        return bandIndex(target) == 0;
    }

    public static boolean isThreeToFour(float target) {
        return bandIndex(target) == 1;
    }

    private static int bandIndex(float value) {
        if (value < 3) {
            return 0;
        }
        if (value < 4) {
            return 1;
        }
        return 2;
    }
}
