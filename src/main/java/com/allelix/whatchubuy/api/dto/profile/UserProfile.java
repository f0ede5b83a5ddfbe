/*
 * Holds a user's profile as read from JSON: name, image id, score and level progress, a top prize,
 * trending searches, spin id lists, spotlight entries and image locations, plus a cacheHash
 * string. It relies on SpotlightEntry and ImageLocation from other packages, so changes to their
 * fields change what this class can read. Each list stays null when its key is missing.
 */
package com.allelix.whatchubuy.api.dto.profile;

import com.google.gson.annotations.SerializedName;
import com.allelix.whatchubuy.location.ImageLocation;
import com.allelix.whatchubuy.data.api.dto.suggestion.SpotlightEntry;

import java.util.List;

public class UserProfile {
    @SerializedName("firstName")
    private String firstName;
    @SerializedName("lastName")
    private String lastName;
    @SerializedName("imageId")
    private String imageId;
    @SerializedName("score")
    private int score;
    @SerializedName("level")
    private int level;
    /**
     * score, level and nextLevelScore are primitives, so absent keys read as 0. Nothing here
     * checks that score stays below nextLevelScore.
     */
    @SerializedName("nextLevelScore")
    private int nextLevelScore;
    @SerializedName("topPrize")
    private TopPrize topPrize;
    @SerializedName("trendingSearches")
    private List<String> trendingSearches;
    /**
     * The list holds boxed Long values, because Java generics cannot hold primitives.
     */
    @SerializedName("spinIds")
    private List<Long> spinIds;
    @SerializedName("spinWinIds")
    private List<Long> spinWinIds;
    @SerializedName("cacheHash")
    private String cacheHash;
    @SerializedName("spotlight")
    private List<SpotlightEntry> spotlight;
    @SerializedName("locations")
    private List<ImageLocation> locations;

    public String getCacheHash() {
        return cacheHash;
    }

    public String getFirstName() {
        return firstName;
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

    public List<ImageLocation> getLocations() {
        return locations;
    }

    public int getNextLevelScore() {
        return nextLevelScore;
    }

    public int getScore() {
        return score;
    }

    public List<Long> getSpinIds() {
        return spinIds;
    }

    public List<Long> getSpinWinIds() {
        return spinWinIds;
    }

    public List<SpotlightEntry> getSpotlight() {
        return spotlight;
    }

    public TopPrize getTopPrize() {
        return topPrize;
    }

    public List<String> getTrendingSearches() {
        return trendingSearches;
    }
}
