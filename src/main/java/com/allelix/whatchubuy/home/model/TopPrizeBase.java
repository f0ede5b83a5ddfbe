/*
 * Public read-only contract for a prize, plus create, which fills a TopPrize.Builder and returns
 * the built value. Null title or imageUrl fails with NullPointerException from the setter, and
 * sponsor may be null.
 */
package com.allelix.whatchubuy.home.model;

public abstract class TopPrizeBase {

  abstract public long getPrizeId();
  abstract public String getImageUrl();
  abstract public String getSponsor();
  abstract public String getTitle();


  /**
   * TopPrize - the full ctor.
   *
   * @return a TopPrize
   */
  public static TopPrizeBase create(
      long prizeId,
      String title,
      String sponsor,
      String imageUrl) {
    // Holds the concrete builder type because setPrizeId exists only on TopPrize.Builder.
    TopPrize.Builder builder = new TopPrize.Builder();
    builder.setPrizeId(prizeId);
    builder.setTitle(title);
    builder.setSponsor(sponsor);
    builder.setImageUrl(imageUrl);
    return builder
      .build();
  }

  /**
   * Builder for TopPrize objects.
   */
  static abstract class Builder {
    abstract Builder setTitle(String title);
    abstract Builder setSponsor(String sponsor);
    abstract Builder setImageUrl(String imageUrl);
    abstract TopPrizeBase build();
  }

}
