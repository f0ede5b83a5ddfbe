/*
 * Adds Parcel writing to a session event. writeToParcel writes the UUID as a Serializable, then
 * the user id, session name, end time and start time. Any code reading the Parcel back must read
 * the values in that same order for them to line up.
 */
package com.allelix.whatchubuy.event.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.UUID;

final class ParcelableSessionEvent extends SpinEvent {
    public static final Parcelable.Creator<ParcelableSessionEvent> CREATOR = new ParcelableSessionEventCreator();

    ParcelableSessionEvent(UUID uuid, String userId, String sessionName, long endTime, long startTime) {
        super(uuid, userId, sessionName, endTime, startTime);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(getUuid());
        dest.writeString(getUserId());
        dest.writeString(getSessionName());
        dest.writeLong(getEndTime());
        dest.writeLong(getStartTime());
    }

    @Override
    public int describeContents() {
        // Returning 0 declares no special objects, such as file descriptors, in the parcel.
        return 0;
    }
}
