/*
 * Turns a UserSearchResult into a UserSearch that holds the total found count and one UserItem per
 * wishlist, with each wishlist's image id built into a USERS URL through the injected codec.
 */
package com.allelix.whatchubuy.convert;

import com.allelix.whatchubuy.api.wishlistsearch.UserSearchResult;
import com.allelix.whatchubuy.api.wishlistsearch.Wishlist;
import com.allelix.whatchubuy.mapping.url.ImageUrlBuilder;
import com.allelix.whatchubuy.image2.UserItem;
import com.allelix.whatchubuy.image2.UserSearch;
import com.allelix.whatchubuy.domain.convert.url.ImageType;

import java.util.ArrayList;
import java.util.List;

public class ProductMapper {
  ImageUrlBuilder codec;

  ProductMapper() {
  }

  public UserSearch toProduct(UserSearchResult discoverResult) {
    return UserSearch.create(discoverResult.getNumFound(), toVariants(discoverResult.getUsers()));
  }

  /**
   * Keeps the input order, and a null users list throws NullPointerException at the loop; the
   * found count is not checked against the size of the list.
   */
  private List<UserItem> toVariants(List<Wishlist> wishlists) {
    List<UserItem> items = new ArrayList<>();
    for (Wishlist wishlist : wishlists) {
      items.add(UserItem.create(wishlist.getWishlistId(), wishlist.getName(),
        codec.buildUrl(wishlist.getImageId(), ImageType.USERS, 1)));
    }
    return items;
  }
}
