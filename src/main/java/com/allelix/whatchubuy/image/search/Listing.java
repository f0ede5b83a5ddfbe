/*
 * Defines the public read-only shape of a listing and its factory, create, which passes every
 * argument through the AutoValueListing builder and returns what build produces. As a Parcelable,
 * a listing can be written to and read from an Android Parcel.
 */
package com.allelix.whatchubuy.image.search;

import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.allelix.whatchubuy.image2.DateTime;

public abstract class Listing implements Parcelable {

    /**
     * Because create calls every setter, build never reports missing fields on this path. Instead,
     * a null title, storeName, updatedDate or location throws NullPointerException from its
     * setter. imageUrl, distance, promo and price may be null.
     */
    public static Listing create(
                long listingId,
                long itemId,
                String title,
                String storeName,
                String imageUrl,
                Float distance,
                DateTime updatedDate,
                LatLng location,
                String promo,
                boolean isPriceReduced,
                String price,
                int numOfStores,
                int walkingTime) {

        // Declared as the concrete builder type because setId exists only there.
        AutoValueListing.AutoValueListingBuilder builder =
                new AutoValueListing.AutoValueListingBuilder();

        builder.setId(listingId);
        builder.setItemId(itemId);
        builder.setTitle(title);
        builder.setStoreName(storeName);
        builder.setImageUrl(imageUrl);
        builder.setDistance(distance);
        builder.setUpdatedDate(updatedDate);
        builder.setLocation(location);
        builder.setPromo(promo);
        builder.setPriceReduced(isPriceReduced);
        builder.setPrice(price);
        builder.setNumOfStores(numOfStores);
        builder.setWalkingTime(walkingTime);

        return builder.build();
    }

    public abstract long getId();
    public abstract long getItemId();
    public abstract String getTitle();
    public abstract String getStoreName();
    public abstract String getImageUrl();
    public abstract Float getDistance();
    public abstract DateTime getUpdatedDate();
    public abstract LatLng getLocation();
    public abstract String getPromo();
    public abstract boolean isPriceReduced();
    public abstract String getPrice();
    public abstract int getNumOfStores();
    public abstract int getWalkingTime();

    /**
     * Package-private, so only code in this package can build listings this way. It lists every
     * setter that the concrete builder overrides.
     */
    abstract static class ListingBuilder {
        abstract ListingBuilder setItemId(long itemId);
        abstract ListingBuilder setTitle(String title);
        abstract ListingBuilder setStoreName(String storeName);
        abstract ListingBuilder setImageUrl(String imageUrl);
        abstract ListingBuilder setDistance(Float distance);
        abstract ListingBuilder setUpdatedDate(DateTime updated);
        abstract ListingBuilder setLocation(LatLng location);
        abstract ListingBuilder setPromo(String promo);
        abstract ListingBuilder setPriceReduced(boolean isPriceReduced);
        abstract ListingBuilder setPrice(String price);
        abstract ListingBuilder setNumOfStores(int numOfStores);
        abstract ListingBuilder setWalkingTime(int walkingTime);
        abstract Listing build();
    }

}
