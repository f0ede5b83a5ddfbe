/*
 * Comment value with an id, like count, creation time, text and a list of nested reply comments,
 * built by the static factory through a builder.
 */
package com.allelix.whatchubuy.image2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class Comment {

    public static Comment create(
            long id,
            int likeCount,
            DateTime createdAt,
            String text,
            List<Comment> replies) {
        final AutoValue_Comment.Builder builder = new AutoValue_Comment.Builder();
        builder.setId(id);
        builder.setLikeCount(likeCount);
        builder.setCreatedAt(createdAt);
        builder.setText(text);
        // Replies are copied into a new ArrayList and wrapped read-only, so later edits to the
        // caller's list do not reach this value and the wrapper rejects changes; a null replies
        // list throws NullPointerException in the ArrayList constructor.
        builder.setReplies(Collections.unmodifiableList(new ArrayList<>(replies)));
        return builder.build();
    }

    public abstract DateTime getCreatedAt();
    public abstract long getId();
    public abstract int getLikeCount();
    public abstract List<Comment> getReplies();
    public abstract String getText();

    abstract static class CommentBuilder {

        abstract Comment build();

        abstract CommentBuilder setLikeCount(int likeCount);

        abstract CommentBuilder setCreatedAt(DateTime createdAt);

        abstract CommentBuilder setText(String text);

        abstract CommentBuilder setReplies(List<Comment> replies);
    }

}
