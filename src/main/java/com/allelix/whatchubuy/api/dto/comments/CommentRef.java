/*
 * Reads only a comment id from JSON; the id stays 0 when the key is absent.
 */
package com.allelix.whatchubuy.api.dto.comments;

import com.google.gson.annotations.SerializedName;

public class CommentRef {
    @SerializedName("commentId")
    private long commentId;

    public long getCommentId() {
        return commentId;
    }
}
