/*
 * Keeps the ItemFoundEvent values in final fields, with imageUrl as the only nullable one, and
 * defines value equality, hashing and a text form over them. The nested builder holds listingId
 * boxed, so that an unset id can be told apart from 0. Its build lists every missing required
 * value before creating a concrete instance.
 */
package com.allelix.whatchubuy.event.model;

import java.util.UUID;

abstract class ItemFoundEventImpl extends ItemFoundEvent {
    private final UUID uuid;
    private final String title;
    private final String content;
    private final String listingTitle;
    private final long listingId;
    private final String imageUrl;

    /**
     * Reference fields are checked in parameter order, so the first null among uuid, title,
     * content and listingTitle is the one reported.
     */
    ItemFoundEventImpl(UUID uuid, String title, String content, String listingTitle, long listingId, String imageUrl) {
        if (uuid == null) {
            throw new NullPointerException("Null uuid");
        }
        this.uuid = uuid;
        if (title == null) {
            throw new NullPointerException("Null title");
        }
        this.title = title;
        if (content == null) {
            throw new NullPointerException("Null content");
        }
        this.content = content;
        if (listingTitle == null) {
            throw new NullPointerException("Null listingTitle");
        }
        this.listingTitle = listingTitle;
        this.listingId = listingId;
        this.imageUrl = imageUrl;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public long getListingId() {
        return listingId;
    }

    @Override
    public String getListingTitle() {
        return listingTitle;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // This accepts any ItemFoundEvent and compares through its getters. listingId is compared
        // as a primitive, and imageUrl with a null-safe test.
        if (o instanceof ItemFoundEvent) {
            ItemFoundEvent that = (ItemFoundEvent) o;
            if (uuid.equals(that.getUuid()) && title.equals(that.getTitle()) && content.equals(that.getContent())
                    && listingTitle.equals(that.getListingTitle()) && listingId == that.getListingId()) {
                // The events match when both image URLs are null or when both are equal strings.
                if (imageUrl == null ? that.getImageUrl() == null : imageUrl.equals(that.getImageUrl())) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public UUID getUuid() {
        return uuid;
    }

    @Override
    public int hashCode() {
        // The hash multiplies the running value by 1000003 and xors in each next field's hash, in
        // declaration order.
        int h = ((((uuid.hashCode() ^ 0xf4243) * 1000003 ^ title.hashCode()) * 1000003 ^ content.hashCode()) * 1000003
                ^ listingTitle.hashCode()) * 1000003;
        // listingId is folded into an int by xoring its high and low 32-bit halves. For example,
        // 0x300000001 gives 1 ^ 3 = 2. A null imageUrl adds 0.
        return (h ^ (int) (listingId ^ listingId >>> 32)) * 1000003 ^ (imageUrl == null ? 0 : imageUrl.hashCode());
    }

    @Override
    public String toString() {
        return "ItemFoundEvent{uuid=" + uuid + ", title=" + title + ", content=" + content + ", listingTitle="
                + listingTitle + ", listingId=" + listingId + ", imageUrl=" + imageUrl + "}";
    }

    /**
     * A fresh builder is made by each create call. A setter called twice keeps its last value.
     */
    static final class ItemFoundEventImplBuilder extends ItemFoundEventBuilder {
        private UUID uuid;
        private String title;
        private String content;
        private String listingTitle;
        private Long listingId;
        private String imageUrl;

        /**
         * Declared only on this builder and returning the base builder type, so it must be called
         * before the other setters in a chain.
         */
        ItemFoundEventBuilder setUuid(UUID uuid) {
            if (uuid == null) {
                throw new NullPointerException("Null uuid");
            }
            this.uuid = uuid;
            return this;
        }

        @Override
        ItemFoundEventBuilder setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        @Override
        ItemFoundEventBuilder setListingTitle(String listingTitle) {
            if (listingTitle == null) {
                throw new NullPointerException("Null listingTitle");
            }
            this.listingTitle = listingTitle;
            return this;
        }

        @Override
        ItemFoundEventBuilder setTitle(String title) {
            if (title == null) {
                throw new NullPointerException("Null title");
            }
            this.title = title;
            return this;
        }

        @Override
        ItemFoundEventBuilder setContent(String content) {
            if (content == null) {
                throw new NullPointerException("Null content");
            }
            this.content = content;
            return this;
        }

        @Override
        ItemFoundEventBuilder setListingId(long listingId) {
            this.listingId = listingId;
            return this;
        }

        @Override
        ItemFoundEvent build() {
            // Collects the names of all required properties that were never set.
            String missing = "";
            // Example: a builder that never received a listing title or an id reports "Missing
            // required properties: listingTitle listingId".
            if (uuid == null) {
                missing = missing + " uuid";
            }
            if (title == null) {
                missing = missing + " title";
            }
            if (content == null) {
                missing = missing + " content";
            }
            if (listingTitle == null) {
                missing = missing + " listingTitle";
            }
            if (listingId == null) {
                missing = missing + " listingId";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // All required arguments are non-null at this point. Unboxing listingId cannot throw.
            return new TimedEvent(uuid, title, content, listingTitle, listingId, imageUrl);
        }
    }
}
