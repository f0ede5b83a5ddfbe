/*
 * Defines the read-only view of a listing result set, and a create factory that builds an
 * AutoValueListingsData through its builder.
 */
package com.allelix.whatchubuy.image.search;

import com.allelix.whatchubuy.image2.Tag;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class ListingsData {

    public static ListingsData create(
                List<Listing> listings,
                String autoCorrectKeywords,
                List<RelatedSearch> relatedSearches,
                int totalResults,
                List<Tag> tags) {

        AutoValueListingsData.AutoValueListingsDataBuilder builder =
                new AutoValueListingsData.AutoValueListingsDataBuilder();

        // Each list is copied into a new ArrayList and wrapped as unmodifiable, so later changes
        // to the caller's list do not show through and the stored list cannot be changed via its
        // getter. A null listings, relatedSearches or tags argument throws NullPointerException
        // from the ArrayList copy, before the setter's own check runs.
        builder.setListings(Collections.unmodifiableList(new ArrayList<>(listings)));
        builder.setAutoCorrectKeywords(autoCorrectKeywords);
        builder.setRelatedSearches(Collections.unmodifiableList(new ArrayList<>(relatedSearches)));
        builder.setTags(Collections.unmodifiableList(new ArrayList<>(tags)));
        // Setter order does not matter, because build checks all required values together at the
        // end.
        builder.setTotalResults(totalResults);

        return builder.build();
    }

    public abstract List<Listing> getListings();
    public abstract String getAutoCorrectKeywords();
    public abstract List<RelatedSearch> getRelatedSearches();
    public abstract int getTotalResults();
    public abstract List<Tag> getTags();

    abstract static class ListingsDataBuilder {
        abstract ListingsDataBuilder setAutoCorrectKeywords(String autoCorrectKeywords);
        abstract ListingsDataBuilder setRelatedSearches(List<RelatedSearch> relatedSearches);
        abstract ListingsDataBuilder setTotalResults(int totalResults);
        abstract ListingsDataBuilder setTags(List<Tag> tags);
        abstract ListingsData build();
    }

}
