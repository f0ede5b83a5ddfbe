/*
 * Holds the login response that Gson decodes, covering the user's profile, progress figures, roles
 * and session token. Fields are filled only by deserialization and are read through getters.
 */
package com.allelix.whatchubuy.api.user;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Represents an instance of user login response object
 *
 */
public class User {

    @SerializedName("firstName")
    private String firstName;

    @SerializedName("imageId")
    private String imageId;

    /**
     * Maps the JSON key isDisabled. The getter is named isDisabled() in boolean accessor style,
     * and the value is false when the key is absent.
     */
    @SerializedName("isDisabled")
    private boolean isDisabled;

    @SerializedName("lastName")
    private String lastName;

    @SerializedName("level")
    private int level;

    @SerializedName("nextLevelScore")
    private int nextLevelScore;

    /**
     * No default list is assigned, so this stays null when the roles key is missing.
     */
    @SerializedName("roles")
    private List<String> roles;

    @SerializedName("score")
    private int score;

    /**
     * Token string exactly as the server sent it; this class only stores it.
     */
    @SerializedName("token")
    private String token;

    @SerializedName("userId")
    private String userId;

    public String getFirstName() {
        return firstName;
    }
    public String getUserId() {
        return userId;
    }
    public String getImageId() {
        return imageId;
    }
    public String getLastName() {
        return lastName;
    }
    public int getLevel() {
        return level;
    }
    public int getNextLevelScore() {
        return nextLevelScore;
    }
    public List<String> getRoles() {
        return roles;
    }
    public int getScore() {
        return score;
    }
    public String getToken() {
        return token;
    }

    public boolean isDisabled() {
        return isDisabled;
    }
}
