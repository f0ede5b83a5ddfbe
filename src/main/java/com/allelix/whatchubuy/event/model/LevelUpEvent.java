/*
 * Immutable TimedScoreEvent value holding a uuid, two strings, a long and score data, with
 * field-by-field equals, hashCode and toString. A nested Builder collects the same values, rejects
 * nulls as they arrive, and builds a TimedNotice once every value is set. The TimedScoreEvent
 * accessors read these fields under other names: getDescription returns title, getName returns
 * content and getTimestamp returns spinId. equals uses the same pairings.
 */
package com.allelix.whatchubuy.event.model;

import java.util.UUID;

abstract class LevelUpEvent extends TimedScoreEvent {

    /**
     * Every reference argument is required and fails at once with a NullPointerException that
     * names the field. spinId is a primitive, so it cannot be null.
     */
    LevelUpEvent(UUID uuid, String title, String content, long spinId,
                      ScoreData scoreData) {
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
        this.spinId = spinId;
        if (scoreData == null) {
            throw new NullPointerException("Null scoreData");
        }
        this.scoreData = scoreData;
    }

    @Override
    public String getName(){
        return this.content;
    }

    @Override
    public ScoreData getScoreData() {
        return scoreData;
    }

    @Override
    public long getTimestamp() {
        return spinId;
    }

    @Override
    public String getDescription(){
        return this.title;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // The comparison goes through the TimedScoreEvent supertype's accessors, so an instance of
        // a different TimedScoreEvent subclass with matching values also counts as equal.
        if (o instanceof com.allelix.whatchubuy.event.model.TimedScoreEvent) {
            com.allelix.whatchubuy.event.model.TimedScoreEvent that = (com.allelix.whatchubuy.event.model.TimedScoreEvent) o;
            return (this.uuid.equals(that.getUuid()))
                    && (this.title.equals(that.getDescription()))
                    && (this.content.equals(that.getName()))
                    && (this.spinId == that.getTimestamp())
                    && (this.scoreData.equals(that.getScoreData()));
        }
        return false;
    }

    @Override
    public UUID getUuid() {
        return uuid;
    }

    String getTitle() {
        return title;
    }

    String getContent() {
        return content;
    }

    long getSpinId() {
        return spinId;
    }

    private final UUID uuid;
    private final String title;
    private final String content;
    private final long spinId;
    private final com.allelix.whatchubuy.event.model.ScoreData scoreData;

    /**
     * Folds the fields in the same order as equals, multiplying by the prime 1000003 before each
     * XOR. The long spinId is reduced to 32 bits by XORing its halves: 0x100000002 gives 1 ^
     * 0x100000002 = 0x100000003, which truncates to 3.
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
        h ^= (int) ((spinId >>> 32) ^ spinId);
        h *= 1000003;
        h ^= scoreData.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "LevelUpEvent{"
                + "uuid=" + uuid + ", "
                + "title=" + title + ", "
                + "content=" + content + ", "
                + "spinId=" + spinId + ", "
                + "scoreData=" + scoreData
                + "}";
    }

    /**
     * The fields are boxed and nullable so that build can tell an unset value from a set one;
     * spinId is a Long so that 0 still counts as set.
     */
    static final class Builder extends com.allelix.whatchubuy.event.model.TimedScoreEvent.TimedScoreEventBuilder {
        private UUID uuid;
        private String title;
        private String content;
        private Long spinId;
        private com.allelix.whatchubuy.event.model.ScoreData scoreData;
        Builder() {
        }

        TimedScoreEventBuilder setUuid(UUID uuid) {
            if (uuid == null) {
                throw new NullPointerException("Null uuid");
            }
            this.uuid = uuid;
            return this;
        }

        /**
         * setName fills title and setDescription fills content. build passes title before content
         * to TimedNotice, matching this class's constructor order.
         */
        @Override
        TimedScoreEventBuilder setName(String title) {
            if (title == null) {
                throw new NullPointerException("Null title");
            }
            this.title = title;
            return this;
        }

        @Override
        TimedScoreEventBuilder setDescription(String content) {
            if (content == null) {
                throw new NullPointerException("Null content");
            }
            this.content = content;
            return this;
        }

        /**
         * Autoboxing into Long marks spinId as present, even when the value is 0.
         */
        @Override
        TimedScoreEventBuilder setTimestamp(long spinId) {
            this.spinId = spinId;
            return this;
        }

        @Override
        TimedScoreEventBuilder setScoreData(com.allelix.whatchubuy.event.model.ScoreData scoreData) {
            if (scoreData == null) {
                throw new NullPointerException("Null scoreData");
            }
            this.scoreData = scoreData;
            return this;
        }


        /**
         * Gathers every unset field into one message instead of stopping at the first. With only
         * uuid set, it throws "Missing required properties: title content spinId scoreData".
         */
        @Override
        com.allelix.whatchubuy.event.model.TimedScoreEvent build() {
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
            if (this.spinId == null) {
                missing += " spinId";
            }
            if (this.scoreData == null) {
                missing += " scoreData";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new TimedNotice(
                    this.uuid,
                    this.title,
                    this.content,
                    this.spinId,
                    this.scoreData);
        }
    }

}
