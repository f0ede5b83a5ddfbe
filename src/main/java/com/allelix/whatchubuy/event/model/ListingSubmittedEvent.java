/*
 * Immutable ReviewEvent value holding a uuid, listing id, title, styled content, item title,
 * optional image URL and score data, with field-wise equals, hashCode and toString. Its nested
 * Builder gathers the values, rejects nulls where a value is required, and builds a TextNotice
 * once all required values are set. The ReviewEvent accessors read these fields under other names:
 * getUrl returns title, getTitle returns imageUrl, getAuthor returns itemTitle and getTime returns
 * listingId. imageUrl is the only field that may be null.
 */
package com.allelix.whatchubuy.event.model;

import java.util.UUID;

abstract class ListingSubmittedEvent extends ReviewEvent {

    /**
     * The null checks run in parameter order, so when several arguments are null the exception
     * names the first one: uuid before title, title before content, content before itemTitle,
     * itemTitle before scoreData.
     */
    ListingSubmittedEvent(UUID uuid, long listingId, String title, CharSequence content, String itemTitle, String imageUrl, ScoreData scoreData) {
        if (uuid == null) {
            throw new NullPointerException("Null uuid");
        }
        this.uuid = uuid;
        this.listingId = listingId;
        if (title == null) {
            throw new NullPointerException("Null title");
        }
        this.title = title;
        if (content == null) {
            throw new NullPointerException("Null content");
        }
        this.content = content;
        if (itemTitle == null) {
            throw new NullPointerException("Null itemTitle");
        }
        this.itemTitle = itemTitle;
        this.imageUrl = imageUrl;
        if (scoreData == null) {
            throw new NullPointerException("Null scoreData");
        }
        this.scoreData = scoreData;
    }

    @Override
    public CharSequence getContent() {
        return content;
    }

    /**
     * This can return null, because imageUrl is the one reference field the constructor accepts as
     * null.
     */
    @Override
    public String getTitle() {
        return imageUrl;
    }

    @Override
    public String getAuthor() {
        return itemTitle;
    }

    @Override
    public long getTime() {
        return listingId;
    }

    @Override
    public ScoreData getScoreData() {
        return scoreData;
    }

    @Override
    public String getUrl() {
        return title;
    }

    /**
     * Accepts any ReviewEvent and compares through its accessors, pairing each field with the
     * accessor that returns it here. imageUrl uses a null-safe check, so two events that both lack
     * an image compare equal. Every other field is non-null here, so calling equals on it directly
     * cannot throw.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof com.allelix.whatchubuy.event.model.ReviewEvent) {
            com.allelix.whatchubuy.event.model.ReviewEvent that = (com.allelix.whatchubuy.event.model.ReviewEvent) o;
            return (this.uuid.equals(that.getUuid()))
                    && (this.listingId == that.getTime())
                    && (this.title.equals(that.getUrl()))
                    && (this.content.equals(that.getContent()))
                    && (this.itemTitle.equals(that.getAuthor()))
                    && ((this.imageUrl == null) ? (that.getTitle() == null) : this.imageUrl.equals(that.getTitle()))
                    && (this.scoreData.equals(that.getScoreData()));
        }
        return false;
    }

    @Override
    public UUID getUuid() {
        return uuid;
    }

    long getListingId() {
        return listingId;
    }

    String getItemTitle() {
        return itemTitle;
    }

    String getImageUrl() {
        return imageUrl;
    }

    private final UUID uuid;
    private final long listingId;
    private final String title;
    private final CharSequence content;
    private final String itemTitle;
    private final String imageUrl;
    private final com.allelix.whatchubuy.event.model.ScoreData scoreData;

    /**
     * Mixes the fields in equals order, using the same multiply-by-1000003-then-XOR step. A null
     * imageUrl contributes 0. A small listingId such as 5 folds to 5, because its upper 32 bits
     * are zero.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= uuid.hashCode();
        h *= 1000003;
        h ^= (int) ((listingId >>> 32) ^ listingId);
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= content.hashCode();
        h *= 1000003;
        h ^= itemTitle.hashCode();
        h *= 1000003;
        h ^= (imageUrl == null) ? 0 : imageUrl.hashCode();
        h *= 1000003;
        h ^= scoreData.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "ListingSubmittedEvent{"
                + "uuid=" + uuid + ", "
                + "listingId=" + listingId + ", "
                + "title=" + title + ", "
                + "content=" + content + ", "
                + "itemTitle=" + itemTitle + ", "
                + "imageUrl=" + imageUrl + ", "
                + "scoreData=" + scoreData
                + "}";
    }

    /**
     * listingId is boxed as a Long so that build treats 0 as a supplied value. imageUrl has no
     * null check because it is optional.
     */
    static final class Builder extends com.allelix.whatchubuy.event.model.ReviewEvent.ReviewEventBuilder {
        private UUID uuid;
        private Long listingId;
        private String title;
        private CharSequence content;
        private String itemTitle;
        private String imageUrl;
        private ScoreData scoreData;
        Builder() {
        }

        ReviewEventBuilder setUuid(UUID uuid) {
            if (uuid == null) {
                throw new NullPointerException("Null uuid");
            }
            this.uuid = uuid;
            return this;
        }

        /**
         * The setter names differ from the fields they fill: setTitle fills itemTitle, setAuthor
         * fills title, setTime fills listingId and setUrl fills imageUrl. build passes the values
         * to TextNotice in the order uuid, listingId, title, content, itemTitle, imageUrl,
         * scoreData.
         */
        @Override
        ReviewEventBuilder setTitle(String itemTitle) {
            if (itemTitle == null) {
                throw new NullPointerException("Null itemTitle");
            }
            this.itemTitle = itemTitle;
            return this;
        }

        @Override
        ReviewEventBuilder setAuthor(String title) {
            if (title == null) {
                throw new NullPointerException("Null title");
            }
            this.title = title;
            return this;
        }

        @Override
        ReviewEventBuilder setTime(long listingId) {
            this.listingId = listingId;
            return this;
        }

        @Override
        ReviewEventBuilder setContent(CharSequence content) {
            if (content == null) {
                throw new NullPointerException("Null content");
            }
            this.content = content;
            return this;
        }

        /**
         * Accepts null; this leaves imageUrl empty without making build fail.
         */
        @Override
        ReviewEventBuilder setUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        @Override
        ReviewEventBuilder setScoreData(ScoreData scoreData) {
            if (scoreData == null) {
                throw new NullPointerException("Null scoreData");
            }
            this.scoreData = scoreData;
            return this;
        }

        /**
         * imageUrl is left off the required list, so an event without an image still builds. Any
         * other unset field is named in the IllegalStateException: with only uuid and content set,
         * it throws "Missing required properties: listingId title itemTitle scoreData".
         */
        @Override
        ReviewEvent build() {
            String missing = "";
            if (this.uuid == null) {
                missing += " uuid";
            }
            if (this.listingId == null) {
                missing += " listingId";
            }
            if (this.title == null) {
                missing += " title";
            }
            if (this.content == null) {
                missing += " content";
            }
            if (this.itemTitle == null) {
                missing += " itemTitle";
            }
            if (this.scoreData == null) {
                missing += " scoreData";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new TextNotice(
                    this.uuid,
                    this.listingId,
                    this.title,
                    this.content,
                    this.itemTitle,
                    this.imageUrl,
                    this.scoreData);
        }
    }

}
