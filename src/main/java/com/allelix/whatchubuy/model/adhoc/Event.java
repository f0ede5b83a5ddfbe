/*
 * Defines the abstract ad hoc event type and its builder contract. It also supplies create(),
 * which fills a concrete AdHocEvent.EventBuilder and validates it through build(). Subclasses
 * implement the abstract getters through which the fields are read.
 */
package com.allelix.whatchubuy.model.adhoc;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public abstract class Event implements com.allelix.whatchubuy.event.model.Event {

    /**
     * Builds an event with a random uuid and an unmodifiable copy of the given buttons.
     */
    public static Event create(final String title,
                               final String body,
                               final long activityId,
                               final boolean fullPage,
                               final String imageUrl,
                               final String imageLink,
                               final List<AdHocButton> buttons) {

        // setUuid comes first because only the concrete builder declares it; every later setter
        // returns the base Event.EventBuilder, which has no setUuid.
        return new AdHocEvent.EventBuilder()
                .setUuid(UUID.randomUUID())
                .setTitle(title)
                .setBody(body)
                .setActivityId(activityId)
                .setFullPage(fullPage)
                .setImageUrl(imageUrl)
                .setImageLink(imageLink)
                .setButtons(Collections.unmodifiableList(new ArrayList<AdHocButton>(buttons)))
                .build();

    }

    @Override
    public abstract UUID getUuid();

    public abstract long getActivityId();

    public abstract String getBody();

    public abstract List<AdHocButton> getButtons();

    public abstract String getImageLink();

    public abstract String getImageUrl();

    public abstract String getTitle();

    public abstract boolean isFullPage();

    /**
     * Setters return the builder for chaining, and build() checks the required fields.
     */
    abstract static class EventBuilder {

        abstract EventBuilder setActivityId(final long activityId);

        abstract EventBuilder setBody(final String body);

        abstract EventBuilder setButtons(final List<AdHocButton> buttons);

        abstract EventBuilder setFullPage(final boolean fullPage);

        abstract EventBuilder setImageLink(final String imageLink);

        abstract EventBuilder setImageUrl(final String imageUrl);

        abstract EventBuilder setTitle(final String title);

        abstract Event build();

    }

}
