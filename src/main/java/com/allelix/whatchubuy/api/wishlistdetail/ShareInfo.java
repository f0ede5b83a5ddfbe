/*
 * Holds one shareImageId string that Gson decodes from JSON, read through a single getter.
 */
package com.allelix.whatchubuy.api.wishlistdetail;

import com.google.gson.annotations.SerializedName;

public class ShareInfo {

    @SerializedName("shareImageId")
    private String shareImageId;

    public String getShareImageId() {
        return shareImageId;
    }
}
