package com.allelix.whatchubuy.profile;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the profile update (users/profile). UploadPresenter hands the three values to
 * UserRepository.updateDetails(firstName, lastName, imageUrl) in getter order: label, imageUrl,
 * description; so they hold the first name, the last name and the new avatar image id.
 */
public class PostResponse {
    @SerializedName("firstName") private String firstName;
    @SerializedName("lastName") private String lastName;
    @SerializedName("imageId") private String imageId;

    /** First name. */
    public String getLabel() {
        return firstName;
    }

    /** Last name (second argument of updateDetails). */
    public String getImageUrl() {
        return lastName;
    }

    /** Avatar image id, turned into a URL by updateDetails. */
    public String getDescription() {
        return imageId;
    }
}
