/*
 * Defines the Parcelable location type with name, image URL and LatLon getters. The create factory
 * fills an AbstractLocation.Builder, so each result is a LocationImpl.
 */
package com.allelix.whatchubuy.location2;

import android.os.Parcelable;
import com.allelix.whatchubuy.geo.LatLon;

public abstract class Location2 implements Parcelable {

  public static Location2 create(String name, String imageUrl, LatLon latLon) {
    AbstractLocation.Builder builder = new AbstractLocation.Builder();
    builder.setName(name);
    builder.setImageUrl(imageUrl);
    builder.setLatLon(latLon);
    return builder.build();
  }

  public abstract String getName();
  public abstract String getImageUrl();
  public abstract LatLon getLatLon();

  /**
   * Declares no setName; the concrete builder adds it.
   */
  abstract static class Builder {
    abstract Builder setImageUrl(String value);
    abstract Builder setLatLon(LatLon value);
    public abstract Location2 build();
  }

}
