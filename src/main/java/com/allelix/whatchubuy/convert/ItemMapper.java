package com.allelix.whatchubuy.convert;

import com.allelix.whatchubuy.winner.SearchResponse;
import com.allelix.whatchubuy.mapping.url.ImageUrlBuilder;
import com.allelix.whatchubuy.image2.ContactInfo;
import com.allelix.whatchubuy.domain.convert.url.ImageType;

public class ItemMapper {
  ImageUrlBuilder codec;

  ItemMapper() {
  }

  /**
   * Copies the label and icon, and turns the response's image id into a PRIZES URL; the codec must
   * already be injected, or this throws NullPointerException.
   */
  public ContactInfo toItem(SearchResponse top) {
    String label = top.getLabel();
    String icon = top.getIcon();

    return ContactInfo.create(label, codec.buildUrl(top.getImage(), ImageType.PRIZES, 1), icon);
  }
}
