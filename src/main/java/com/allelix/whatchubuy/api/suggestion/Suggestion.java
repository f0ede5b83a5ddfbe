/*
 * Holds one spotlight suggestion: an action, an image URL and keywords, mapped by SerializedName
 * keys. It also has a constructor, so instances can be built in code as well as decoded by Gson.
 */
package com.allelix.whatchubuy.api.suggestion;

import com.google.gson.annotations.SerializedName;

/**
 * Represents an instance of spotlight item object payload
 *
 */
public class Suggestion {

    @SerializedName("action")
    private String action;

    @SerializedName("imageUrl")
    private String imageUrl;

    @SerializedName("keywords")
    private String keywords;


    public Suggestion(String action, String imageUrl, String keywords){
        this.action = action;
        this.imageUrl = imageUrl;
        this.keywords = keywords;
    }


    public String getAction() {
        return action;
    }
    public String getImageUrl() {
        return imageUrl;
    }
    public String getKeywords() {
        return keywords;
    }

}
