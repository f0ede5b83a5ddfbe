/*
 * Carries the item, store and manager details attached to a channel, and lets them pass between
 * Android components as a Parcelable. writeToParcel and ChannelDataCreator.createFromParcel must
 * handle the fields in the same order, because a Parcel is read back by position rather than by
 * name. toChannelMetadata keeps only part of these fields for the serialized form.
 */
package com.allelix.whatchubuy.chat.channel

import android.os.Parcel
import android.os.Parcelable

data class ChannelData(val adminUserId: String,
                       val managerUserId: String,
                       val managerFirstName: String,
                       val managerLastName: String,
                       val itemId: Long,
                       val itemTitle: String,
                       val itemImageUrl: String?,
                       val storeName: String,
                       val price: String?) : Parcelable {

    /**
     * Drops itemId, itemTitle and itemImageUrl, so only the admin, manager, store and price fields
     * reach ChannelMetadata.
     */
    fun toChannelMetadata() = ChannelMetadata(
            adminUserId = adminUserId,
            managerUserId = managerUserId,
            managerFirstName = managerFirstName,
            managerLastName = managerLastName,
            storeName = storeName,
            price = price
    )

    /**
     * The manager's full name, shown for the channel to everyone but the manager.
     */
    val defaultNickname: String
        get() = "$managerFirstName $managerLastName".trim()

    override fun describeContents() = 0

    /**
     * The nullable itemImageUrl and price go through writeString, which accepts null, so a missing
     * value comes back as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(adminUserId)
        dest.writeString(managerUserId)
        dest.writeString(managerFirstName)
        dest.writeString(managerLastName)
        dest.writeLong(itemId)
        dest.writeString(itemTitle)
        dest.writeString(itemImageUrl)
        dest.writeString(storeName)
        dest.writeString(price)
    }

    companion object {
        @JvmField
        val CREATOR = ChannelDataCreator()
    }

    class ChannelDataCreator : Parcelable.Creator<ChannelData> {
        /**
         * Reads the fields in exactly the order writeToParcel wrote them. Reordering either side
         * shifts every later value into the wrong field.
         */
        override fun createFromParcel(source: Parcel) = ChannelData(
                adminUserId = source.readString(),
                managerUserId = source.readString(),
                managerFirstName = source.readString(),
                managerLastName = source.readString(),
                itemId = source.readLong(),
                itemTitle = source.readString(),
                itemImageUrl = source.readString(),
                storeName = source.readString(),
                price = source.readString()
        )

        override fun newArray(size: Int): Array<ChannelData?> {
            return arrayOfNulls(size)
        }
    }
}
