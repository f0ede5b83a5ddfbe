/*
 * Holds an item's title, optional description, two image lists, whether it can be rated, a rating,
 * optional wishlist details and its ItemStore entries, with value-based equals and hashCode. The
 * nested builder gathers these values, and build verifies the required ones before calling the
 * private constructor. ItemDetails.create is the factory that drives the builder. The
 * secondaryImages property is labelled images2 in toString and in the builder's error messages.
 */
package com.allelix.whatchubuy.image.store;

import com.allelix.whatchubuy.image2.ImagePair;
import com.allelix.whatchubuy.image2.Image;
import com.allelix.whatchubuy.domain.model.wishlist.Details;

import java.util.List;

final class AutoValueItemDetails extends ItemDetails {

    private final String title;
    private final String description;
    private final List<Image> secondaryImages;
    private final List<ImagePair> images;
    private final boolean canRate;
    /**
     * A primitive float, so equals and hashCode go through Float.floatToIntBits rather than ==.
     */
    private final float rating;
    /**
     * May be null, because the builder does not require it.
     */
    private final Details wishlistInfo;
    private final List<ItemStore> stores;

    /**
     * Private and performs no checks; the builder's setters and build are where nulls are
     * rejected.
     */
    private AutoValueItemDetails(
            String title,
            String description,
            List<Image> secondaryImages,
            List<ImagePair> images,
            boolean canRate,
            float rating,
            Details wishlistInfo,
            List<ItemStore> stores) {
        this.title = title;
        this.description = description;
        this.secondaryImages = secondaryImages;
        this.images = images;
        this.canRate = canRate;
        this.rating = rating;
        this.wishlistInfo = wishlistInfo;
        this.stores = stores;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public List<Image> getSecondaryImages() {
        return secondaryImages;
    }

    @Override
    public List<ImagePair> getImages() {
        return images;
    }

    @Override
    public boolean getCanRate() {
        return canRate;
    }

    @Override
    public float getRating() {
        return rating;
    }

    @Override
    public Details getWishlistInfo() {
        return wishlistInfo;
    }

    @Override
    public List<ItemStore> getStores() {
        return stores;
    }

    /**
     * secondaryImages is printed under the label images2.
     */
    @Override
    public String toString() {
        return "ItemDetails{"
                + "title=" + title
                + ", description=" + description
                + ", images2=" + secondaryImages
                + ", images=" + images
                + ", canRate=" + canRate
                + ", rating=" + rating
                + ", wishlistInfo=" + wishlistInfo
                + ", stores=" + stores
                + "}";
    }

    /**
     * Accepts any ItemDetails. rating is compared by its float bit pattern, so two NaN ratings are
     * equal while 0.0f and -0.0f are not, unlike with ==. Lists are compared with List.equals, so
     * element order matters. description and wishlistInfo are checked for null on both sides
     * first.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ItemDetails) {
            ItemDetails that = (ItemDetails) o;
            return (this.title.equals(that.getTitle()))
                    && ((this.description == null) ? (that.getDescription() == null) : this.description.equals(that.getDescription()))
                    && (this.secondaryImages.equals(that.getSecondaryImages()))
                    && (this.images.equals(that.getImages()))
                    && (this.canRate == that.getCanRate())
                    && (Float.floatToIntBits(this.rating) == Float.floatToIntBits(that.getRating()))
                    && ((this.wishlistInfo == null) ? (that.getWishlistInfo() == null) : this.wishlistInfo.equals(that.getWishlistInfo()))
                    && (this.stores.equals(that.getStores()));
        }
        return false;
    }

    /**
     * Mirrors equals field by field. Float.floatToIntBits for rating keeps the hash consistent
     * with the bit-pattern comparison, and canRate contributes 1231 or 1237, as Boolean.hashCode
     * does.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.title.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : this.description.hashCode();
        h *= 1000003;
        h ^= this.secondaryImages.hashCode();
        h *= 1000003;
        h ^= this.images.hashCode();
        h *= 1000003;
        h ^= canRate ? 1231 : 1237;
        h *= 1000003;
        h ^= Float.floatToIntBits(this.rating);
        h *= 1000003;
        h ^= (wishlistInfo == null) ? 0 : this.wishlistInfo.hashCode();
        h *= 1000003;
        h ^= this.stores.hashCode();
        return h;
    }

    /**
     * The Boolean and Float fields stay null until their setters run, which lets build tell an
     * unset canRate or rating apart from false or 0.
     */
    static final class AutoValueItemDetailsBuilder extends ItemDetailsBuilder {

        private String title;
        private String description;
        private List<Image> secondaryImages;
        private List<ImagePair> images;
        private Boolean canRate;
        private Float rating;
        private Details wishlistInfo;
        private List<ItemStore> stores;

        ItemDetailsBuilder setTitle(String title) {
            if (title == null) {
                throw new NullPointerException("Null title");
            }
            this.title = title;
            return this;
        }

        @Override
        ItemDetailsBuilder setDescription(String description) {
            this.description = description;
            return this;
        }

        @Override
        ItemDetailsBuilder setSecondaryImages(List<Image> secondaryImages) {
            // The exception message uses the label images2 for this list.
            if (secondaryImages == null) {
                throw new NullPointerException("Null images2");
            }
            this.secondaryImages = secondaryImages;
            return this;
        }

        @Override
        ItemDetailsBuilder setImages(List<ImagePair> images) {
            if (images == null) {
                throw new NullPointerException("Null images");
            }
            this.images = images;
            return this;
        }

        @Override
        ItemDetailsBuilder setCanRate(boolean canRate) {
            this.canRate = canRate;
            return this;
        }

        @Override
        ItemDetailsBuilder setRating(float rating) {
            this.rating = rating;
            return this;
        }

        @Override
        ItemDetailsBuilder setWishlistInfo(Details wishlistInfo) {
            this.wishlistInfo = wishlistInfo;
            return this;
        }

        @Override
        ItemDetailsBuilder setStores(List<ItemStore> stores) {
            if (stores == null) {
                throw new NullPointerException("Null stores");
            }
            this.stores = stores;
            return this;
        }

        @Override
        ItemDetails build() {
            // Lists every unset required field. For example, a builder given only a title throws
            // Missing required properties: images2 images canRate rating stores. description and
            // wishlistInfo are optional and never reported.
            String missing = "";
            if (this.title == null) {
                missing += " title";
            }
            if (this.secondaryImages == null) {
                missing += " images2";
            }
            if (this.images == null) {
                missing += " images";
            }
            if (this.canRate == null) {
                missing += " canRate";
            }
            if (this.rating == null) {
                missing += " rating";
            }
            if (this.stores == null) {
                missing += " stores";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValueItemDetails(
                    this.title,
                    this.description,
                    this.secondaryImages,
                    this.images,
                    this.canRate,
                    this.rating,
                    this.wishlistInfo,
                    this.stores);
        }

    }

}
