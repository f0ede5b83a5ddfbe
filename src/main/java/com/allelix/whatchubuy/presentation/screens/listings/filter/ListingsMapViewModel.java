/*
 * Immutable state of the listings map. Every method builds a changed copy through toBuilder and
 * the nested Builder, so callers must keep the returned instance; list contents are copied into
 * unmodifiable lists. createInitial starts with loading off and the selected position at -1.
 * selectItem sets the position and the per-listing selected flags together, and withListings and
 * appendListings both switch loading back off after a load.
 */
package com.allelix.whatchubuy.presentation.screens.listings.filter;

import com.allelix.whatchubuy.uimodel.ListingModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class ListingsMapViewModel {

    public abstract List<ListingModel> getListings();

    public abstract boolean isAllDataLoaded();

    public abstract int getRadius();

    public abstract int getSelectedListingPosition();

    public abstract boolean isLoading();

    /**
     * The concrete class implements this by copying every current value into a fresh builder.
     */
    abstract Builder toBuilder();

    public static ListingsMapViewModel createInitial(List<ListingModel> listings, boolean allDataLoaded, int radius) {
        ListingsMapViewModel.Builder builder = new AutoValue_ListingsMapViewModel.Builder();
        builder.setListings(Collections.unmodifiableList(new ArrayList<>(listings)));
        builder.setAllDataLoaded(allDataLoaded);
        builder.setRadius(radius);
        builder.setLoading(false);
        // -1 marks that nothing is selected; hasRadius and selectItem use the same value.
        builder.setSelectedListingPosition(-1);
        return builder.build();
    }

    /**
     * Replaces the listings and stops loading; other properties are kept.
     * @param items The list of new ListingModel
     * @param allDataLoaded Whether all data has been loaded
     * @return The new ListingsMapViewModel with updated items and state
     */
    public ListingsMapViewModel withListings(List<ListingModel> items, boolean allDataLoaded) {
        Builder builder = toBuilder();
        builder.setListings(Collections.unmodifiableList(new ArrayList<>(items)));
        builder.setAllDataLoaded(allDataLoaded);
        builder.setLoading(false);
        return builder.build();
    }

    /**
     * True once selectItem has matched a listing, since that sets a position of 0 or more; the
     * radius value itself is not read.
     */
    public boolean hasRadius() {
        return getSelectedListingPosition() != -1;
    }

    public ListingsMapViewModel selectItem(long listingId) {
        List<ListingModel> listings = getListings();
        // Every listing is carried over in order, so the result has the same size and indices as
        // the input.
        List<ListingModel> outListings = new ArrayList<>(listings.size());

        // If no listing matches, the position ends up as -1, and any previous
        // selection is still cleared.
        int selectedPosition = -1;
        for (int i = 0 ; i < listings.size() ; i++) {
            ListingModel listingModel = listings.get(i);
            long currentListingId = listingModel.getListingId();
            // If several listings share the id, each one is marked selected and the position ends
            // at the last of them.
            if (currentListingId == listingId) {
                outListings.add(listingModel.withSelected(true));
                selectedPosition = i;
            } else if (listingModel.isSelected()) {
                outListings.add(listingModel.withSelected(false));
            } else {
                outListings.add(listingModel);
            }
        }

        Builder builder = toBuilder();
        builder.setListings(Collections.unmodifiableList(outListings));
        builder.setSelectedListingPosition(selectedPosition);
        return builder.build();
    }

    public ListingsMapViewModel appendListings(List<ListingModel> listings, boolean allDataLoaded) {
        // Appending keeps existing indices, so selectedListingPosition still points at the same
        // listing. The radius is kept as well.
        List<ListingModel> currentItems = new ArrayList<>(getListings());

        currentItems.addAll(listings);

        Builder builder = toBuilder();
        builder.setListings(Collections.unmodifiableList(currentItems));
        builder.setAllDataLoaded(allDataLoaded);
        builder.setLoading(false);

        return builder.build();
    }

    public ListingsMapViewModel withLoading(boolean loading) {
        Builder builder = toBuilder();
        // Changes only the flag; listings, radius and selection are kept.
        builder.setLoading(loading);
        return builder.build();
    }

    /**
     * The setters are package-private, so instances can only be built from within this package.
     */
    public static abstract class Builder {

        abstract Builder setListings(List<ListingModel> listings);

        abstract Builder setAllDataLoaded(boolean allDataLoaded);

        abstract Builder setRadius(int radiusMeters);

        abstract Builder setSelectedListingPosition(int selectedListingPosition);

        abstract Builder setLoading(boolean loading);

        abstract ListingsMapViewModel build();
    }
}
