/*
 * Holds a set of listings together with optional auto-correct keywords, related searches, a total
 * result count and tags, with value-based equals and hashCode. The nested builder takes each value
 * through a setter. Its build method checks that every value except autoCorrectKeywords was
 * supplied, then calls the private constructor. ListingsData.create is the entry point and fills
 * the builder with unmodifiable copies of the lists.
 */
package com.allelix.whatchubuy.image.search;

import com.allelix.whatchubuy.image2.Tag;

import java.util.List;

final class AutoValueListingsData extends ListingsData {

    private final List<Listing> listings;
    private final String autoCorrectKeywords;
    private final List<RelatedSearch> relatedSearches;
    /**
     * Kept separately from listings, so it need not equal listings.size().
     */
    private final int totalResults;
    private final List<Tag> tags;

    /**
     * Private, so instances come only from the nested builder. It performs no null checks of its
     * own and relies on the builder's setters and build.
     */
    private AutoValueListingsData(
                List<Listing> listings,
                String autoCorrectKeywords,
                List<RelatedSearch> relatedSearches,
                int totalResults,
                List<Tag> tags) {
        this.listings = listings;
        this.autoCorrectKeywords = autoCorrectKeywords;
        this.relatedSearches = relatedSearches;
        this.totalResults = totalResults;
        this.tags = tags;
    }

    @Override
    public List<Listing> getListings() {
        return listings;
    }

    @Override
    public String getAutoCorrectKeywords() {
        return autoCorrectKeywords;
    }

    @Override
    public List<RelatedSearch> getRelatedSearches() {
        return relatedSearches;
    }

    @Override
    public int getTotalResults() {
        return totalResults;
    }

    @Override
    public List<Tag> getTags() {
        return tags;
    }

    @Override
    public String toString() {
        return "ListingsData{"
                + "listings=" + listings
                + ", autoCorrectKeywords=" + autoCorrectKeywords
                + ", relatedSearches=" + relatedSearches
                + ", totalResults=" + totalResults
                + ", tags=" + tags
                + "}";
    }

    /**
     * Accepts any ListingsData. The three lists are compared with List.equals, which checks
     * elements in order, so the same listings in a different order are not equal. Only
     * autoCorrectKeywords needs a null check.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ListingsData) {
            ListingsData that = (ListingsData) o;
            return (this.listings.equals(that.getListings()))
                    && ((this.autoCorrectKeywords == null) ? (that.getAutoCorrectKeywords() == null) : this.autoCorrectKeywords.equals(that.getAutoCorrectKeywords()))
                    && (this.relatedSearches.equals(that.getRelatedSearches()))
                    && (this.totalResults == that.getTotalResults())
                    && (this.tags.equals(that.getTags()));
        }
        return false;
    }

    /**
     * Same multiply-by-1000003-then-XOR scheme as the listing hash. The lists use List.hashCode,
     * so element order affects the result, and a null autoCorrectKeywords contributes 0.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.listings.hashCode();
        h *= 1000003;
        h ^= (autoCorrectKeywords == null) ? 0 : this.autoCorrectKeywords.hashCode();
        h *= 1000003;
        h ^= this.relatedSearches.hashCode();
        h *= 1000003;
        h ^= this.totalResults;
        h *= 1000003;
        h ^= this.tags.hashCode();
        return h;
    }

    /**
     * Every field is a reference type, so build can detect any value that was never set, including
     * a totalResults of 0.
     */
    static final class AutoValueListingsDataBuilder extends ListingsDataBuilder {

        private List<Listing> listings;
        private String autoCorrectKeywords;
        private List<RelatedSearch> relatedSearches;
        private Integer totalResults;
        private List<Tag> tags;

        ListingsDataBuilder setListings(List<Listing> listings) {
            if (listings == null) {
                throw new NullPointerException("Null listings");
            }
            this.listings = listings;
            return this;
        }

        @Override
        ListingsDataBuilder setAutoCorrectKeywords(String autoCorrectKeywords) {
            this.autoCorrectKeywords = autoCorrectKeywords;
            return this;
        }

        @Override
        ListingsDataBuilder setRelatedSearches(List<RelatedSearch> relatedSearches) {
            if (relatedSearches == null) {
                throw new NullPointerException("Null relatedSearches");
            }
            this.relatedSearches = relatedSearches;
            return this;
        }

        @Override
        ListingsDataBuilder setTotalResults(int totalResults) {
            this.totalResults = totalResults;
            return this;
        }

        @Override
        ListingsDataBuilder setTags(List<Tag> tags) {
            if (tags == null) {
                throw new NullPointerException("Null tags");
            }
            this.tags = tags;
            return this;
        }

        @Override
        ListingsData build() {
            // Collects the names of unset required fields. For example, a builder with only
            // listings and tags set throws Missing required properties: relatedSearches
            // totalResults.
            String missing = "";
            if (this.listings == null) {
                missing += " listings";
            }
            if (this.relatedSearches == null) {
                missing += " relatedSearches";
            }
            if (this.totalResults == null) {
                missing += " totalResults";
            }
            if (this.tags == null) {
                missing += " tags";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValueListingsData(
                    this.listings,
                    this.autoCorrectKeywords,
                    this.relatedSearches,
                    this.totalResults,
                    this.tags);
        }

    }

}
