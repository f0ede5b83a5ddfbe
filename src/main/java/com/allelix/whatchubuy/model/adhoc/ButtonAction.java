/*
 * Two button actions, parsed from lowercase strings.
 */
package com.allelix.whatchubuy.model.adhoc;

public enum ButtonAction {
    DISMISS,
    EMAIL;

    public static ButtonAction parse(final String value) {

        final ButtonAction action;

        // Matching is exact and case-sensitive, so "Dismiss" throws IllegalArgumentException. A
        // null value throws NullPointerException from the string switch.
        switch (value) {
            case "dismiss":
                action = DISMISS;
                break;
            case "email":
                action = EMAIL;
                break;
            default:
                throw new IllegalArgumentException("Invalid value " + value);
        }

        return action;

    }

}
