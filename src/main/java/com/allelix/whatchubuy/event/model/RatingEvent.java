/*
 * Immutable RatedReviewEvent value holding a uuid, title, styled content, float rating, optional
 * reason and image URL, item title, listing id and score data, with field-wise equals, hashCode
 * and toString. The nested Builder collects these values, rejects nulls for the required ones and
 * builds a RichNotice. The accessors read fields under other names: getUrl returns title, getTitle
 * returns reason, getName returns imageUrl, getAuthor returns itemTitle and getTime returns
 * listingId. reason and imageUrl are the only fields that may be null.
 */
package com.allelix.whatchubuy.event.model;

import java.util.UUID;

abstract class RatingEvent extends RatedReviewEvent {

    /**
     * rating and listingId are primitives, and reason and imageUrl are optional. So only uuid,
     * title, content, itemTitle and scoreData are checked, in that order.
     */
    RatingEvent(UUID uuid, String title, CharSequence content, float rating, String reason, String imageUrl, String itemTitle, long listingId, ScoreData scoreData) {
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
        this.rating = rating;
        this.reason = reason;
        this.imageUrl = imageUrl;
        if (itemTitle == null) {
            throw new NullPointerException("Null itemTitle");
        }
        this.itemTitle = itemTitle;
        this.listingId = listingId;
        if (scoreData == null) {
            throw new NullPointerException("Null scoreData");
        }
        this.scoreData = scoreData;
    }

    @Override
    public CharSequence getContent() {
        return content;
    }

