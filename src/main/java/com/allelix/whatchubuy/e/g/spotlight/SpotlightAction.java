package com.allelix.whatchubuy.e.g.spotlight;

public enum SpotlightAction {

    SEARCH("search"),
    HUNTER_FEED("hunter_feed"),
    WEB("web");

    private final String value;

    SpotlightAction(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * Case-sensitive match against getValue(). An unknown or null value returns null after the
     * Timber.w call.
     */
    public static SpotlightAction fromValue(String value) {
        for (SpotlightAction spotlightAction : SpotlightAction.values()) {
            if (spotlightAction.value.equals(value)) {
                return spotlightAction;
            }
        }
        timber.log.Timber.w("Unknown spotlight action %s", value);
        return null;
    }

}
