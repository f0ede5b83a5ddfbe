package com.allelix.whatchubuy.convert;

import com.allelix.whatchubuy.winner.SearchResponse;
import com.allelix.whatchubuy.mapping.url.ImageUrlBuilder;
import com.allelix.whatchubuy.image2.ContactInfo;

public class ItemMapper {
  ImageUrlBuilder codec;

  ItemMapper() {
  }

  /**
   * Throws NullPointerException if top is null or codec was never injected. The icon is passed on
   * unchanged.
   */
  public ContactInfo toItem(SearchResponse top) {
    String label = top.getLabel();
    String appStoreImage = top.getIcon();

    return ContactInfo.create(label, codec.buildUrl(top.getImage(), 2, 1), appStoreImage);
  }
}