    @Override
    public String getName() {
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
    public float getRating() {
        return rating;
    }

    /**
     * Returns reason, so callers must expect null here, just as they must from getName.
     */
    @Override
    public String getTitle() {
        return reason;
    }

    @Override
    public ScoreData getScoreData() {
        return scoreData;
    }

    /**
     * Matches any RatedReviewEvent through its accessors. The rating is compared by its float bit
     * pattern, so two NaN ratings are equal while 0.0f and -0.0f are not; this keeps equals
     * consistent with hashCode. reason and imageUrl use null-safe checks.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof com.allelix.whatchubuy.event.model.RatedReviewEvent) {
            com.allelix.whatchubuy.event.model.RatedReviewEvent that = (com.allelix.whatchubuy.event.model.RatedReviewEvent) o;
            return (this.uuid.equals(that.getUuid()))
                    && (this.title.equals(that.getUrl()))
                    && (this.content.equals(that.getContent()))
                    && (Float.floatToIntBits(this.rating) == Float.floatToIntBits(that.getRating()))
                    && ((this.reason == null) ? (that.getTitle() == null) : this.reason.equals(that.getTitle()))
                    && ((this.imageUrl == null) ? (that.getName() == null) : this.imageUrl.equals(that.getName()))
                    && (this.itemTitle.equals(that.getAuthor()))
                    && (this.listingId == that.getTime())
                    && (this.scoreData.equals(that.getScoreData()));
        }
        return false;
    }

    @Override
    public String getUrl() {
        return title;
    }

    @Override
    public UUID getUuid() {
        return uuid;
    }

    String getReason() {
        return reason;
    }

    String getImageUrl() {
        return imageUrl;
    }

    String getItemTitle() {
        return itemTitle;
    }

    long getListingId() {
        return listingId;
    }

    private final UUID uuid;
    private final String title;
    private final CharSequence content;
    private final float rating;
    private final String reason;
    private final String imageUrl;
    private final String itemTitle;
    private final long listingId;
    private final com.allelix.whatchubuy.event.model.ScoreData scoreData;

    /**
     * Uses the same field order and the same multiply-by-1000003-then-XOR steps as equals. The
     * rating enters as its raw bits, so 1.0f contributes 0x3F800000. A null reason or imageUrl
     * contributes 0.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= uuid.hashCode();
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= content.hashCode();
        h *= 1000003;
        h ^= Float.floatToIntBits(rating);
        h *= 1000003;
        h ^= (reason == null) ? 0 : reason.hashCode();
        h *= 1000003;
        h ^= (imageUrl == null) ? 0 : imageUrl.hashCode();
        h *= 1000003;
        h ^= itemTitle.hashCode();
        h *= 1000003;
        h ^= (int) ((listingId >>> 32) ^ listingId);
        h *= 1000003;
        h ^= scoreData.hashCode();
        return h;
    }

    /**
     * A null reason or imageUrl prints as "null". content prints through its own toString, so any
     * spans are lost from the text.
     */
    @Override
    public String toString() {
        return "RatingEvent{"
                + "uuid=" + uuid + ", "
                + "title=" + title + ", "
                + "content=" + content + ", "
                + "rating=" + rating + ", "
                + "reason=" + reason + ", "
                + "imageUrl=" + imageUrl + ", "
                + "itemTitle=" + itemTitle + ", "
                + "listingId=" + listingId + ", "
                + "scoreData=" + scoreData
                + "}";
    }

    /**
     * The Float and Long wrappers let build tell an unset rating or listing id from 0. reason and
     * imageUrl stay optional.
     */
    static final class Builder extends com.allelix.whatchubuy.event.model.RatedReviewEvent.RatedReviewEventBuilder {
        private UUID uuid;
        private String title;
        private CharSequence content;
        private Float rating;
        private String reason;
        private String imageUrl;
        private String itemTitle;
        private Long listingId;
        private com.allelix.whatchubuy.event.model.ScoreData scoreData;
        Builder() {
        }

        RatedReviewEventBuilder setUuid(UUID uuid) {
            if (uuid == null) {
                throw new NullPointerException("Null uuid");
            }
            this.uuid = uuid;
            return this;
        }

        /**
         * The setters fill fields whose names differ from their own: setTitle fills itemTitle,
         * setAuthor fills reason, setName fills title, setUrl fills imageUrl and setTime fills
         * listingId.
         */
        @Override
        RatedReviewEventBuilder setTitle(String itemTitle) {
            if (itemTitle == null) {
                throw new NullPointerException("Null itemTitle");
            }
            this.itemTitle = itemTitle;
            return this;
        }

        /**
         * There is no null check because reason is optional; passing null clears a reason set
         * earlier.
         */
        @Override
        RatedReviewEventBuilder setAuthor(String reason) {
            this.reason = reason;
            return this;
        }

        @Override
        RatedReviewEventBuilder setName(String title) {
            if (title == null) {
                throw new NullPointerException("Null title");
            }
            this.title = title;
            return this;
        }

        @Override
        RatedReviewEventBuilder setContent(CharSequence content) {
            if (content == null) {
                throw new NullPointerException("Null content");
            }
            this.content = content;
            return this;
        }

        /**
         * Autoboxing to Float marks the rating as present, even for 0.0f or NaN.
         */
        @Override
        RatedReviewEventBuilder setRating(float rating) {
            this.rating = rating;
            return this;
        }

        @Override
        RatedReviewEventBuilder setUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        @Override
        RatedReviewEventBuilder setTime(long listingId) {
            this.listingId = listingId;
            return this;
        }

        @Override
        RatedReviewEventBuilder setScoreData(ScoreData scoreData) {
            if (scoreData == null) {
                throw new NullPointerException("Null scoreData");
            }
            this.scoreData = scoreData;
            return this;
        }

        /**
         * Checks the seven required values and leaves out reason and imageUrl. A builder given
         * everything except the rating throws "Missing required properties: rating".
         */
        @Override
        RatedReviewEvent build() {
            String missing = "";
            if (this.uuid == null) {
                missing += " uuid";
            }
            if (this.title == null) {
                missing += " title";
            }
            if (this.content == null) {
                missing += " content";
            }
            if (this.rating == null) {
                missing += " rating";
            }
            if (this.itemTitle == null) {
                missing += " itemTitle";
            }
            if (this.listingId == null) {
                missing += " listingId";
            }
            if (this.scoreData == null) {
                missing += " scoreData";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // The arguments go to RichNotice in the same order as this class's constructor
            // parameters.
            return new RichNotice(
                    this.uuid,
                    this.title,
                    this.content,
                    this.rating,
                    this.reason,
                    this.imageUrl,
                    this.itemTitle,
                    this.listingId,
                    this.scoreData);
        }
    }

}
