/*
 * Sums up one search as parsed from an entry of SearchList's "searches" array: its id, date,
 * title, match count, first image and tag ids. The getters return the stored values.
 */
package com.allelix.whatchubuy.search;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Summary of a search, identified by its search id.
 */
public class SearchSummary {
    @SerializedName("searchId") private long searchId;
    @SerializedName("searchDate") private String searchDate;
    @SerializedName("title") private String title;
    /**
     * Primitive int, so a missing count reads as 0, as searchId does.
     */
    @SerializedName("matchCount") private int matchCount;
    @SerializedName("firstImage") private String firstImage;
    @SerializedName("tagIds") private List<Integer> tagIds;

    public SearchSummary() {
    }

    public long getSearchId() {
        return searchId;
    }

    public String getFirstImage() {
        return firstImage;
    }

    public int getMatchCount() {
        return matchCount;
    }

    public String getSearchDate() {
        return searchDate;
    }

    public List<Integer> getTagIds() {
        return tagIds;
    }

    public String getTitle() {
        return title;
    }
}
