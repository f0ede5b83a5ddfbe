/*
 * Maps a PrizeClaim to an ItemDetail: the claim's terms become the description and its image id
 * becomes a SPIN_PRIZES URL through the codec given to the constructor, while claim info is passed
 * through unchanged.
 */
package com.allelix.whatchubuy.convert;

import com.allelix.whatchubuy.claim.PrizeClaim;
import com.allelix.whatchubuy.mapping.url.ImageUrlBuilder;
import com.allelix.whatchubuy.domain.model.spin.ItemDetail;
import com.allelix.whatchubuy.domain.convert.url.ImageType;

public class GroupMapper {
  private final ImageUrlBuilder codec;

  GroupMapper(ImageUrlBuilder codec) {
    this.codec = codec;
  }

  public ItemDetail toGroup(PrizeClaim claimInfo) {
    String title = claimInfo.getTitle();
    String description = claimInfo.getTerms();
    long prizeId = claimInfo.getPrizeId();
    String imageId = claimInfo.getImageId();

    return ItemDetail.create(title, description, prizeId, codec.buildUrl(imageId, ImageType.SPIN_PRIZES, 3), claimInfo.getClaimInfo());
  }
}
