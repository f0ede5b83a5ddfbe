/*
 * Holds an immutable snapshot of a level display: the selected index, whether level data is shown
 * or still loading, the level, score, next-level score and a set of spin ids. Each with method
 * copies the state through toBuilder, changes some properties and builds a new object, leaving the
 * receiver untouched. forSelection is the starting point and begins in the loading state.
 */
package com.allelix.whatchubuy.presentation.screens.hunter.viewmodel;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public abstract class AbstractHunterViewModel {

    /**
     * Starts with level data hidden but marked as loading, all numbers zero and no spin ids.
     */
    public static AbstractHunterViewModel forSelection(int selection) {
        Builder builder = new HunterViewModel.Builder();
        builder.setSelection(selection);
        builder.setShowLevelData(false);
        builder.setLoadingLevelData(true);
        builder.setLevel(0);
        builder.setScore(0);
        builder.setNextLevelScore(0);
        builder.setSpinIds(Collections.<Long>emptySet());
        return builder.build();
    }

    public AbstractHunterViewModel withSelection(int selection) {
        Builder builder = toBuilder();
        builder.setSelection(selection);
        return builder.build();
    }

    /**
     * Hides level data and ends loading, yet keeps the last level, score and spin ids in the
     * object.
     */
    public AbstractHunterViewModel withoutLevelData() {
        Builder builder = toBuilder();
        builder.setShowLevelData(false);
        builder.setLoadingLevelData(false);
        return builder.build();
    }

    public AbstractHunterViewModel withLoadingLevelData(boolean value) {
        Builder builder = toBuilder();
        builder.setLoadingLevelData(value);
        return builder.build();
    }

    /**
     * Shows the level data and ends loading. spinIds is copied into a new HashSet, which collapses
     * duplicates, and then wrapped read-only. A null collection throws NullPointerException from
     * the HashSet constructor.
     */
    public AbstractHunterViewModel withLevelProgress(
            int level,
            int score,
            int nextLevelScore,
            Collection<Long> spinIds) {
        Builder builder = toBuilder();
        builder.setShowLevelData(true);
        builder.setLoadingLevelData(false);
        builder.setLevel(level);
        builder.setScore(score);
        builder.setNextLevelScore(nextLevelScore);
        builder.setSpinIds(Collections.unmodifiableSet(new HashSet<>(spinIds)));
        return builder.build();
    }

    abstract Builder toBuilder();

    public abstract boolean isShowLevelData();
    public abstract boolean isLoadingLevelData();
    public abstract int getLevel();
    public abstract int getScore();
    public abstract Set<Long> getSpinIds();
    public abstract int getNextLevelScore();
    public abstract int getSelection();

    abstract static class Builder {
        abstract Builder setLevel(int level);

        abstract Builder setSpinIds(Set<Long> spinIds);

        abstract Builder setLoadingLevelData(boolean loadingLevelData);

        public abstract AbstractHunterViewModel build();

        abstract Builder setNextLevelScore(int nextLevelScore);

        abstract Builder setShowLevelData(boolean showLevelData);

        abstract Builder setScore(int score);

        abstract Builder setSelection(int selection);

    }
}
