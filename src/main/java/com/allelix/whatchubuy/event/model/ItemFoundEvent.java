/*
 * Defines an event about a found listing: a title, content, the listing's title and id, and an
 * optional image URL. The create factory assigns a random UUID and passes each value through a
 * concrete builder. Null checks in that builder stop a null title, content or listing title before
 * build.
 */
package com.allelix.whatchubuy.event.model;

import java.util.UUID;

public abstract class ItemFoundEvent implements Event {

    abstract static class ItemFoundEventBuilder {
        abstract ItemFoundEventBuilder setTitle(String title);
        abstract ItemFoundEventBuilder setContent(String content);
        abstract ItemFoundEventBuilder setListingTitle(String listingTitle);
        abstract ItemFoundEventBuilder setListingId(long listingId);
        abstract ItemFoundEventBuilder setImageUrl(String imageUrl);
        abstract ItemFoundEvent build();
    }

    /**
     * imageUrl may be null. Every other reference argument must be non-null, or the matching
     * setter throws NullPointerException.
     */
    public static ItemFoundEvent create(String title, String content, String listingTitle, long listingId, String imageUrl) {
        return new ItemFoundEventImpl.ItemFoundEventImplBuilder()
                .setUuid(UUID.randomUUID())
                .setTitle(title)
                .setContent(content)
                .setListingTitle(listingTitle)
                .setListingId(listingId)
                .setImageUrl(imageUrl)
                .build();
    }

    public abstract String getTitle();
    public abstract String getContent();
    public abstract String getListingTitle();
    public abstract long getListingId();
    public abstract String getImageUrl();
}
