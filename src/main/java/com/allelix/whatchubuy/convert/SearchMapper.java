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

/**
 * Maps wishlist responses. codec must be injected before any method that builds an image URL.
 */
public class SearchMapper {
  ImageUrlBuilder codec;

  SearchMapper() {
  }

  public WishlistHeader toSearch(WishlistOwner user) {
    String firstName = user.getFirstName();
    String imageId = user.getImageId();
    List<WishlistItem> items = user.getItems();
    return WishlistHeader.create(firstName, codec.buildUrl(imageId, ImageType.USERS, 1), sortedItems(items));
  }

  /**
   * Returns a new sorted list. A null input throws NullPointerException, and an empty input gives
   * an empty list.
   */
  private List<WishlistItemEvent> sortedItems(List<WishlistItem> images) {
    List<WishlistItemEvent> items = new ArrayList<>(images.size());
    for (WishlistItem image : images) {
      items.add(toWishlistItem(image));
    }
    // Highest desire first; equal desire ordered by title
    Collections.sort(items, (left, right) -> {
      // With left desire 5 and right desire 3, this gives 3 - 5 = -2, so the higher desire sorts
      // first.
      int seconds = right.getDesire() - left.getDesire();
      if (seconds == 0) {
        // Ties fall back to title order, which is case-sensitive and throws if either title is
        // null.
        seconds = left.getTitle().compareTo(right.getTitle());
      }
      return seconds;
    });
    return items;
  }

  /**
   * Only one kind is chosen, checked in this order: listing id, search id, then keywords. An item
   * with none of these throws, and keyword items get no image URL.
   */
  public WishlistItemEvent toWishlistItem(WishlistItem image) {
    if (image.getListingId() != null) {
      String notificationId = image.getFirstImage();
      return WishlistItemEvent.forListing(image.getWishlistItemId(), image.getListingId(), codec.buildUrl(notificationId, ImageType.LISTINGS, 1), image.getTitle(), image.getDesire(), image.getNotes(), image.getNumFound());
    } else if (image.getSearchId() != null) {
      String apiId = image.getFirstImage();
      return WishlistItemEvent.forSearch(image.getWishlistItemId(), image.getSearchId(), codec.buildUrl(apiId, ImageType.SEARCHES, 1), image.getTitle(), image.getDesire(), image.getNotes(), image.getNumFound());
    } else if (image.getKeywords() != null) {
      return WishlistItemEvent.forKeywords(image.getWishlistItemId(), image.getKeywords(), null, image.getTitle(), image.getDesire(), image.getNotes(), image.getNumFound());
    }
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

  public Details toLocation(Wishlist searchUser) {
    if (searchUser == null) {
      return null;
    }

    return Details.create(WishlistAccess.parse(searchUser.getAccess()), searchUser.getDesire(), searchUser.getNotes());
  }
}
