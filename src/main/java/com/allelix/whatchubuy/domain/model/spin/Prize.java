/*
 * Immutable value of a prize's title and image URL, made through create. equals and hashCode both
 * use the two fields and treat null as equal to null, so prizes can be compared or kept in hash
 * sets by content.
 */
package com.allelix.whatchubuy.domain.model.spin;

/**
 * A prize as the prize lists show it: its title and image.
 */
public final class Prize {

    private final String title;
    private final String imageUrl;

    private Prize(String title, String imageUrl) {
        this.title = title;
        this.imageUrl = imageUrl;
    }

    public static Prize create(String title, String imageUrl) {
        return new Prize(title, imageUrl);
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Prize)) {
            return false;
        }
        Prize that = (Prize) o;
        // Both fields must match; a null title equals only another null title.
        return java.util.Objects.equals(title, that.title) && java.util.Objects.equals(imageUrl, that.imageUrl);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(title, imageUrl);
    }

    @Override
    public String toString() {
        return "Prize{title=" + title + ", imageUrl=" + imageUrl + "}";
    }
}
