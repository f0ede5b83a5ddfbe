package com.allelix.whatchubuy.common.models;

import com.allelix.whatchubuy.image2.DateTime;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

/**
 * A comment (or reply) as the search details screen shows it. State 0 is posted, 1 is being
 * posted, 2 failed to post. colorIndex is the author's role (Category2), which picks the tint.
 * Each comment keeps the local key it was created with, so the posted or failed copy of a comment
 * the user wrote replaces the pending one.
 */
public final class Comment {

    public static final int STATE_POSTED = 0;
    public static final int STATE_PENDING = 1;
    public static final int STATE_FAILED = 2;

    private static final AtomicLong LOCAL_KEYS = new AtomicLong();

    private final long localKey;
    private final long id;
    private final String text;
    private final int state;
    private final DateTime postDate;
    private final int colorIndex;
    private final List<Comment> replies;

    private Comment(long localKey, long id, String text, int state, DateTime postDate,
                    int colorIndex, List<Comment> replies) {
        this.localKey = localKey;
        this.id = id;
        this.text = text;
        this.state = state;
        this.postDate = postDate;
        this.colorIndex = colorIndex;
        this.replies = Collections.unmodifiableList(new ArrayList<>(replies));
    }

    /**
     * A new comment the user writes now, pending until the server answers.
     */
    public static Comment create(String text, int colorIndex) {
        return new Comment(LOCAL_KEYS.incrementAndGet(), 0, text, STATE_PENDING, DateTime.now(),
                colorIndex, Collections.<Comment>emptyList());
    }

    /**
     * A posted comment with its posted replies.
     */
    public static Comment from(com.allelix.whatchubuy.image2.Comment comment) {
        return new Comment(LOCAL_KEYS.incrementAndGet(), comment.getId(), comment.getText(),
                STATE_POSTED, comment.getCreatedAt(), comment.getLikeCount(),
                fromList(comment.getReplies()));
    }

    public static List<Comment> fromList(List<com.allelix.whatchubuy.image2.Comment> comments) {
        List<Comment> result = new ArrayList<>(comments.size());
        for (com.allelix.whatchubuy.image2.Comment comment : comments) {
            result.add(from(comment));
        }
        return result;
    }

    public long getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public int getState() {
        return state;
    }

    public DateTime getPostDate() {
        return postDate;
    }

    public int getColorIndex() {
        return colorIndex;
    }

    public List<Comment> getReplies() {
        return replies;
    }

    /**
     * True when both are copies of the same comment (the one the user wrote, in any state).
     */
    public boolean isSameAs(Comment other) {
        return other != null && localKey == other.localKey;
    }

    public Comment posted(long id) {
        return new Comment(localKey, id, text, STATE_POSTED, postDate, colorIndex, replies);
    }

    public Comment failed() {
        return new Comment(localKey, id, text, STATE_FAILED, postDate, colorIndex, replies);
    }

    public Comment withReplies(List<Comment> replies) {
        return new Comment(localKey, id, text, state, postDate, colorIndex, replies);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Comment)) {
            return false;
        }
        Comment other = (Comment) o;
        return localKey == other.localKey && id == other.id && state == other.state
                && colorIndex == other.colorIndex
                && (text == null ? other.text == null : text.equals(other.text))
                && replies.equals(other.replies);
    }

    @Override
    public int hashCode() {
        int result = (int) (localKey ^ (localKey >>> 32));
        result = 31 * result + (int) (id ^ (id >>> 32));
        result = 31 * result + state;
        result = 31 * result + (text == null ? 0 : text.hashCode());
        return 31 * result + replies.hashCode();
    }
}
