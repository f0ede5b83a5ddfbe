/*
 * Supplies the concrete immutable level-display state behind AbstractHunterViewModel and the
 * builder that its change methods use. Each of the seven properties is fixed at construction. The
 * builder holds them in nullable boxed fields, and build constructs an instance only once all
 * seven are set. Equality and hashing cover all seven properties.
 */
package com.allelix.whatchubuy.presentation.screens.hunter.viewmodel;

import java.util.Set;

final class HunterViewModel extends AbstractHunterViewModel {

    private final boolean showLevelData;
    private final boolean loadingLevelData;
    private final int level;
    private final int score;
    private final Set<Long> spinIds;
    private final int nextLevelScore;
    private final int selection;

    private HunterViewModel(
            boolean showLevelData,
            boolean loadingLevelData,
            int level,
            int score,
            Set<Long> spinIds,
            int nextLevelScore,
            int selection) {
        this.showLevelData = showLevelData;
        this.loadingLevelData = loadingLevelData;
        this.level = level;
        this.score = score;
        // The set is kept by reference; the abstract class's change methods pass an empty set or a
        // read-only copy.
        this.spinIds = spinIds;
        this.nextLevelScore = nextLevelScore;
        this.selection = selection;
    }

    @Override
    AbstractHunterViewModel.Builder toBuilder() {
        // Seeds a builder with all seven current values, so change methods override only what they
        // touch.
        return new Builder(this);
    }

    @Override
    public boolean isShowLevelData() {
        return showLevelData;
    }

    @Override
    public boolean isLoadingLevelData() {
        return loadingLevelData;
    }

    @Override
    public int getLevel() {
        return level;
    }

    @Override
    public int getScore() {
        return score;
    }

    @Override
    public Set<Long> getSpinIds() {
        return spinIds;
    }

    @Override
    public int getNextLevelScore() {
        return nextLevelScore;
    }

    @Override
    public int getSelection() {
        return selection;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AbstractHunterViewModel) {
            // Equality is checked against any AbstractHunterViewModel through its getters, so a
            // different subclass with the same values also matches. spinIds is compared with
            // Set.equals, so order does not matter.
            AbstractHunterViewModel that = (AbstractHunterViewModel) o;
            return showLevelData == that.isShowLevelData()
                    && loadingLevelData == that.isLoadingLevelData()
                    && level == that.getLevel()
                    && score == that.getScore()
                    && spinIds.equals(that.getSpinIds())
                    && nextLevelScore == that.getNextLevelScore()
                    && selection == that.getSelection();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same multiply-then-XOR scheme as the other view models: ints are XORed in
        // directly, booleans as 1231 or 1237. With showLevelData false, the first step gives
        // 1000003 ^ 1237 = 1001110. A level of 0 changes nothing in its step, since x ^ 0 is x.
        int h = 1;
        h *= 1000003;
        h ^= showLevelData ? 1231 : 1237;
        h *= 1000003;
        h ^= loadingLevelData ? 1231 : 1237;
        h *= 1000003;
        h ^= level;
        h *= 1000003;
        h ^= score;
        h *= 1000003;
        h ^= spinIds.hashCode();
        h *= 1000003;
        h ^= nextLevelScore;
        h *= 1000003;
        h ^= selection;
        return h;
    }

    @Override
    public String toString() {
        return "HunterViewModel{showLevelData=" + showLevelData + ", loadingLevelData=" + loadingLevelData
                + ", level=" + level + ", score=" + score + ", spinIds=" + spinIds
                + ", nextLevelScore=" + nextLevelScore + ", selection=" + selection + "}";
    }

    /**
     * Integer and Boolean fields stay null until assigned, which is how build detects a missing
     * int even when its intended value is 0.
     */
    static final class Builder extends AbstractHunterViewModel.Builder {
        private Boolean showLevelData;
        private Boolean loadingLevelData;
        private Integer level;
        private Integer score;
        private Set<Long> spinIds;
        private Integer nextLevelScore;
        private Integer selection;

        Builder() {
        }

        /**
         * Copies every property from the source, boxing the primitives, so the result passes build
         * unchanged.
         */
        private Builder(AbstractHunterViewModel source) {
            showLevelData = source.isShowLevelData();
            loadingLevelData = source.isLoadingLevelData();
            level = source.getLevel();
            score = source.getScore();
            spinIds = source.getSpinIds();
            nextLevelScore = source.getNextLevelScore();
            selection = source.getSelection();
        }

        @Override
        AbstractHunterViewModel.Builder setLevel(int level) {
            this.level = level;
            return this;
        }

        @Override
        AbstractHunterViewModel.Builder setSpinIds(Set<Long> spinIds) {
            // Only spinIds is null-checked; the other setters take primitives and cannot receive
            // null.
            if (spinIds == null) {
                throw new NullPointerException("Null spinIds");
            }
            this.spinIds = spinIds;
            return this;
        }

        @Override
        AbstractHunterViewModel.Builder setLoadingLevelData(boolean loadingLevelData) {
            this.loadingLevelData = loadingLevelData;
            return this;
        }

        @Override
        public AbstractHunterViewModel build() {
            // Lists every unset property in field order. For example, a fresh builder given only
            // selection fails with "Missing required properties: showLevelData loadingLevelData
            // level score spinIds nextLevelScore".
            String missing = "";
            if (showLevelData == null) {
                missing += " showLevelData";
            }
            if (loadingLevelData == null) {
                missing += " loadingLevelData";
            }
            if (level == null) {
                missing += " level";
            }
            if (score == null) {
                missing += " score";
            }
            if (spinIds == null) {
                missing += " spinIds";
            }
            if (nextLevelScore == null) {
                missing += " nextLevelScore";
            }
            if (selection == null) {
                missing += " selection";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Unboxing here cannot meet a null, since every null has already been reported above.
            return new HunterViewModel(showLevelData, loadingLevelData, level, score, spinIds,
                    nextLevelScore, selection);
        }

        @Override
        AbstractHunterViewModel.Builder setNextLevelScore(int nextLevelScore) {
            this.nextLevelScore = nextLevelScore;
            return this;
        }

        @Override
        AbstractHunterViewModel.Builder setShowLevelData(boolean showLevelData) {
            this.showLevelData = showLevelData;
            return this;
        }

        @Override
        AbstractHunterViewModel.Builder setScore(int score) {
            this.score = score;
            return this;
        }

        @Override
        AbstractHunterViewModel.Builder setSelection(int selection) {
            this.selection = selection;
            return this;
        }

    }
}
