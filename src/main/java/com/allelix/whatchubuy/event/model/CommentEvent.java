/*
 * Defines a comment event tied to either a listing or a search by a long id. Its two factories
 * differ only in which id they fill, and each sets the other id to 0. hasListing reads that 0 as
 * the sign of a search-based event. Both factories go through a concrete builder that assigns a
 * random UUID and requires every value except the image URL.
 */
package com.allelix.whatchubuy.event.model;

import java.util.UUID;

public abstract class CommentEvent implements Event {

    abstract static class CommentEventBuilder {
        abstract CommentEventBuilder setTitle(String title);
        abstract CommentEventBuilder setContent(String content);
        abstract CommentEventBuilder setItemTitle(String itemTitle);
        abstract CommentEventBuilder setAuthorType(int authorType);
        abstract CommentEventBuilder setComment(String comment);
        abstract CommentEventBuilder setSearchId(long searchId);
        abstract CommentEventBuilder setListingId(long listingId);
        abstract CommentEventBuilder setCommentId(long id);
        abstract CommentEventBuilder setImageUrl(String imageUrl);
        abstract CommentEvent build();
    }

    /**
     * The search id is fixed at 0. A listingId of 0 passed here would make hasListing return
     * false, just as for a search event.
     */
    public static CommentEvent createForListing(String title, String content, String itemTitle, int authorType, String comment, long listingId, long id, String imageUrl) {
        return new CommentEventImpl.CommentEventImplBuilder()
                .setUuid(UUID.randomUUID())
                .setTitle(title)
                .setContent(content)
                .setItemTitle(itemTitle)
                .setAuthorType(authorType)
                .setComment(comment)
                .setSearchId(0L)
                .setListingId(listingId)
                .setCommentId(id)
                .setImageUrl(imageUrl)
                .build();
    }

    /**
     * The listing id is fixed at 0, so hasListing returns false for every event built here,
     * whatever the searchId.
     */
    public static CommentEvent createForSearch(String title, String content, String itemTitle, int authorType, String comment, long searchId, long id, String imageUrl) {
        return new CommentEventImpl.CommentEventImplBuilder()
                .setUuid(UUID.randomUUID())
                .setTitle(title)
                .setContent(content)
                .setItemTitle(itemTitle)
                .setAuthorType(authorType)
                .setComment(comment)
                .setSearchId(searchId)
                .setListingId(0L)
                .setCommentId(id)
                .setImageUrl(imageUrl)
                .build();
    }

    public abstract String getTitle();
    public abstract String getContent();
    public abstract String getItemTitle();
    public abstract int getAuthorType();
    public abstract String getComment();
    public abstract long getSearchId();
    public abstract long getListingId();
    public abstract long getCommentId();
    public abstract String getImageUrl();
    /**
     * Example: createForListing with listingId 17 gives true, while any createForSearch result
     * gives false because its listingId is 0.
     */
    public boolean hasListing() {
        return getListingId() != 0;
    }
}
