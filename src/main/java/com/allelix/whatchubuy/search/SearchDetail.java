/*
 * Full view of one search as read from JSON: text, date, image and tag lists, an ItemVariant of
 * options, comments, the reader's role, the seeker's first name, a sponsor hint and a wishlist.
 * Gson sets the fields and the getters return them.
 */
package com.allelix.whatchubuy.search;

import com.google.gson.annotations.SerializedName;
import com.allelix.whatchubuy.api.dto.comments.Comment;
import com.allelix.whatchubuy.api.dto.search.Wishlist;

import java.util.List;

public class SearchDetail {
	@SerializedName("title")       private String title;
	@SerializedName("searchDate")  private String searchDate;
	@SerializedName("description") private String description;
	@SerializedName("images")      private List<String> images;
	/**
	 * Integer tag ids, the same form that SearchRequest sends and SearchSummary lists.
	 */
	@SerializedName("tagIds")      private List<Integer> tagIds;
	@SerializedName("options")     private ItemVariant options;
	@SerializedName("comments")    private List<Comment> comments;
	/**
	 * Kept as a raw string; this class checks no role values.
	 */
	@SerializedName("myRole")      private String myRole;
    @SerializedName("seekerFirstName") private String seekerFirstName;
	@SerializedName("sponsorHint") private String sponsorHint;
	/**
	 * Read as the dto Wishlist type, not the WishlistEntry that SearchRequest sends.
	 */
	@SerializedName("wishlist")    private Wishlist wishlist;

    public List<Comment> getComments() {
        return comments;
    }

    public String getDescription() {
        return description;
    }

    public List<String> getImages() {
        return images;
    }

    public String getMyRole() {
        return myRole;
    }

    public String getSearchDate() {
        return searchDate;
    }

    public ItemVariant getOptions() {
        return options;
    }

    public String getSeekerFirstName() {
        return seekerFirstName;
    }

    public String getSponsorHint() {
        return sponsorHint;
    }

    public List<Integer> getTagIds() {
        return tagIds;
    }

    public String getTitle() {
        return title;
    }

    public Wishlist getWishlist() {
        return wishlist;
    }
}
