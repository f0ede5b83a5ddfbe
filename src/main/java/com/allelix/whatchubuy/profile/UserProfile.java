/*
 * A value built by the caller from names, image ids and a social-image flag, then serialized by
 * Gson under the annotated keys; with no getters, only its JSON form shows the data.
 */
package com.allelix.whatchubuy.profile;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserProfile {
    @SerializedName("firstName") private final String firstName;
    @SerializedName("lastName") private final String lastName;
    @SerializedName("imageIds") private final List<String> imageIds;
    @SerializedName("useSocialImage") private final boolean useSocialImage;

    public UserProfile(String firstName, String lastName, List<String> imageIds, boolean useSocialImage) {
        this.firstName = firstName;
        this.lastName = lastName;
        // Keeps the caller's list reference, so later changes to that list appear when serialized.
        this.imageIds = imageIds;
        this.useSocialImage = useSocialImage;
    }
}
