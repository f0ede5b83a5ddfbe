/*
 * Holds the four BonusEvent values in final fields and rejects null for each one. It also defines
 * value equality, hashing and a text form over those values. The nested builder collects the same
 * values one setter at a time. It reaches a concrete constructor only after build has confirmed
 * that every value was set, so a half-filled builder never yields an event.
 */
package com.allelix.whatchubuy.event.model;

import java.util.UUID;

abstract class BonusEventImpl extends BonusEvent {
    private final UUID uuid;
    private final String title;
    private final CharSequence content;
    private final ScoreData scoreData;

    /**
     * The checks run in field order, so when several arguments are null the message names the
     * first of uuid, title, content and scoreData.
     */
    BonusEventImpl(UUID uuid, String title, CharSequence content, ScoreData scoreData) {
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
    public ScoreData getScoreData() {
        return scoreData;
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
        // This accepts any BonusEvent, not just this class, and compares through the getters.
        // Content uses the equals of its own CharSequence class: a String compares by characters,
        // while a StringBuilder compares by identity.
        if (o instanceof BonusEvent) {
            BonusEvent that = (BonusEvent) o;
            return uuid.equals(that.getUuid()) && title.equals(that.getTitle())
                    && content.equals(that.getContent()) && scoreData.equals(that.getScoreData());
        }
        return false;
    }

    @Override
    public UUID getUuid() {
        return uuid;
    }

    @Override
    public int hashCode() {
        // The hash starts from the UUID hash xored with a fixed seed. For each later field it
        // multiplies the running value by 1000003 and xors in that field's hash. Int overflow
        // wraps silently, which is harmless for a hash.
        return (((uuid.hashCode() ^ 0xf4243) * 1000003 ^ title.hashCode()) * 1000003 ^ content.hashCode()) * 1000003
                ^ scoreData.hashCode();
    }

    @Override
    public String toString() {
        return "BonusEvent{uuid=" + uuid + ", title=" + title + ", content=" + content + ", scoreData=" + scoreData + "}";
    }

    /**
     * Each create call makes a fresh builder. Setting the same value twice keeps the last one.
     */
    static final class BonusEventImplBuilder extends BonusEventBuilder {
        private UUID uuid;
        private String title;
        private CharSequence content;
        private ScoreData scoreData;

        /**
         * Only this concrete builder declares setUuid, and it returns the narrower
         * BonusEventBuilder type. That is why create calls it first in the chain: placed later, it
         * would not compile.
         */
        BonusEventBuilder setUuid(UUID uuid) {
            if (uuid == null) {
                throw new NullPointerException("Null uuid");
            }
            this.uuid = uuid;
            return this;
        }

        @Override
        BonusEventBuilder setTitle(String title) {
            if (title == null) {
                throw new NullPointerException("Null title");
            }
            this.title = title;
            return this;
        }

        @Override
        BonusEventBuilder setContent(CharSequence content) {
            if (content == null) {
                throw new NullPointerException("Null content");
            }
            this.content = content;
            return this;
        }

        @Override
        BonusEventBuilder setScoreData(ScoreData scoreData) {
            if (scoreData == null) {
                throw new NullPointerException("Null scoreData");
            }
            this.scoreData = scoreData;
            return this;
        }

        @Override
        BonusEvent build() {
            // Collects the names of all required properties that were never set.
            String missing = "";
            if (uuid == null) {
                missing = missing + " uuid";
            }
            if (title == null) {
                missing = missing + " title";
            }
            if (content == null) {
                missing = missing + " content";
            }
            if (scoreData == null) {
                missing = missing + " scoreData";
            }
            // Example: a builder given only a UUID and a title leaves missing as " content
            // scoreData", and the message reads "Missing required properties: content scoreData".
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Every argument passed here is non-null, as the checks above have just confirmed.
            return new ContentEvent(uuid, title, content, scoreData);
        }
    }
}
