/*
 * Makes locations Parcelable: writes the three fields out, and exposes the creator that reads them
 * back.
 */
package com.allelix.whatchubuy.location2;

import android.os.Parcel;
import android.os.Parcelable;
import com.allelix.whatchubuy.geo.LatLon;

final class LocationImpl extends AbstractLocation {
  LocationImpl(String name, String imageUrl, LatLon latLon) {
    super(name, imageUrl, latLon);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * The write order here must match the read order in LocationCreator.
   */
  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeString(getName());
    out.writeString(getImageUrl());
    out.writeParcelable(getLatLon(), flags);
  }

    /**
     * Android looks up this static CREATOR field to unparcel the type.
     */
    public static final Parcelable.Creator<LocationImpl> CREATOR = new LocationCreator();
    
}
