/*
 * Immutable ScoreData value holding a spin id, the scores and levels before and after, and the
 * score needed for the next level, with field-wise equals, hashCode and toString. Its nested
 * Builder collects all six values and builds a MetricsNotice. The ScoreData accessors read fields
 * under other names: getTimestamp returns spinId, getPenalty oldScore, getRank newScore, getBonus
 * oldLevel, getPoints newLevel and getStreak nextLevelScore.
 */
package com.allelix.whatchubuy.event.model;

abstract class ScoreData2 extends ScoreData {

    /**
     * Every value is a primitive, so nothing is checked; any int, including a negative one, is
     * stored as given.
     */
    ScoreData2(long spinId, int oldScore, int newScore, int oldLevel, int newLevel, int nextLevelScore) {
        this.spinId = spinId;
        this.oldScore = oldScore;
        this.newScore = newScore;
        this.oldLevel = oldLevel;
        this.newLevel = newLevel;
        this.nextLevelScore = nextLevelScore;
    }

    long getSpinId() {
        return spinId;
    }

    int getOldScore() {
        return oldScore;
    }

    int getNewScore() {
        return newScore;
    }

    int getOldLevel() {
        return oldLevel;
    }

    int getNewLevel() {
        return newLevel;
    }

    int getNextLevelScore() {
        return nextLevelScore;
    }

    @Override
    public int getPoints() {
        return newLevel;
    }

    @Override
    public int getRank() {
        return newScore;
    }

    @Override
    public int getStreak() {
        return nextLevelScore;
    }

    /**
     * Any ScoreData with the same six accessor values is equal, whatever its class. Each
     * comparison is a plain primitive ==.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof com.allelix.whatchubuy.event.model.ScoreData) {
            com.allelix.whatchubuy.event.model.ScoreData that = (com.allelix.whatchubuy.event.model.ScoreData) o;
            return (this.spinId == that.getTimestamp())
                    && (this.oldScore == that.getPenalty())
                    && (this.newScore == that.getRank())
                    && (this.oldLevel == that.getBonus())
                    && (this.newLevel == that.getPoints())
                    && (this.nextLevelScore == that.getStreak());
        }
        return false;
    }

    @Override
    public int getBonus() {
        return oldLevel;
    }

    @Override
    public int getPenalty() {
        return oldScore;
    }

    @Override
    public long getTimestamp() {
        return spinId;
    }

    private final long spinId;
    private final int oldScore;
    private final int newScore;
    private final int oldLevel;
    private final int newLevel;
    private final int nextLevelScore;

    /**
     * With spinId 0, the first step gives 1000003 ^ 0 = 1000003. Each later int field is XORed in
     * after a further multiply by 1000003, and int overflow simply wraps.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= (int) ((spinId >>> 32) ^ spinId);
        h *= 1000003;
        h ^= oldScore;
        h *= 1000003;
        h ^= newScore;
        h *= 1000003;
        h ^= oldLevel;
        h *= 1000003;
        h ^= newLevel;
        h *= 1000003;
        h ^= nextLevelScore;
        return h;
    }

    @Override
    public String toString() {
        return "ScoreData{"
                + "spinId=" + spinId + ", "
                + "oldScore=" + oldScore + ", "
                + "newScore=" + newScore + ", "
                + "oldLevel=" + oldLevel + ", "
                + "newLevel=" + newLevel + ", "
                + "nextLevelScore=" + nextLevelScore
                + "}";
    }

    /**
     * The wrapper types record which values were set, so build can reject a builder that lacks any
     * of the six, even when the intended value is 0.
     */
    static final class Builder extends com.allelix.whatchubuy.event.model.ScoreData.ScoreDataBuilder {
        private Long spinId;
        private Integer oldScore;
        private Integer newScore;
        private Integer oldLevel;
        private Integer newLevel;
        private Integer nextLevelScore;
        Builder() {
        }

        @Override
        ScoreDataBuilder setTimestamp(long spinId) {
            this.spinId = spinId;
            return this;
        }

        /**
         * The setters map to fields as follows: setTimestamp to spinId, setBonus to newScore,
         * setStreak to oldLevel, setPoints to newLevel, setOldScore to oldScore, and both setRank
         * and setPenalty to nextLevelScore. Whichever of those last two runs last decides
         * nextLevelScore.
         */
        @Override
        ScoreDataBuilder setBonus(int newScore) {
            this.newScore = newScore;
            return this;
        }

        @Override
        ScoreDataBuilder setRank(int nextLevelScore) {
            this.nextLevelScore = nextLevelScore;
            return this;
        }

        @Override
        ScoreDataBuilder setStreak(int oldLevel) {
            this.oldLevel = oldLevel;
            return this;
        }

        /**
         * oldScore can only be filled through this method, and build fails without it.
         */
        ScoreDataBuilder setOldScore(int oldScore) {
            this.oldScore = oldScore;
            return this;
        }

        @Override
        ScoreDataBuilder setPenalty(int nextLevelScore) {
            this.nextLevelScore = nextLevelScore;
            return this;
        }

        @Override
        ScoreDataBuilder setPoints(int newLevel) {
            this.newLevel = newLevel;
            return this;
        }

        /**
         * All six fields are required. A builder given only setTimestamp and setBonus throws
         * "Missing required properties: oldScore oldLevel newLevel nextLevelScore".
         */
        @Override
        ScoreData build() {
            String missing = "";
            if (this.spinId == null) {
                missing += " spinId";
            }
            if (this.oldScore == null) {
                missing += " oldScore";
            }
            if (this.newScore == null) {
                missing += " newScore";
            }
            if (this.oldLevel == null) {
                missing += " oldLevel";
            }
            if (this.newLevel == null) {
                missing += " newLevel";
            }
            if (this.nextLevelScore == null) {
                missing += " nextLevelScore";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new MetricsNotice(
                    this.spinId,
                    this.oldScore,
                    this.newScore,
                    this.oldLevel,
                    this.newLevel,
                    this.nextLevelScore);
        }
    }

}
