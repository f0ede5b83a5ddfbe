/*
 * Turns API search results into ListingsData. fetchDetails resolves the tag ids through the
 * ItemRepository as a Single and, when it emits, converts the listings into cards and the related
 * searches into deals, copying the auto-corrected keywords and total count alongside the resolved
 * tags. Card conversion blanks replacement characters, builds a listing image URL, scales the
 * distance and flags short percent-off promos.
 */
package com.allelix.whatchubuy.convert;

import com.google.android.gms.maps.model.LatLng;
import com.allelix.whatchubuy.api.dto.search.SearchResults;
import com.allelix.whatchubuy.mapping.scale.FloatScaler;
import com.allelix.whatchubuy.mapping.url.ImageUrlBuilder;
import com.allelix.whatchubuy.util.datetime.DateFormatter;
import com.allelix.whatchubuy.items.ItemRepository;
import com.allelix.whatchubuy.image2.DateTime;
import com.allelix.whatchubuy.image.search.RelatedSearch;
import com.allelix.whatchubuy.image.search.Listing;
import com.allelix.whatchubuy.image.search.ListingsData;
import com.allelix.whatchubuy.domain.convert.url.ImageType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class OfferMapper {

    private final ImageUrlBuilder formatter;
    private final ItemRepository localizer;

    OfferMapper(ImageUrlBuilder formatter, ItemRepository localizer) {

        this.formatter = formatter;
        this.localizer = localizer;
    }

    private List<RelatedSearch> toDeals(List<com.allelix.whatchubuy.api.dto.search.RelatedSearch> result) {
        // Null and empty both give an empty list; otherwise each related search keeps its keywords
        // and match count, in input order.
        if (result == null || result.isEmpty()) {
            return Collections.emptyList();
        }
        List<RelatedSearch> deals = new ArrayList<>(result.size());
        for (com.allelix.whatchubuy.api.dto.search.RelatedSearch item : result) {
            RelatedSearch deal = new RelatedSearch(item.getKeywords(), item.getNumFound());
            deals.add(deal);
        }
        return deals;
    }

    public io.reactivex.Single<ListingsData> fetchDetails(SearchResults results) {
        List<Integer> tagIds = results.getTagIds();
        // A null tag id list becomes an empty one before the lookup, so getItemsByIds always
        // receives a list.
        if (tagIds == null) {
            tagIds = Collections.emptyList();
        }

        return localizer.getItemsByIds(tagIds)
                .map((resolvedTags) -> {
                    return ListingsData.create(
                            toCards(results.getListings()),
                            results.getAutoCorrectKeywords(),
                            toDeals(results.getRelatedSearches()),
                            results.getTotalResults(),
                            resolvedTags
                    );
                });
    }

    public List<Listing> toCards(List<com.allelix.whatchubuy.api.dto.search.Listing> apiListings) {

        // Expects a non-null list; an empty one gives an empty list.
        List<Listing> cards = new ArrayList<>(apiListings.size());
        for (com.allelix.whatchubuy.api.dto.search.Listing apiListing : apiListings) {
            Listing card = toCard(apiListing);
            cards.add(card);
        }
        return cards;
    }

    private Listing toCard(com.allelix.whatchubuy.api.dto.search.Listing apiListing) {
        long listingId = apiListing.getListingId();
        long itemId = apiListing.getItemId();
        String title = apiListing.getTitle();

        title = stripReplacementChars(title);
        String storeName = apiListing.getStoreName();
        storeName = stripReplacementChars(storeName);
        Float travelTime = apiListing.getDistance();
        int timeScaled = FloatScaler.scale(travelTime);
        DateTime lastUpdated = DateFormatter.parseUtc(apiListing.getLastUpdated());
        LatLng location = new LatLng(apiListing.getLat(), apiListing.getLon());
        String imageUrl = formatter.buildUrl(apiListing.getFirstImage(), ImageType.LISTINGS, 2);
        String promo = apiListing.getPromo();
        // True only for a non-null promo shorter than eight characters that contains "% off" in
        // any case: "20% OFF" (7 characters) is true, "Save 20% off" (12) is false.
        boolean isPercentOff = promo != null && (promo.toLowerCase(Locale.US).contains("% off") && (promo.length() < 8));
        return Listing.create(listingId, itemId, title, storeName, imageUrl,
                travelTime, lastUpdated, location, promo, isPercentOff,
                apiListing.getPrice(), apiListing.getNumOfStores(), timeScaled);

    }

    private String stripReplacementChars(String name) {
        if (name == null) {
            return null;
        }
        return name.replaceAll("[\\uFFFD]", " ");
    }
}
