/*
 * Parcelable event record with a start time, capacity, optional group id, title, location, tags,
 * URL, summary, publication flag and image URL. The static factory hands each argument to a
 * builder and returns what it builds. hasGroupId is the only method with logic of its own.
 */
package com.allelix.whatchubuy.image2;

import android.os.Parcelable;

import java.util.List;

public abstract class Event implements Parcelable {

    public static Event create(
            DateTime startsAt,
            int capacity,
            Long groupId,
            String title,
            String location,
            List<String> tags,
            String url,
            String summary,
            Boolean published,
            String imageUrl) {
        final AutoValue_Event.Builder builder = new AutoValue_Event.Builder();
        builder.setStartsAt(startsAt);
        builder.setCapacity(capacity);
        builder.setGroupId(groupId);
        builder.setTitle(title);
        builder.setLocation(location);
        // This method passes the tags list as given, without the copy that Comment and Listing
        // make of their lists.
        builder.setTags(tags);
        builder.setUrl(url);
        builder.setSummary(summary);
        builder.setPublished(published);
        builder.setImageUrl(imageUrl);
        return builder.build();
    }

    public abstract int getCapacity();

    /**
     * Boxed Long, so null stands for an event with no group.
     */
    public abstract Long getGroupId();

    public abstract String getImageUrl();

    public abstract String getLocation();

    public abstract Boolean getPublished();

    public abstract String getSummary();

    public abstract DateTime getStartsAt();

    public abstract List<String> getTags();

    public abstract String getTitle();

    public abstract String getUrl();

    /**
     * Returns false only when the group id is null; an id of 0 still counts as present.
     */
    public boolean hasGroupId() {
        return getGroupId() != null;
    }

    abstract static class EventBuilder {

        abstract Event build();

        abstract EventBuilder setCapacity(int capacity);

        abstract EventBuilder setGroupId(Long groupId);

        abstract EventBuilder setImageUrl(String imageUrl);

        abstract EventBuilder setLocation(String location);

        abstract EventBuilder setPublished(Boolean isPublished);

        abstract EventBuilder setSummary(String summary);

        abstract EventBuilder setTags(List<String> tags);

        abstract EventBuilder setTitle(String title);

        abstract EventBuilder setUrl(String url);
    }

}
