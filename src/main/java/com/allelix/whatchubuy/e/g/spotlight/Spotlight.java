/*
 * Immutable spotlight value holding an action, an image URL and optional keywords. create builds
 * it through SpotlightValue.Builder, which rejects a null action or image URL and accepts null
 * keywords.
 */
package com.allelix.whatchubuy.e.g.spotlight;

public abstract class Spotlight {

    public abstract SpotlightAction getAction();

    public abstract String getImageUrl();

    // may be null
    public abstract String getKeywords();

    public static Spotlight create(SpotlightAction action, String imageUrl, String keywords) {
        return new SpotlightValue.Builder()
                .setAction(action)
                .setImageUrl(imageUrl)
                .setKeywords(keywords)
                .build();
    }

    abstract static class Builder {
        abstract Builder setImageUrl(String value);
        abstract Builder setKeywords(String value);
        public abstract Spotlight build();
    }

}
