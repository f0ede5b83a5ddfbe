/*
 * Notification record with an id, title, body, priority, scheduled time and a list of tag ids,
 * created by the static factory through a builder.
 */
package com.allelix.whatchubuy.image2;

import java.util.List;

public abstract class Notification2 {

    public static Notification2 create(
            long id,
            String title,
            String body,
            int priority,
            DateTime scheduledAt,
            List<Integer> tagIds) {
        final AutoValue_Search.Builder builder = new AutoValue_Search.Builder();
        builder.id(id);
        builder.setTitle(title);
        builder.setBody(body);
        builder.setPriority(priority);
        builder.setScheduledAt(scheduledAt);
        // Unlike the factories in Comment and Listing, this method makes no copy of tagIds before
        // handing it to the builder.
        builder.setTagIds(tagIds);
        return builder.build();
    }

    public abstract long getId();

    public abstract String getTitle();

    public abstract int getPriority();

    public abstract DateTime getScheduledAt();

    public abstract List<Integer> getTagIds();

    public abstract String getBody();

    abstract static class NotificationBuilder {

        abstract Notification2 build();

        abstract NotificationBuilder setPriority(int priority);

        abstract NotificationBuilder setScheduledAt(DateTime scheduledAt);

        abstract NotificationBuilder setBody(String body);

        abstract NotificationBuilder setTagIds(List<Integer> tagIds);

        abstract NotificationBuilder setTitle(String title);
    }

}
