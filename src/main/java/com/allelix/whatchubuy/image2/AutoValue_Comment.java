/*
 * Immutable value holder for a comment with an id, a like count, a creation time, optional text
 * and a list of replies, built only through the nested Builder. The builder rejects a null
 * createdAt or a null replies list as soon as it is set. In build() it reports whichever of id,
 * likeCount, createdAt and replies was never set. equals and hashCode treat text as the only field
 * that may be null. They compare replies with List.equals, so nested reply lists are compared
 * element by element through their own equals.
 */
package com.allelix.whatchubuy.image2;

import java.util.List;

/**
 * The one Comment implementation. createdAt and replies are required; text may be null.
 */
final class AutoValue_Comment extends Comment {

    private final long id;
    private final int likeCount;
    private final DateTime createdAt;
    private final String text;
    /**
     * Holds the very list the builder received, with no copy made here. Later changes to that list
     * show through getReplies and change the results of equals and hashCode.
     */
    private final List<Comment> replies;

    private AutoValue_Comment(long id, int likeCount, DateTime createdAt, String text,
                              List<Comment> replies) {
        this.id = id;
        this.likeCount = likeCount;
        this.createdAt = createdAt;
        this.text = text;
        this.replies = replies;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public int getLikeCount() {
        return likeCount;
    }

    @Override
    public DateTime getCreatedAt() {
        return createdAt;
    }

    @Override
    public String getText() {
        return text;
    }

    @Override
    public List<Comment> getReplies() {
        return replies;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Comment) {
            Comment that = (Comment) o;
            // text is the only field checked for null. createdAt and replies are used directly,
            // which the builder's null checks make possible.
            return id == that.getId()
                    && likeCount == that.getLikeCount()
                    && createdAt.equals(that.getCreatedAt())
                    && (text == null ? that.getText() == null : text.equals(that.getText()))
                    && replies.equals(that.getReplies());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        // Folds the 64-bit id into 32 bits by XORing its high and low halves. For example, id
        // 4294967301 (2^32 + 5) gives 2^32 + 4, which the cast turns into 4.
        h = h * 1000003 ^ (int) ((id >>> 32) ^ id);
        h = h * 1000003 ^ likeCount;
        h = h * 1000003 ^ createdAt.hashCode();
        // A null text adds 0, which matches equals, where two null texts count as equal.
        h = h * 1000003 ^ (text == null ? 0 : text.hashCode());
        h = h * 1000003 ^ replies.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "Comment{id=" + id + ", likeCount=" + likeCount + ", createdAt=" + createdAt
                + ", text=" + text + ", replies=" + replies + "}";
    }

    static final class Builder extends Comment.CommentBuilder {
        private Long id;
        private Integer likeCount;
        private DateTime createdAt;
        /**
         * Stays null when never set. build() doesn't check it, so a comment without text is
         * allowed.
         */
        private String text;
        private List<Comment> replies;

        Builder() {
        }

        Comment.CommentBuilder setId(long id) {
            this.id = id;
            return this;
        }

        @Override
        Comment.CommentBuilder setLikeCount(int likeCount) {
            this.likeCount = likeCount;
            return this;
        }

        @Override
        Comment.CommentBuilder setCreatedAt(DateTime createdAt) {
            if (createdAt == null) {
                throw new NullPointerException("Null createdAt");
            }
            this.createdAt = createdAt;
            return this;
        }

        @Override
        Comment.CommentBuilder setText(String text) {
            this.text = text;
            return this;
        }

        @Override
        Comment.CommentBuilder setReplies(List<Comment> replies) {
            if (replies == null) {
                throw new NullPointerException("Null replies");
            }
            this.replies = replies;
            return this;
        }

        @Override
        Comment build() {
            // Lists every missing required property. For example, calling only setId and setText
            // gives "Missing required properties: likeCount createdAt replies".
            String missing = "";
            if (id == null) {
                missing += " id";
            }
            if (likeCount == null) {
                missing += " likeCount";
            }
            if (createdAt == null) {
                missing += " createdAt";
            }
            if (replies == null) {
                missing += " replies";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_Comment(id, likeCount, createdAt, text, replies);
        }
    }
}
