/*
 * Immutable SessionEvent value holding a uuid, two strings and two longs, with field-wise equals,
 * hashCode and toString. Its nested Builder gathers the values and builds a ParcelableSessionEvent
 * once all five are set. The accessors read fields under other names: getSessionName returns
 * title, getUserId returns content, getEndTime returns winId and getStartTime returns campaignId.
 */
package com.allelix.whatchubuy.event.model;

import java.util.UUID;

abstract class SpinEvent extends SessionEvent {

    /**
     * uuid, title and content are checked in that order. The two longs are primitives and accept
     * any value.
     */
    SpinEvent(UUID uuid, String title, String content, long winId, long campaignId) {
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
        this.winId = winId;
        this.campaignId = campaignId;
    }

    @Override
    public long getStartTime() {
        return campaignId;
    }

    @Override
    public String getUserId(){
        return content;
    }

    @Override
    public String getSessionName(){
        return title;
    }

    @Override
    public long getEndTime() {
        return winId;
    }

    /**
     * Any SessionEvent whose five accessor values match is equal, whatever its concrete class.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof com.allelix.whatchubuy.event.model.SessionEvent) {
            com.allelix.whatchubuy.event.model.SessionEvent that = (com.allelix.whatchubuy.event.model.SessionEvent) o;
            return (this.uuid.equals(that.getUuid()))
                    && (this.title.equals(that.getSessionName()))
                    && (this.content.equals(that.getUserId()))
                    && (this.winId == that.getEndTime())
                    && (this.campaignId == that.getStartTime());
        }
        return false;
    }

    @Override
    public UUID getUuid() {
        return uuid;
    }

    private final UUID uuid;
    private final String title;
    private final String content;
    private final long winId;
    private final long campaignId;

    /**
     * Uses the same field order as equals. Each long is folded by XORing its high and low halves:
     * a campaignId of -1 gives 0xFFFFFFFF00000000 after the XOR, which truncates to 0, so -1 and 0
     * hash alike.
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
        h ^= (int) ((winId >>> 32) ^ winId);
        h *= 1000003;
        h ^= (int) ((campaignId >>> 32) ^ campaignId);
        return h;
    }

    @Override
    public String toString() {
        return "SpinEvent{"
                + "uuid=" + uuid + ", "
                + "title=" + title + ", "
                + "content=" + content + ", "
                + "winId=" + winId + ", "
                + "campaignId=" + campaignId
                + "}";
    }

    /**
     * The Long wrappers let build tell an unset id from 0.
     */
    static final class Builder extends com.allelix.whatchubuy.event.model.SessionEvent.SessionEventBuilder {
        private UUID uuid;
        private String title;
        private String content;
        private Long winId;
        private Long campaignId;

        Builder() {
        }

        SessionEventBuilder setUuid(UUID uuid) {
            if (uuid == null) {
                throw new NullPointerException("Null uuid");
            }
            this.uuid = uuid;
            return this;
        }

        /**
         * setUserId fills title, the field SpinEvent's getSessionName returns, and setSessionName
         * fills content, the field getUserId returns. build passes title before content.
         */
        @Override
        SessionEventBuilder setUserId(String title) {
            if (title == null) {
                throw new NullPointerException("Null title");
            }
            this.title = title;
            return this;
        }

        @Override
        SessionEventBuilder setSessionName(String content) {
            if (content == null) {
                throw new NullPointerException("Null content");
            }
            this.content = content;
            return this;
        }

        /**
         * setEndTime fills winId and setStartTime fills campaignId. No ordering between the two is
         * enforced here.
         */
        @Override
        SessionEventBuilder setEndTime(long winId) {
            this.winId = winId;
            return this;
        }

        @Override
        SessionEventBuilder setStartTime(long campaignId) {
            this.campaignId = campaignId;
            return this;
        }

        /**
         * A builder with uuid, title and content but no times throws "Missing required properties:
         * winId campaignId".
         */
        @Override
        SessionEvent build() {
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
            if (this.winId == null) {
                missing += " winId";
            }
            if (this.campaignId == null) {
                missing += " campaignId";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // The arguments follow SpinEvent's own constructor order: uuid, title, content, winId,
            // campaignId.
            return new ParcelableSessionEvent(
                    this.uuid,
                    this.title,
                    this.content,
                    this.winId,
                    this.campaignId);
        }
    }

}
