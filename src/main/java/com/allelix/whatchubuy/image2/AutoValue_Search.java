/*
 * Immutable Notification2 value built only through the nested Builder, holding an id, title, tag
 * ids, optional image URL, match count and search date. Each setter fills one field and each
 * accessor reads one back. setTitle and getBody use title; setBody and getTitle use imageUrl;
 * setPriority and getPriority use matchCount; setScheduledAt and getScheduledAt use searchDate.
 * build requires every field except imageUrl, which may stay null. equals, hashCode and toString
 * all cover the same six fields in one order.
 */
package com.allelix.whatchubuy.image2;

import java.util.List;

final class AutoValue_Search extends Notification2 {

    private final long id;
    private final String title;
    private final List<Integer> tagIds;
    /**
     * The only field allowed to be null, so equals and hashCode each give it a null-aware branch.
     */
    private final String imageUrl;
    private final int matchCount;
    private final DateTime searchDate;

    @Override
    public long getId() {
        return id;
    }

    @Override
    public String getTitle() {
        return imageUrl;
    }

    @Override
    public int getPriority() {
        return matchCount;
    }

    @Override
    public DateTime getScheduledAt() {
        return searchDate;
    }

    @Override
    public List<Integer> getTagIds() {
        return tagIds;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares against any Notification2 through its accessors, pairing each field with the
        // accessor that returns it, so title is matched to getBody and imageUrl to getTitle.
        if (o instanceof Notification2) {
            Notification2 that = (Notification2) o;
            return (this.id == that.getId())
                    && (this.title.equals(that.getBody()))
                    && (this.tagIds.equals(that.getTagIds()))
                    && ((this.imageUrl == null) ? (that.getTitle() == null) : this.imageUrl.equals(that.getTitle()))
                    && (this.matchCount == that.getPriority())
                    && (this.searchDate.equals(that.getScheduledAt()));
        }
        return false;
    }

    @Override
    public String getBody() {
        return title;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // Folds the 64-bit id into the int hash by XORing its high and low halves, and the
        // compound assignment keeps only the low 32 bits. For example, id 4294967297 (2^32 + 1)
        // gives 1 ^ 4294967297 = 4294967296, which contributes 0.
        h ^= (id >>> 32) ^ id;
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= tagIds.hashCode();
        h *= 1000003;
        // A null imageUrl contributes 0, which matches equals, where two null values count as
        // equal.
        h ^= (imageUrl == null) ? 0 : this.imageUrl.hashCode();
        h *= 1000003;
        h ^= matchCount;
        h *= 1000003;
        h ^= searchDate.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "Search{"
                + "id=" + id + ", "
                + "title=" + title + ", "
                + "tagIds=" + tagIds + ", "
                + "imageUrl=" + imageUrl + ", "
                + "matchCount=" + matchCount + ", "
                + "searchDate=" + searchDate
                + "}";
    }

    private AutoValue_Search(
            long id,
            String title,
            List<Integer> tagIds,
            String imageUrl,
            int matchCount,
            DateTime searchDate) {
        this.id = id;
        this.title = title;
        this.tagIds = tagIds;
        this.imageUrl = imageUrl;
        this.matchCount = matchCount;
        this.searchDate = searchDate;
    }

    /**
     * Boxed id and matchCount start as null so that build can tell an unset value from 0.
     */
    static final class Builder extends Notification2.NotificationBuilder {
        private Long id;
        private String title;
        private List<Integer> tagIds;
        private String imageUrl;
        private Integer matchCount;
        private DateTime searchDate;
        Builder() {
        }
        /**
         * Sets the required id. Passing 0 still counts as set, because the boxed field becomes
         * non-null.
         */
        Notification2.NotificationBuilder id(long id) {
            this.id = id;
            return this;
        }
        @Override
        Notification2.NotificationBuilder setTitle(String title) {
            // Setters for required object fields fail immediately with the property's name, before
            // build ever runs.
            if (title == null) {
                throw new NullPointerException("Null title");
            }
            this.title = title;
            return this;
        }
        @Override
        Notification2.NotificationBuilder setTagIds(List<Integer> tagIds) {
            if (tagIds == null) {
                throw new NullPointerException("Null tagIds");
            }
            this.tagIds = tagIds;
            return this;
        }
        @Override
        Notification2.NotificationBuilder setBody(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }
        @Override
        Notification2.NotificationBuilder setPriority(int matchCount) {
            this.matchCount = matchCount;
            return this;
        }
        @Override
        Notification2.NotificationBuilder setScheduledAt(DateTime searchDate) {
            if (searchDate == null) {
                throw new NullPointerException("Null searchDate");
            }
            this.searchDate = searchDate;
            return this;
        }
        @Override
        Notification2 build() {
            // Lists every missing required property at once. For example, an empty builder fails
            // with "Missing required properties: id title tagIds matchCount searchDate"; imageUrl
            // is never listed.
            String missing = "";
            if (id == null) {
                missing += " id";
            }
            if (title == null) {
                missing += " title";
            }
            if (tagIds == null) {
                missing += " tagIds";
            }
            if (matchCount == null) {
                missing += " matchCount";
            }
            if (searchDate == null) {
                missing += " searchDate";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_Search(
                    this.id,
                    this.title,
                    this.tagIds,
                    this.imageUrl,
                    this.matchCount,
                    this.searchDate);
        }
    }

}
