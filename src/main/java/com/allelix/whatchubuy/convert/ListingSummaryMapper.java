/*
 * Converts prizes into Post summaries in input order, building paired image URLs from the prize
 * images and a sponsor image URL through the injected ImageUrlBuilder.
 */
package com.allelix.whatchubuy.convert;

import com.allelix.whatchubuy.prize.Prize;
import com.allelix.whatchubuy.mapping.url.ImageUrlBuilder;
import com.allelix.whatchubuy.image2.ImagePair;
import com.allelix.whatchubuy.image2.Post;
import com.allelix.whatchubuy.domain.convert.url.ImageType;

import java.util.ArrayList;
import java.util.List;

public class ListingSummaryMapper {

  /**
   * Package-private and null until ListingSummaryMapperInjector sets it; both methods need it.
   */
  ImageUrlBuilder formatter;

  ListingSummaryMapper() {
  }

  public List<Post> toSummaries(List<Prize> prizes) {

    // Expects a non-null list; an empty one gives an empty list.
    List<Post> summaries = new ArrayList<>(prizes.size());
    for (Prize prize : prizes) {
      Post summary = toSummary(prize);
      summaries.add(summary);
    }
    return summaries;
  }

  public Post toSummary(Prize result) {

    long prizeId = result.getPrizeId();
    int level = result.getMinLevel();
    String title = result.getTitle();
    String description = result.getDescription();
    List<String> images = result.getImages();
    // The same image names go through buildUrls twice with different third arguments, 3 and 0, and
    // createPairs joins the two URL lists.
    List<ImagePair> pairs = ImagePair.createPairs(
        formatter.buildUrls(images, ImageType.PRIZES, 3),
        formatter.buildUrls(images, ImageType.PRIZES, 0));
    String sponsor = result.getSponsor();
    boolean topPrize = result.isTopPrize();
    String sponsorImage = result.getSponsorImage();
    String sponsorImageUrl = formatter.buildUrl(sponsorImage, ImageType.SPONSORS, 3);
    return Post.create(prizeId, level, title, description, pairs, sponsor, sponsorImageUrl, topPrize);
  }
}
