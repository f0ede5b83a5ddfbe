/*
 * Abstract base that stores the two URLs of an ImagePair and gives it value semantics: equality
 * and hashing over both URLs and a readable toString. Its nested builder rejects null in each
 * setter, and build checks that both URLs were set before constructing the result.
 */
package com.allelix.whatchubuy.image2;

abstract class ImagePairValue extends ImagePair {

    /**
     * A null URL fails construction with a message naming the field, which lets equals and
     * hashCode call methods on both fields without null checks.
     */
    ImagePairValue(String smallImageUrl, String imageUrl) {
        if (smallImageUrl == null) {
            throw new NullPointerException("Null smallImageUrl");
        }
        this.smallImageUrl = smallImageUrl;
        if (imageUrl == null) {
            throw new NullPointerException("Null imageUrl");
        }
        this.imageUrl = imageUrl;
    }

    private final String smallImageUrl;
    private final String imageUrl;

    @Override
    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public String getSmallImageUrl() {
        return smallImageUrl;
    }

    @Override
    public String toString() {
        return "ImagePair{"
                + "smallImageUrl=" + smallImageUrl + ", "
                + "imageUrl=" + imageUrl
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches any ImagePair, reading the other object through its getters rather than its
        // fields.
        if (o instanceof ImagePair) {
            ImagePair that = (ImagePair) o;
            return (this.smallImageUrl.equals(that.getSmallImageUrl()))
                    && (this.imageUrl.equals(that.getImageUrl()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        // Each field is mixed in by multiplying by 1000003 and then xoring, so field order affects
        // the result and int overflow simply wraps.
        h *= 1000003;
        h ^= smallImageUrl.hashCode();
        h *= 1000003;
        h ^= imageUrl.hashCode();
        return h;
    }

    static final class ImagePairValueBuilder extends ImagePair.ImagePairBuilder {
        private String smallImageUrl;
        private String imageUrl;
        ImagePair.ImagePairBuilder setSmallImageUrl(String smallImageUrl) {
            if (smallImageUrl == null) {
                throw new NullPointerException("Null smallImageUrl");
            }
            this.smallImageUrl = smallImageUrl;
            return this;
        }
        @Override
        ImagePair.ImagePairBuilder setImageUrl(String imageUrl) {
            if (imageUrl == null) {
                throw new NullPointerException("Null imageUrl");
            }
            this.imageUrl = imageUrl;
            return this;
        }
        @Override
        ImagePair build() {
            // Collects every unset field so a single exception names them all; a builder with
            // neither URL set fails with "Missing required properties: smallImageUrl imageUrl".
            String missing = "";
            if (this.smallImageUrl == null) {
                missing += " smallImageUrl";
            }
            if (this.imageUrl == null) {
                missing += " imageUrl";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new HunterSubmitHost(
                    this.smallImageUrl,
                    this.imageUrl);
        }
    }
}
