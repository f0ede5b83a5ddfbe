/*
 * Turns a SpinPrize into an Event: it parses the spin date as UTC, copies the text, level and id
 * fields, and builds URLs for the prize images and the sponsor image through the codec.
 */
package com.allelix.whatchubuy.convert;

import com.allelix.whatchubuy.spin.SpinPrize;
import com.allelix.whatchubuy.mapping.url.ImageUrlBuilder;
import com.allelix.whatchubuy.image2.DateTime;
import com.allelix.whatchubuy.image2.Event;
import com.allelix.whatchubuy.util.datetime.DateFormatter;
import com.allelix.whatchubuy.domain.convert.url.ImageType;

import java.util.List;

public class DetailMapper {
  /**
   * Set by field injection after the no-argument constructor runs; toDetail dereferences it, so
   * calling toDetail before injection throws NullPointerException.
   */
  ImageUrlBuilder codec;

  DetailMapper() {
  }

  public Event toDetail(SpinPrize prize) {
    DateTime utc = DateFormatter.parseUtc(prize.getSpinDate());
    int level = prize.getLevel();
    Long id = prize.getPrizeId();
    String title = prize.getTitle();
    String description = prize.getDescription();
    List<String> images = codec.buildUrls(prize.getImages(), ImageType.PRIZES, 3);
    String sponsor = prize.getSponsor();
    Boolean topPrize = prize.isTopPrize();
    String sponsorImage = prize.getSponsorImage();
    // Arguments must follow Event.create's parameter order: the sponsor name comes before the
    // built sponsor URL, and claim info is passed on unconverted.
    return Event.create(utc, level, id, title, description, images, sponsor, codec.buildUrl(sponsorImage, ImageType.SPONSORS, 3), topPrize, prize.getClaimInfo());
  }
}
