/*
 * Orders booleans with false before true, returning -1, 0 or 1.
 */
package com.allelix.whatchubuy.util.checks;

public final class BooleanOrder {

    public static int compare(boolean a, boolean b) {
        if (a == b) {
            return 0;
        }
        return a ? 1 : -1;
    }
}
