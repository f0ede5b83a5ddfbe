/*
 * Defines an event with a name, a description, a long timestamp and score data. The create factory
 * assigns a fresh random UUID and sends the values through a concrete builder in one chain.
 */
package com.allelix.whatchubuy.event.model;

import java.util.UUID;

public abstract class TimedScoreEvent implements Event {

    abstract static class TimedScoreEventBuilder {
        abstract TimedScoreEventBuilder setName(String name);
        abstract TimedScoreEventBuilder setDescription(String description);
        abstract TimedScoreEventBuilder setTimestamp(long timestamp);
        abstract TimedScoreEventBuilder setScoreData(ScoreData scoreData);
        abstract TimedScoreEvent build();
    }

    /**
     * Each call draws a new UUID, so events built from identical arguments still differ in
     * identity. name and description are both Strings and must be kept in order.
     */
    public static TimedScoreEvent create(String name, String description, long timestamp, ScoreData scoreData) {
        return new LevelUpEvent.Builder()
                .setUuid(UUID.randomUUID())
                .setName(name)
                .setDescription(description)
                .setTimestamp(timestamp)
                .setScoreData(scoreData).build();
    }

    public abstract String getName();
    public abstract String getDescription();
    public abstract long getTimestamp();
    public abstract ScoreData getScoreData();
}
