/*
 * An immutable value holding a location, a winnerSince string and a push id, set once by the
 * constructor and serialized by Gson; it has no getters.
 */
package com.allelix.whatchubuy.winner;

import com.google.gson.annotations.SerializedName;

public class WinnerRecord {
    @SerializedName("lat") private final double lat;
    @SerializedName("lon") private final double lon;
    @SerializedName("winnerSince") private final String winnerSince;
    @SerializedName("pushId") private final String pushId;

    public WinnerRecord(double lat, double lon, String winnerSince, String pushId) {
        this.lat = lat;
        this.lon = lon;
        this.winnerSince = winnerSince;
        this.pushId = pushId;
    }
}
