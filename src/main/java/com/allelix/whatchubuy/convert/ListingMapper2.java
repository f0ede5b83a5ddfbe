/*
 * Builds a Listing from a SearchDetail in two steps: it fetches the items for the detail's tag ids
 * from ItemRepository, then in the map step gathers text fields, image pairs, the parsed date, an
 * optional venue, a role and a wishlist location. All three fields are set from outside after
 * construction, and map() uses each of them, so they must be filled before it runs.
 */
package com.allelix.whatchubuy.convert;

import com.allelix.whatchubuy.search.ItemVariant;
import com.allelix.whatchubuy.search.SearchDetail;
import com.allelix.whatchubuy.mapping.url.ImageUrlBuilder;
import com.allelix.whatchubuy.util.datetime.DateFormatter;
import com.allelix.whatchubuy.items.ItemRepository;
import com.allelix.whatchubuy.image2.Category2;
import com.allelix.whatchubuy.image2.DateTime;
import com.allelix.whatchubuy.image2.ImagePair;
import com.allelix.whatchubuy.image2.Listing;
import com.allelix.whatchubuy.image2.Venue;
import com.allelix.whatchubuy.domain.convert.url.ImageType;

import java.util.List;

import io.reactivex.Single;

public class ListingMapper2 {


  ImageUrlBuilder imageUrls;
  ItemRepository repository;
  SearchMapper converter;

  ListingMapper2() {

  }

  public Single<Listing> map(final long searchId, final SearchDetail searchDetail) {

    return repository.getItemsByIds(searchDetail.getTagIds())
      .map((items) -> {

        String title = searchDetail.getTitle();
        String description = searchDetail.getDescription();
        String sponsorHint = searchDetail.getSponsorHint();
        List<String> imageIds = searchDetail.getImages();
        // Each image id yields two SEARCHES URLs, one built with resizeTo 4 and one with 0, and
        // createPairs combines the two lists.
        List<ImagePair> images = ImagePair.createPairs(imageUrls.buildUrls(imageIds, ImageType.SEARCHES, 4),
                  imageUrls.buildUrls(imageIds, ImageType.SEARCHES, 0));

        DateTime searchDate = DateFormatter.parseUtc(searchDetail.getSearchDate());
        ItemVariant variant = searchDetail.getOptions();

        // Venue stays null when the detail has no options, and Listing.create then receives that
        // null.
        Venue venue = null;
        if (variant != null) {
          venue = Venue.create(variant.getColor(), variant.getSize(), variant.getPrice());
        }

        int role = Category2.fromAuthorType(searchDetail.getMyRole());

        String seekerFirstName = searchDetail.getSeekerFirstName();

        return Listing.create(searchId, title, sponsorHint, searchDate, description, images,
                  items, ListingMapper.toListings(searchDetail.getComments()), venue, role,
                  seekerFirstName, converter.toLocation(searchDetail.getWishlist()));

      });
  }
}
