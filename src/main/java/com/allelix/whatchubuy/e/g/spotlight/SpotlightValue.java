/*
 * Concrete immutable Spotlight that Spotlight.create builds through the nested Builder. Its
 * equals, hashCode and toString cover all three fields, and only keywords may be null.
 */
package com.allelix.whatchubuy.e.g.spotlight;

final class SpotlightValue extends Spotlight {

    private final SpotlightAction action;
    private final String imageUrl;
    private final String keywords;

    private SpotlightValue(SpotlightAction action, String imageUrl, String keywords) {
        this.action = action;
        this.imageUrl = imageUrl;
        this.keywords = keywords;
    }

    @Override
    public SpotlightAction getAction() {
        return action;
    }

    @Override
    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public String getKeywords() {
        return keywords;
    }

    /**
     * Compares through the getters, so it matches any Spotlight subclass. action and imageUrl are
     * never null because the builder rejects null for both, so only keywords needs the null-safe
     * branch.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Spotlight) {
            Spotlight that = (Spotlight) o;
            return action.equals(that.getAction())
                    && imageUrl.equals(that.getImageUrl())
                    && (keywords == null ? that.getKeywords() == null : keywords.equals(that.getKeywords()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is XOR-ed in and then multiplied by 1000003, so the same values in another
        // order give a different hash. Null keywords add 0, which keeps the hash consistent with
        // equals.
        int h = 1000003;
        h ^= action.hashCode();
        h *= 1000003;
        h ^= imageUrl.hashCode();
        h *= 1000003;
        h ^= (keywords == null) ? 0 : keywords.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "Spotlight{action=" + action + ", imageUrl=" + imageUrl + ", keywords=" + keywords + "}";
    }

    static final class Builder extends Spotlight.Builder {
        /**
         * Spotlight.Builder does not declare this setter, so it can only be called on a reference
         * of this concrete Builder type, as Spotlight.create does.
         */
        Spotlight.Builder setAction(SpotlightAction value) {
            if (value == null) {
                throw new NullPointerException("Null action");
            }
            action = value;
            return this;
        }

        private SpotlightAction action;
        @Override
        Spotlight.Builder setImageUrl(String value) {
            if (value == null) {
                throw new NullPointerException("Null imageUrl");
            }
            imageUrl = value;
            return this;
        }

        private String imageUrl;
        @Override
        Spotlight.Builder setKeywords(String value) {
            // Null is accepted here and later stored as is, which is why getKeywords may return
            // null.
            keywords = value;
            return this;
        }

        private String keywords;

        Builder() {
        }

        @Override
        public Spotlight build() {
            // Collects the names of the required fields that are still unset. If neither setAction
            // nor setImageUrl was called, the message is "Missing required properties: action
            // imageUrl".
            String missing = "";
            if (action == null) {
                missing += " action";
            }
            if (imageUrl == null) {
                missing += " imageUrl";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new SpotlightValue(action, imageUrl, keywords);
        }
    }

}
