/*
 * Holds the item and user details shown above a message list, and writes them to and reads them
 * from a Parcel so they can travel in a Bundle.
 */
package com.allelix.whatchubuy.presentation.screens.chat.fragments.messages.header

import android.os.Parcel
import android.os.Parcelable

data class MessagesHeader(
        val itemId: Long,
        val itemTitle: String,
        val itemImageUrl: String?,
        val itemPrice: String?,
        val userNickname: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in declaration order, and createFromParcel reads them back in that order
     * and type.
     */
    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeLong(itemId)
        parcel.writeString(itemTitle)
        parcel.writeString(itemImageUrl)
        parcel.writeString(itemPrice)
        parcel.writeString(userNickname)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MessagesHeader> = HeaderCreator()
    }

    class HeaderCreator : Parcelable.Creator<MessagesHeader> {
        /**
         * A null title or nickname throws at !!, while image URL and price may come back null.
         */
        override fun createFromParcel(parcel: Parcel) = MessagesHeader(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!)
        override fun newArray(size: Int) = arrayOfNulls<MessagesHeader?>(size)
    }
}
