/*
 * Holds one claimed prize as read from JSON. Gson fills each field by its serialized key, and the
 * getters only return the stored values, so a missing key reads back as null, or as 0 for prizeId.
 */
package com.allelix.whatchubuy.claim;

import com.google.gson.annotations.SerializedName;

/**
 * Simple object for capturing a claimed prize.
 */
public class PrizeClaim {
	@SerializedName("title") private String title;
    @SerializedName("terms") private String terms;
	@SerializedName("imageId") private String imageId;
	@SerializedName("prizeId") private long prizeId;
    @SerializedName("claimInfo") private String claimInfo;

	public PrizeClaim() {
	}


    public String getClaimInfo() {
        return claimInfo;
    }

    public String getImageId() {
        return imageId;
    }

    public long getPrizeId() {
        return prizeId;
    }

    public String getTerms() {
        return terms;
    }

    public String getTitle() {
        return title;
    }
}
