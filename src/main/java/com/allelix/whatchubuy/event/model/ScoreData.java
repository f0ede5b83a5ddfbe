/*
 * Describes a Parcelable bundle of integer score values and a long timestamp, read through
 * abstract getters. The create factory passes its six arguments to a concrete builder in one chain
 * and returns the built result. Setters on the abstract builder are package-private, so code in
 * other packages creates instances only through create.
 */
package com.allelix.whatchubuy.event.model;

import android.os.Parcelable;

public abstract class ScoreData implements Parcelable {

    abstract static class ScoreDataBuilder {
        abstract ScoreDataBuilder setTimestamp(long timestamp);
        abstract ScoreDataBuilder setBonus(int growth);
        abstract ScoreDataBuilder setRank(int rank);
        abstract ScoreDataBuilder setStreak(int streak);
        abstract ScoreDataBuilder setPenalty(int penalty);
        abstract ScoreDataBuilder setPoints(int points);
        abstract ScoreData build();
    }

    public static ScoreData create(int points, int bonus, int rank, int streak, int penalty, long timestamp) {
        return new ScoreData2.Builder()
                .setOldScore(points)
                .setBonus(bonus)
                .setStreak(rank)
                .setPoints(streak)
                .setPenalty(penalty)
                .setTimestamp(timestamp).build();
    }

    public abstract int getPoints();
    public abstract int getBonus();
    public abstract int getPenalty();
    public abstract int getRank();
    public abstract int getStreak();
    public abstract long getTimestamp();
}
