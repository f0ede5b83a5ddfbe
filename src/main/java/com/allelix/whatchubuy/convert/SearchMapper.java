/*
 * Converts wishlist data into domain models: an owner header with its items, pages of wishlist
 * details, single items and access details. Item lists go through sortedItems, which converts each
 * item with toWishlistItem and then orders the results, so headers and pages share one ordering.
 * Image ids become URLs through the codec, which is field-injected after construction and must be
 * set before any conversion that builds an image URL.
 */
package com.allelix.whatchubuy.convert;

import com.allelix.whatchubuy.api.dto.search.Wishlist;
import com.allelix.whatchubuy.api.wishlistdetail.WishlistDetail;
import com.allelix.whatchubuy.api.wishlistdetail.WishlistItem;
import com.allelix.whatchubuy.api.wishlistdetail.WishlistOwner;
import com.allelix.whatchubuy.mapping.url.ImageUrlBuilder;
import com.allelix.whatchubuy.domain.model.wishlist.Details;
import com.allelix.whatchubuy.domain.model.wishlist.WishlistAccess;
import com.allelix.whatchubuy.domain.model.wishlist.WishlistHeader;
import com.allelix.whatchubuy.domain.model.wishlist.WishlistItemEvent;
import com.allelix.whatchubuy.domain.model.wishlist.WishlistPage;
import com.allelix.whatchubuy.domain.convert.url.ImageType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SearchMapper {
  ImageUrlBuilder codec;

  SearchMapper() {
  }

  public WishlistHeader toSearch(WishlistOwner owner) {
    String firstName = owner.getFirstName();
    String imageId = owner.getImageId();
    List<WishlistItem> items = owner.getItems();
    return WishlistHeader.create(firstName, codec.buildUrl(imageId, ImageType.USERS, 1), sortedItems(items));
  }

  /**
   * Sorts the converted events into a new list and leaves the input as it was. Collections.sort is
   * stable, so items with equal desire and title keep their input order. Example: (5, "b"), (3,
   * "a"), (5, "a") become (5, "a"), (5, "b"), (3, "a").
   */
  private List<WishlistItemEvent> sortedItems(List<WishlistItem> wishlistItems) {
    List<WishlistItemEvent> items = new ArrayList<>(wishlistItems.size());
    for (WishlistItem item : wishlistItems) {
      items.add(toWishlistItem(item));
    }
    // Highest desire first; equal desire ordered by title
    Collections.sort(items, (left, right) -> {
      // Subtracting left from right puts the larger desire first; on a tie, a null title on either
      // side throws NullPointerException from compareTo.
      int comparison = right.getDesire() - left.getDesire();
      if (comparison == 0) {
        comparison = left.getTitle().compareTo(right.getTitle());
      }
      return comparison;
    });
    return items;
  }

  /**
   * The first non-null reference wins, in the order listing id, search id, keywords, so an item
   * with both a listing id and a search id is treated as a listing. Listing and search items get
   * LISTINGS and SEARCHES image URLs, and keyword items get a null URL.
   */
  public WishlistItemEvent toWishlistItem(WishlistItem item) {
    if (item.getListingId() != null) {
      String imageId = item.getFirstImage();
      return WishlistItemEvent.forListing(item.getWishlistItemId(), item.getListingId(), codec.buildUrl(imageId, ImageType.LISTINGS, 1), item.getTitle(), item.getDesire(), item.getNotes(), item.getNumFound());
    } else if (item.getSearchId() != null) {
      String imageId = item.getFirstImage();
      return WishlistItemEvent.forSearch(item.getWishlistItemId(), item.getSearchId(), codec.buildUrl(imageId, ImageType.SEARCHES, 1), item.getTitle(), item.getDesire(), item.getNotes(), item.getNumFound());
    } else if (item.getKeywords() != null) {
      return WishlistItemEvent.forKeywords(item.getWishlistItemId(), item.getKeywords(), null, item.getTitle(), item.getDesire(), item.getNotes(), item.getNumFound());
    }
    // An item with none of the three references makes the whole conversion fail, including any
    // list that sortedItems is building.
    throw new IllegalArgumentException("Wishlist doesn't contain listingId or searchId or keywords");
  }

  public List<WishlistPage> toWishlistItems(List<WishlistDetail> details) {
    List<WishlistPage> items = new ArrayList<>(details.size());
    for (WishlistDetail detail : details) {
      items.add(toPage(detail));
    }
    return items;
  }

  private WishlistPage toPage(WishlistDetail detail) {
    return WishlistPage.create(detail.getWishlistId(),
      WishlistAccess.parse(detail.getAccess()), sortedItems(detail.getItems()));
  }

  /**
   * A null wishlist maps to null; otherwise the access string is parsed through
   * WishlistAccess.parse and the desire and notes are copied.
   */
  public Details toLocation(Wishlist wishlist) {
    if (wishlist == null) {
      return null;
    }

    return Details.create(WishlistAccess.parse(wishlist.getAccess()), wishlist.getDesire(), wishlist.getNotes());
  }
}
