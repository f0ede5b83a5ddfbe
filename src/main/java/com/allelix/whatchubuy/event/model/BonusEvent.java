/*
 * Defines an event that carries a title, some content text and score data. The create factory
 * fills a concrete builder with a fresh random UUID and then each value in turn. The builder's
 * setters are package-private, so code outside this package makes instances only through create.
 */
package com.allelix.whatchubuy.event.model;

import java.util.UUID;

public abstract class BonusEvent implements Event {

    abstract static class BonusEventBuilder {
        abstract BonusEventBuilder setTitle(String title);
        abstract BonusEventBuilder setContent(CharSequence content);
        abstract BonusEventBuilder setScoreData(ScoreData scoreData);
        abstract BonusEvent build();
    }

    /**
     * A null argument fails with NullPointerException in the matching setter, before build ever
     * runs.
     */
    public static BonusEvent create(String title, CharSequence content, ScoreData scoreData) {
        return new BonusEventImpl.BonusEventImplBuilder()
                .setUuid(UUID.randomUUID())
                .setTitle(title)
                .setContent(content)
                .setScoreData(scoreData)
                .build();
    }

    public abstract String getTitle();
    public abstract CharSequence getContent();
    public abstract ScoreData getScoreData();
}
