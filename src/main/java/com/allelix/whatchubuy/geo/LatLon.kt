/*
 * A coordinate pair that travels in an Android Parcel as two doubles.
 */
package com.allelix.whatchubuy.geo

import android.os.Parcel
import android.os.Parcelable

data class LatLon(val lat: Double,
                  val lon: Double) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order must match createFromParcel, lat then lon; otherwise the coordinates get
        // swapped.
        parcel.writeDouble(lat)
        parcel.writeDouble(lon)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as the static field that Android's Parcelable lookup requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<LatLon> = object : Parcelable.Creator<LatLon> {
            override fun createFromParcel(parcel: Parcel): LatLon {
                val lat = parcel.readDouble()
                val lon = parcel.readDouble()
                return LatLon(lat, lon)
            }

            override fun newArray(size: Int): Array<LatLon?> {
                return arrayOfNulls(size)
            }
        }
    }
}
