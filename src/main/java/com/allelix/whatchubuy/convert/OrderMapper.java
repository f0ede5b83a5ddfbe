/*
 * Builds a UserHomeBase from a UserProfile: it copies the name, score, level, search and id
 * fields, turns the user and top-prize image ids into URLs, and hands the spotlight and location
 * lists to the injected ListMapper and PhotoMapper.
 */
package com.allelix.whatchubuy.convert;

import com.allelix.whatchubuy.api.dto.profile.TopPrize;
import com.allelix.whatchubuy.api.dto.profile.UserProfile;
import com.allelix.whatchubuy.mapping.url.ImageUrlBuilder;
import com.allelix.whatchubuy.location2.Location2;
import com.allelix.whatchubuy.home.model.TopPrizeBase;
import com.allelix.whatchubuy.home.model.UserHomeBase;
import com.allelix.whatchubuy.e.g.spotlight.Spotlight;
import com.allelix.whatchubuy.domain.convert.url.ImageType;

import java.util.Collections;
import java.util.List;

public class OrderMapper {
  /**
   * All three fields are set by injection after the no-argument constructor; toOrder uses each of
   * them, so it throws NullPointerException if any is still unset.
   */
  ImageUrlBuilder codec;
  ListMapper filters;
  PhotoMapper options;

  OrderMapper() {
  }

  public UserHomeBase toOrder(UserProfile profile) {
    String firstName = profile.getFirstName();
    String lastName = profile.getLastName();
    String imageId = profile.getImageId();
    int score = profile.getScore();
    int level = profile.getLevel();
    int nextLevelScore = profile.getNextLevelScore();
    TopPrize topPrize = profile.getTopPrize();
    List<String> trendingSearches = profile.getTrendingSearches();
    String cacheHash = profile.getCacheHash();
    List<Long> spinIds = profile.getSpinIds();
    List<Long> spinWinIds = profile.getSpinWinIds();
    // A missing win-id list becomes an immutable empty list, so the model never holds null here;
    // spinIds gets no such default and is passed on as it comes.
    if (spinWinIds == null) {
      spinWinIds = Collections.emptyList();
    }
    // toOptions accepts a null spotlight list and drops entries whose action is unknown.
    List<Spotlight> spotlights = filters.toOptions(profile.getSpotlight());
    List<Location2> locations = options.toPhotos(profile.getLocations());
    return UserHomeBase.create(firstName, lastName, codec.buildUrl(imageId, ImageType.USERS, 1),
      score, level, nextLevelScore, toAddress(topPrize), trendingSearches,
      cacheHash, spinIds, spinWinIds, spotlights, locations);
  }

  /**
   * A profile without a top prize yields a null TopPrizeBase rather than an empty one; a present
   * prize gets a PRIZES image URL.
   */
  private TopPrizeBase toAddress(TopPrize prize) {
    if (prize == null) {
      return null;
    }

    long prizeId = prize.getPrizeId();
    String name = prize.getTitle();
    String sponsor = prize.getSponsor();
    String imageId = prize.getImageId();

    return TopPrizeBase.create(prizeId, name, sponsor, codec.buildUrl(imageId, ImageType.PRIZES, 1));
  }
}
