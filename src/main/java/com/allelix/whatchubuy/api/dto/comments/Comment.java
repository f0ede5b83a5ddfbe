/*
 * Holds one comment as Gson reads it from JSON, with each field filled from the key named in its
 * SerializedName annotation. Replies hold further Comment objects of the same shape, so a thread
 * forms a tree.
 */
package com.allelix.whatchubuy.api.dto.comments;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Comment {
    @SerializedName("commentId")
    private long commentId;
    @SerializedName("authorType")
    private String authorType;
    @SerializedName("postDate")
    private String postDate;
    @SerializedName("message")
    private String message;
    /**
     * Null rather than empty when the JSON has no replies key, because Gson leaves absent fields
     * at their default.
     */
    @SerializedName("replies")
    private List<Comment> replies;

    public String getAuthorType() {
        return authorType;
    }

    public long getCommentId() {
        return commentId;
    }

    public String getMessage() {
        return message;
    }

    public String getPostDate() {
        return postDate;
    }

    public List<Comment> getReplies() {
        return replies;
    }
}
