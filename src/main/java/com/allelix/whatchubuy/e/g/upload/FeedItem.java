/*
 * Defines the abstract, identifiable feed item type with date and event getters. Its only factory
 * routes through AdHocItem.Builder, so every item made by create is an AdHocItem.
 */
package com.allelix.whatchubuy.e.g.upload;

import com.allelix.whatchubuy.model.adhoc.Event;
import com.allelix.whatchubuy.image2.DateTime;

public abstract class FeedItem implements Identifiable {

  /**
   * A null date or event throws NullPointerException from the setter, before build runs.
   */
  public static FeedItem create(long id, DateTime date, Event adHocEvent) {
    AdHocItem.Builder builder = new AdHocItem.Builder();
    builder.setId(id);
    builder.setDate(date);
    builder.setAdHocEvent(adHocEvent);
    return builder.build();
  }

  public abstract DateTime getDate();
  public abstract Event getAdHocEvent();

  @Override
  public abstract long getId();

  abstract static class Builder {
    abstract Builder setDate(DateTime date);
    abstract Builder setAdHocEvent(Event adHocEvent);
    abstract FeedItem build();
  }
}
