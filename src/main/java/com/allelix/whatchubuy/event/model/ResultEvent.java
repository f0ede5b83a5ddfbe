/*
 * Defines an event that wraps a single ContactInfo item. The create factory gives it a fresh
 * random UUID through a concrete builder.
 */
package com.allelix.whatchubuy.event.model;

import com.allelix.whatchubuy.image2.ContactInfo;

import java.util.UUID;

public abstract class ResultEvent implements Event {

    abstract static class ResultEventBuilder {
        abstract ResultEventBuilder setItem(ContactInfo item);

        abstract ResultEvent build();
    }

    /**
     * Each call draws a new random UUID, so wrapping the same item twice yields events with
     * different identities.
     */
    public static ResultEvent create(ContactInfo item) {
        return new SomebodyWonEvent.Builder()
                .setUuid(UUID.randomUUID())
                .setItem(item).build();
    }

    public abstract ContactInfo getItem();
}
