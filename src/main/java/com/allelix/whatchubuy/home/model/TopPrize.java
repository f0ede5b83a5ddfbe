/*
 * Immutable prize value returned by TopPrizeBase.create, built only through the nested Builder,
 * whose build method requires id, title and imageUrl and allows sponsor to stay null. Setters
 * reject a null title or imageUrl right away, while build reports every required value still unset
 * in one exception. equals accepts any TopPrizeBase and compares through its getters, and hashCode
 * mixes the same four fields so equal values hash alike.
 */
package com.allelix.whatchubuy.home.model;

final class TopPrize extends TopPrizeBase {

    private final long prizeId;

    private final
    String title;

    /**
     * The only field that may be null, which is why equals, hashCode and the builder each handle a
     * null sponsor separately.
     */
    private final String sponsor;

    private final
    String imageUrl;

    @Override
    public long getPrizeId() {
        return prizeId;
    }

    @Override
    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public String getSponsor() {
        return sponsor;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any TopPrizeBase compares equal when its getters return the same values, not only
        // another TopPrize; title and imageUrl are dereferenced without a null check because build
        // never lets them be null.
        if (o instanceof TopPrizeBase) {
            TopPrizeBase that = (TopPrizeBase) o;
            return (this.prizeId == that.getPrizeId())
                    && (this.title.equals(that.getTitle()))
                    && ((this.sponsor == null) ? (that.getSponsor() == null) : this.sponsor.equals(that.getSponsor()))
                    && (this.imageUrl.equals(that.getImageUrl()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        // Each field is mixed by multiplying the running value by 1000003 and then XORing in the
        // field's hash, so field order matters and int overflow just wraps around.
        h *= 1000003;
        // Folds the 64-bit id into 32 bits by XORing its high and low halves, e.g. id (1L << 32) |
        // 5 gives 1 ^ 5 = 4.
        h ^= (int) ((prizeId >>> 32) ^ prizeId);
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= (sponsor == null) ? 0 : sponsor.hashCode();
        h *= 1000003;
        h ^= imageUrl.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "TopPrize{"
                + "id=" + prizeId + ", "
                + "title=" + title + ", "
                + "sponsor=" + sponsor + ", "
                + "imageUrl=" + imageUrl
                + "}";
    }

    /**
     * Reached only from Builder.build, after the required values have been checked.
     */
    private TopPrize(
            long prizeId,
            String title,
            String sponsor,
            String imageUrl) {
        this.prizeId = prizeId;
        this.title = title;
        this.sponsor = sponsor;
        this.imageUrl = imageUrl;
    }

    static final class Builder extends TopPrizeBase.Builder {

        /**
         * Boxed so that null can mean "never set", which build can tell apart from a real id of 0.
         */
        private Long prizeId;
        private String title;
        private String sponsor;
        private String imageUrl;

        Builder() {
        }

        TopPrizeBase.Builder setPrizeId(long id) {
            this.prizeId = id;
            return this;
        }

        @Override
        TopPrizeBase.Builder setSponsor(String sponsor) {
            // Accepts null, since sponsor is optional.
            this.sponsor = sponsor;
            return this;
        }

        @Override
        TopPrizeBase.Builder setTitle(String title) {
            // A null is rejected here rather than in build, so the exception comes from the call
            // that supplied it.
            if (title == null) {
                throw new NullPointerException("Null title");
            }
            this.title = title;
            return this;
        }

        @Override
        TopPrizeBase.Builder setImageUrl(String imageUrl) {
            if (imageUrl == null) {
                throw new NullPointerException("Null imageUrl");
            }
            this.imageUrl = imageUrl;
            return this;
        }

        @Override
        TopPrizeBase build() {
            // Collects the name of each unset required value, e.g. an unset id and imageUrl give
            // "Missing required properties: id imageUrl".
            String missing = "";
            if (this.prizeId == null) {
                missing += " id";
            }
            if (this.title == null) {
                missing += " title";
            }
            if (this.imageUrl == null) {
                missing += " imageUrl";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // prizeId auto-unboxes to long; the check above ensures it is not null at this point.
            return new TopPrize(
                    this.prizeId,
                    this.title,
                    this.sponsor,
                    this.imageUrl);
        }
    }

}
