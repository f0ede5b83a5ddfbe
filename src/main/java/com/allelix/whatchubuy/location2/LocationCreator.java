/*
 * Rebuilds LocationImpl objects from a Parcel for Android's Parcelable mechanism.
 */
package com.allelix.whatchubuy.location2;

import android.os.Parcel;
import android.os.Parcelable;
import com.allelix.whatchubuy.geo.LatLon;

final class LocationCreator implements Parcelable.Creator<LocationImpl> {

  @Override
  public LocationImpl createFromParcel(Parcel in) {
    // Reads the name, image URL and LatLon in the order writeToParcel writes them. Reading in a
    // different order would mix up the fields.
    return new LocationImpl(in.readString(), in.readString(), ((LatLon) in.readParcelable(Location2.class.getClassLoader())));
  }

  @Override
  public LocationImpl[] newArray(int size) {
    return new LocationImpl[size];
  }
}
