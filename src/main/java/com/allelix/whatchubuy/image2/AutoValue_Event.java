/*
 * Holds one immutable event value and moves it across Android Parcels. Builder collects the
 * properties, rejects a null tags list as soon as it is set, and build() names capacity and tags
 * if either is still unset. The private constructor is reached only from build() and from CREATOR.
 * writeToParcel and createFromParcel must keep the same field order and flag scheme, because a
 * Parcel carries no field names. equals and hashCode cover all ten properties and accept any
 * Event, not only this class.
 */
package com.allelix.whatchubuy.image2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * The one Event implementation. tags is required; every other property may be null. Written to a
 * Parcel in field order, with a 0/1 flag before each nullable value.
 */
final class AutoValue_Event extends Event {

    /**
     * Rebuilds an event by reading exactly what writeToParcel wrote, in the same order; reading
     * one field out of turn shifts every later read.
     */
    public static final Parcelable.Creator<AutoValue_Event> CREATOR =
            new Parcelable.Creator<AutoValue_Event>() {
                @Override
                public AutoValue_Event createFromParcel(Parcel in) {
                    // A leading int of 1 means a DateTime follows; 0 means null, and nothing more
                    // was written for this field.
                    DateTime startsAt = in.readInt() == 1
                            ? in.readParcelable(DateTime.class.getClassLoader()) : null;
                    // capacity is a primitive, so it is written bare, with no flag.
                    int capacity = in.readInt();
                    // Example: a groupId of 42 arrives as the int 1 and then the long 42; a null
                    // arrives as a single 0.
                    Long groupId = in.readInt() == 1 ? in.readLong() : null;
                    // Strings need no flag here, because Parcel.writeString and readString carry a
                    // null through themselves.
                    String title = in.readString();
                    String location = in.readString();
                    // readStringList fills an existing list, so an empty one is made first; tags
                    // is therefore never null after reading.
                    List<String> tags = new ArrayList<>();
                    in.readStringList(tags);
                    String url = in.readString();
                    String summary = in.readString();
                    // Two ints are read: the presence flag, then 1 for true or 0 for false. So
                    // true is 1,1, false is 1,0 and null is a lone 0.
                    Boolean published = in.readInt() == 1 ? in.readInt() == 1 : null;
                    String imageUrl = in.readString();
                    return new AutoValue_Event(startsAt, capacity, groupId, title, location, tags,
                            url, summary, published, imageUrl);
                }

                @Override
                public AutoValue_Event[] newArray(int size) {
                    return new AutoValue_Event[size];
                }
            };

    private final DateTime startsAt;
    private final int capacity;
    private final Long groupId;
    private final String title;
    private final String location;
    /**
     * Never null, because setTags and build() both refuse a missing list; equals and hashCode call
     * it without a null check.
     */
    private final List<String> tags;
    private final String url;
    private final String summary;
    private final Boolean published;
    private final String imageUrl;

    private AutoValue_Event(DateTime startsAt, int capacity, Long groupId, String title,
                            String location, List<String> tags, String url, String summary,
                            Boolean published, String imageUrl) {
        this.startsAt = startsAt;
        this.capacity = capacity;
        this.groupId = groupId;
        this.title = title;
        this.location = location;
        this.tags = tags;
        this.url = url;
        this.summary = summary;
        this.published = published;
        this.imageUrl = imageUrl;
    }

    @Override
    public DateTime getStartsAt() {
        return startsAt;
    }

    @Override
    public int getCapacity() {
        return capacity;
    }

