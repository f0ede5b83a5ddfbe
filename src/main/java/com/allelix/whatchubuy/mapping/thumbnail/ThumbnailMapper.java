/*
 * Turns prize thumbnails into Prize models whose image is a full URL from ImageUrlBuilder, built
 * for the SPIN_PRIZES type with resizeTo 3. The result keeps the input order and has the same size
 * as the input.
 */
package com.allelix.whatchubuy.mapping.thumbnail;

import com.allelix.whatchubuy.prize.PrizeThumbnail;
import com.allelix.whatchubuy.mapping.url.ImageUrlBuilder;
import com.allelix.whatchubuy.domain.model.spin.Prize;
import com.allelix.whatchubuy.domain.convert.url.ImageType;

import java.util.ArrayList;
import java.util.List;

public class ThumbnailMapper {
  private final ImageUrlBuilder urlBuilder;

  ThumbnailMapper(ImageUrlBuilder urlBuilder) {
    this.urlBuilder = urlBuilder;
  }

  public List<Prize> mapAll(List<PrizeThumbnail> thumbnails) {
    List<Prize> prizes = new ArrayList<>(thumbnails.size());
    for (PrizeThumbnail thumbnail : thumbnails) {
      prizes.add(mapOne(thumbnail));
    }

    return prizes;
  }

  private Prize mapOne(PrizeThumbnail thumbnail) {
    String name = thumbnail.getTitle();
    // A null or empty image id makes buildUrl return null, and Prize.create then receives that
    // null.
    String img = urlBuilder.buildUrl(thumbnail.getImageId(), ImageType.SPIN_PRIZES, 3);
    return Prize.create(name, img);
  }
}
