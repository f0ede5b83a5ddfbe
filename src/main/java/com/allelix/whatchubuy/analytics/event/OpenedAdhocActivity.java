/*
 * Holds the activity payload for an opened adhoc activity. With Gson, it serializes as a fixed
 * type string and a metadata object that holds only the activity id given to the constructor.
 */
package com.allelix.whatchubuy.analytics.event;

import com.google.gson.annotations.SerializedName;

public class OpenedAdhocActivity {
  @SerializedName("type") private final String type = "opened_adhoc";
  @SerializedName("metadata") private final OpenedAdhocMetadata metadata;

  public OpenedAdhocActivity(long activityId) {
    this.metadata = new OpenedAdhocMetadata(activityId);
  }

  private static class OpenedAdhocMetadata {
    @SerializedName("activityId") private final long activityId;

    private OpenedAdhocMetadata(long activityId) {
      this.activityId = activityId;
    }
  }
}
