/*
 * Carries a new comment's author type and message in final fields set once by the constructor, for
 * Gson to write out as JSON.
 */
package com.allelix.whatchubuy.api.dto.comments;

import com.google.gson.annotations.SerializedName;

public class CommentDraft {
    @SerializedName("authorType")
    private final String authorType;
    @SerializedName("message")
    private final String message;

    public CommentDraft(String authorType, String message) {
        this.authorType = authorType;
        this.message = message;
    }
}
