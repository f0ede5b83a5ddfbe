/*
 * Holds the activity payload for an answered adhoc activity. With Gson, it serializes as a fixed
 * type string and a nested metadata object with the activity id and title from the constructor.
 */
package com.allelix.whatchubuy.analytics.event;

import com.google.gson.annotations.SerializedName;

public class AnsweredAdhocActivity {
  /**
   * Final with an initializer, so every instance carries this same type value.
   */
  @SerializedName("type") private final String type = "answered_adhoc";
  @SerializedName("metadata") private final AnsweredAdhocMetadata metadata;

  public AnsweredAdhocActivity(long activityId, String title) {
    this.metadata = new AnsweredAdhocMetadata(activityId, title);
  }

  private static class AnsweredAdhocMetadata {
    @SerializedName("activityId") private final long activityId;
    @SerializedName("title") private final String title;

    AnsweredAdhocMetadata(long activityId, String title) {
      this.activityId = activityId;
      this.title = title;
    }
  }
}