    @Override
    public Long getGroupId() {
        return groupId;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getLocation() {
        return location;
    }

    @Override
    public List<String> getTags() {
        return tags;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public String getSummary() {
        return summary;
    }

    @Override
    public Boolean getPublished() {
        return published;
    }

    @Override
    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each nullable non-string field is preceded by a flag int, 1 for present and 0 for null,
        // matching createFromParcel.
        if (startsAt == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeParcelable(startsAt, flags);
        }
        dest.writeInt(capacity);
        if (groupId == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeLong(groupId);
        }
        dest.writeString(title);
        dest.writeString(location);
        dest.writeStringList(tags);
        dest.writeString(url);
        dest.writeString(summary);
        if (published == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(published ? 1 : 0);
        }
        dest.writeString(imageUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Null-aware equality: two nulls are equal, and a null never equals a non-null value.
     */
    private static boolean eq(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any Event is compared through its getters, so an instance of another Event
        // implementation with the same values is equal too.
        if (o instanceof Event) {
            Event that = (Event) o;
            return eq(startsAt, that.getStartsAt())
                    && capacity == that.getCapacity()
                    && eq(groupId, that.getGroupId())
                    && eq(title, that.getTitle())
                    && eq(location, that.getLocation())
                    && tags.equals(that.getTags())
                    && eq(url, that.getUrl())
                    && eq(summary, that.getSummary())
                    && eq(published, that.getPublished())
                    && eq(imageUrl, that.getImageUrl());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplies by 1000003 and then XORs in one field, in declaration order; a null field
        // adds 0 and int overflow simply wraps. Example: with startsAt null, h is 1000003 after
        // the first fold.
        int h = 1;
        h *= 1000003;
        h ^= (startsAt == null ? 0 : startsAt.hashCode());
        h *= 1000003;
        h ^= capacity;
        h *= 1000003;
        h ^= (groupId == null ? 0 : groupId.hashCode());
        h *= 1000003;
        h ^= (title == null ? 0 : title.hashCode());
        h *= 1000003;
        h ^= (location == null ? 0 : location.hashCode());
        h *= 1000003;
        h ^= tags.hashCode();
        h *= 1000003;
        h ^= (url == null ? 0 : url.hashCode());
        h *= 1000003;
        h ^= (summary == null ? 0 : summary.hashCode());
        h *= 1000003;
        h ^= (published == null ? 0 : published.hashCode());
        h *= 1000003;
        h ^= (imageUrl == null ? 0 : imageUrl.hashCode());
        return h;
    }

    @Override
    public String toString() {
        return "Event{startsAt=" + startsAt + ", capacity=" + capacity + ", groupId=" + groupId
                + ", title=" + title + ", tags=" + tags + "}";
    }

    /**
     * Mutable collector for an Event. capacity is held as an Integer so that an unset value (null)
     * can be told apart from 0.
     */
    static final class Builder extends Event.EventBuilder {
        private DateTime startsAt;
        private Integer capacity;
        private Long groupId;
        private String title;
        private String location;
        private List<String> tags;
        private String url;
        private String summary;
        private Boolean published;
        private String imageUrl;

        Builder() {
        }

        Event.EventBuilder setStartsAt(DateTime startsAt) {
            this.startsAt = startsAt;
            return this;
        }

        @Override
        Event.EventBuilder setCapacity(int capacity) {
            this.capacity = capacity;
            return this;
        }

        @Override
        Event.EventBuilder setGroupId(Long groupId) {
            this.groupId = groupId;
            return this;
        }

        @Override
        Event.EventBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        @Override
        Event.EventBuilder setLocation(String location) {
            this.location = location;
            return this;
        }

        @Override
        Event.EventBuilder setTags(List<String> tags) {
            // Rejects null at once, so build() reports tags as missing only when setTags was never
            // called.
            if (tags == null) {
                throw new NullPointerException("Null tags");
            }
            this.tags = tags;
            return this;
        }

        @Override
        Event.EventBuilder setUrl(String url) {
            this.url = url;
            return this;
        }

        @Override
        Event.EventBuilder setSummary(String summary) {
            this.summary = summary;
            return this;
        }

        @Override
        Event.EventBuilder setPublished(Boolean published) {
            this.published = published;
            return this;
        }

        @Override
        Event.EventBuilder setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        @Override
        Event build() {
            // Collects the names of all missing required properties before throwing, so one error
            // lists every one of them. Example: with neither set, the message is "Missing required
            // properties: capacity tags".
            String missing = "";
            if (capacity == null) {
                missing += " capacity";
            }
            if (tags == null) {
                missing += " tags";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // capacity is unboxed here; the check above ensures it is not null.
            return new AutoValue_Event(startsAt, capacity, groupId, title, location, tags, url,
                    summary, published, imageUrl);
        }
    }
}
