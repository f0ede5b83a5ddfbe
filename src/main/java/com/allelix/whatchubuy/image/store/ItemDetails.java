/*
 * Defines the read-only view of item details, and the create factory that fills the
 * AutoValueItemDetails builder and returns its result.
 */
package com.allelix.whatchubuy.image.store;

import com.allelix.whatchubuy.image2.ImagePair;
import com.allelix.whatchubuy.image2.Image;
import com.allelix.whatchubuy.domain.model.wishlist.Details;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class ItemDetails {

    /**
     * rating comes before canRate in this parameter list, the reverse of the getter order, so
     * positional callers must follow this order. images and stores are copied into new
     * unmodifiable lists, while secondaryImages is stored as passed. A null title,
     * secondaryImages, images or stores throws NullPointerException; description and wishlistInfo
     * may be null.
     */
    public static ItemDetails create(
                String title,
                String description,
                List<Image> secondaryImages,
                List<ImagePair> images,
                float rating,
                boolean canRate,
                Details wishlistInfo,
                List<ItemStore> stores) {

        // Declared as the concrete builder type because setTitle is not part of
        // ItemDetailsBuilder.
        AutoValueItemDetails.AutoValueItemDetailsBuilder builder =
                new AutoValueItemDetails.AutoValueItemDetailsBuilder();

        builder.setTitle(title);
        builder.setDescription(description);
        builder.setSecondaryImages(secondaryImages);
        builder.setImages(Collections.unmodifiableList(new ArrayList<>(images)));
        builder.setRating(rating);
        builder.setCanRate(canRate);
        builder.setWishlistInfo(wishlistInfo);
        builder.setStores(Collections.unmodifiableList(new ArrayList<>(stores)));

        return builder.build();
    }

    public abstract String getTitle();
    public abstract String getDescription();
    public abstract List<Image> getSecondaryImages();
    public abstract List<ImagePair> getImages();
    public abstract boolean getCanRate();
    public abstract float getRating();
    public abstract Details getWishlistInfo();
    public abstract List<ItemStore> getStores();

    abstract static class ItemDetailsBuilder {
        abstract ItemDetailsBuilder setDescription(String description);
        abstract ItemDetailsBuilder setSecondaryImages(List<Image> secondaryImages);
        abstract ItemDetailsBuilder setImages(List<ImagePair> images);
        abstract ItemDetailsBuilder setCanRate(boolean canRate);
        abstract ItemDetailsBuilder setRating(float rating);
        abstract ItemDetailsBuilder setWishlistInfo(Details wishlistInfo);
        abstract ItemDetailsBuilder setStores(List<ItemStore> stores);
        abstract ItemDetails build();
    }

}
