/*
 * Holds the activity payload for a buy-now activity. With Gson, it serializes as a fixed type of
 * BUY_NOW and a metadata object with the store name, store type and URL passed to the constructor.
 */
package com.allelix.whatchubuy.analytics.event;

import com.google.gson.annotations.SerializedName;

public class BuyNowActivity {
  @SerializedName("type") private final String type = "BUY_NOW";
  @SerializedName("metadata") private final BuyNowMetadata metadata;

  public BuyNowActivity(String storeName, String storeType, String url) {
    metadata = new BuyNowMetadata(storeName, storeType, url);
  }

  private static class BuyNowMetadata {
    @SerializedName("storeName") private final String storeName;
    @SerializedName("storeType") private final String storeType;
    @SerializedName("url") private final String url;

    BuyNowMetadata(String storeName, String storeType, String url) {
      this.storeName = storeName;
      this.storeType = storeType;
      this.url = url;
    }
  }
}
