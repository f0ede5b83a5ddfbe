/*
 * Pairs a button title with its action and can be written to and rebuilt from a Parcel.
 */
package com.allelix.whatchubuy.model.adhoc

import android.os.Parcel
import android.os.Parcelable

data class AdHocButton(
        val title: String,
        val action: ButtonAction
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Writes the title, then the enum name; createFromParcel reads them in that order, and valueOf
     * throws if the name matches no ButtonAction.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(action.name)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<AdHocButton> {
            override fun createFromParcel(parcel: Parcel) = AdHocButton(
                    parcel.readString()!!,
                    ButtonAction.valueOf(parcel.readString()!!)
            )

            override fun newArray(size: Int) = arrayOfNulls<AdHocButton>(size)
        }
    }
}
