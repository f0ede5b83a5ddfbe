/*
 * Converts search listing data into immutable UI models that carry a selection flag, and derives
 * copies with a different flag. fromListingData copies every listing field into the concrete
 * builder. fromListingDataList does that for a whole list with nothing selected. withSelected goes
 * through toBuilder, so all other fields carry over unchanged.
 */
package com.allelix.whatchubuy.uimodel;

import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.allelix.whatchubuy.image2.DateTime;
import com.allelix.whatchubuy.image.search.Listing;
import com.allelix.whatchubuy.common.models.NotificationItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Abstract UI model representing a listing.
 */
public abstract class ListingModel implements NotificationItem, Parcelable {

    /**
     * Keeps input order and presizes the result to the input size; a null list fails at size()
     * with a NullPointerException.
     */
    public static List<ListingModel> fromListingDataList(List<Listing> listings) {
        List<ListingModel> models = new ArrayList<>(listings.size());
        for (Listing each : listings) {
            models.add(fromListingData(each, false));
        }
        return models;
    }

    public abstract long getListingId();

    public abstract long getItemId();

    public abstract String getTitle();

    public abstract String getStoreName();

    public abstract String getImageUrl();

    public abstract Float getDistance();

    public abstract DateTime getUpdatedDate();

    public abstract LatLng getLocation();

    public abstract boolean isSelected();

    public abstract String getPromo();

    public abstract boolean isPriceReduced();

    public abstract String getPrice();

    public abstract int getNumOfStores();

    public abstract int getWalkingTime();

    /**
     * Throws if the listing returns null for title, store name, updated date or location, since
     * those setters reject null; image URL, distance, promo and price may be null.
     */
    public static ListingModel fromListingData(Listing listing, boolean selected) {
        ListingUiModel.ListingUiModelBuilder builder = new ListingUiModel.ListingUiModelBuilder();
        // setListingId is declared only on the concrete builder, which is why the builder is typed
        // as that class here.
        builder.setListingId(listing.getId());
        builder.setItemId(listing.getItemId());
        builder.setTitle(listing.getTitle());
        builder.setStoreName(listing.getStoreName());
        builder.setImageUrl(listing.getImageUrl());
        builder.setDistance(listing.getDistance());
        builder.setUpdatedDate(listing.getUpdatedDate());
        builder.setLocation(listing.getLocation());
        builder.setSelected(selected);
        builder.setPromo(listing.getPromo());
        builder.setPriceReduced(listing.isPriceReduced());
        builder.setPrice(listing.getPrice());
        builder.setNumOfStores(listing.getNumOfStores());
        builder.setWalkingTime(listing.getWalkingTime());
        return builder.build();
    }

    /**
     * Returns a new instance and leaves this one untouched; the copy differs from this one in
     * equals whenever the flag changes, because selected is compared.
     */
    public ListingModel withSelected(boolean selected) {
        ListingModelBuilder builder = toBuilder();
        builder.setSelected(selected);
        return builder.build();
    }

    abstract ListingModelBuilder toBuilder();

    /**
     * Has no listing-id setter, so code holding only this type can change every field except the
     * listing id.
     */
    abstract static class ListingModelBuilder {
        abstract ListingModelBuilder setItemId(long value);

        abstract ListingModelBuilder setTitle(String value);

        abstract ListingModelBuilder setStoreName(String value);

        abstract ListingModelBuilder setImageUrl(String value);

        abstract ListingModelBuilder setDistance(Float value);

        abstract ListingModelBuilder setUpdatedDate(DateTime value);

        abstract ListingModelBuilder setLocation(LatLng value);

        abstract ListingModelBuilder setSelected(boolean value);

        abstract ListingModelBuilder setPromo(String value);

        abstract ListingModelBuilder setPriceReduced(boolean value);

        abstract ListingModelBuilder setPrice(String value);

        abstract ListingModelBuilder setNumOfStores(int value);

        abstract ListingModelBuilder setWalkingTime(int value);

        abstract ListingModel build();
    }
}
