/*
 * Holds an immutable snapshot of a rewards list: prize groups, loading and error flags, and an
 * integer error type. Each with method derives a new instance through toBuilder and sets both
 * flags. As a result, loading and error are never both true after any of these methods.
 */
package com.allelix.whatchubuy.presentation.screens.hunter.viewmodel;

import com.allelix.whatchubuy.core.model.PrizeGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class AbstractRewardsViewModel {

    public static AbstractRewardsViewModel empty() {
        Builder builder = new RewardsViewModel.Builder();
        builder.setLoading(false);
        builder.setError(false);
        builder.setErrorType(7);
        builder.setPrizesGroups(Collections.<PrizeGroup>emptyList());
        return builder.build();
    }

    public abstract boolean isLoading();
    public abstract boolean isError();
    public abstract int getErrorType();
    public abstract List<PrizeGroup> getPrizesGroups();

    /**
     * Marks an error and ends loading but keeps the current prize groups.
     */
    public AbstractRewardsViewModel withErrorType(int errorType) {
        Builder builder = toBuilder();
        builder.setLoading(false);
        builder.setError(true);
        builder.setErrorType(errorType);
        return builder.build();
    }

    /**
     * Copies the groups and wraps them read-only. Success clears both the error flag and loading,
     * while errorType keeps its last value.
     */
    public AbstractRewardsViewModel withPrizesGroups(List<PrizeGroup> prizesGroups) {
        Builder builder = toBuilder();
        builder.setPrizesGroups(Collections.unmodifiableList(new ArrayList<>(prizesGroups)));
        builder.setLoading(false);
        builder.setError(false);
        return builder.build();
    }

    /**
     * Starting or stopping a load clears the error flag but leaves errorType and the groups
     * unchanged.
     */
    public AbstractRewardsViewModel withLoading(boolean loading) {
        Builder builder = toBuilder();
        builder.setLoading(loading);
        builder.setError(false);
        return builder.build();
    }

    abstract Builder toBuilder();

    abstract static class Builder {
        abstract Builder setErrorType(int errorType);

        abstract Builder setPrizesGroups(List<PrizeGroup> prizesGroups);

        abstract Builder setError(boolean error);

        abstract AbstractRewardsViewModel build();

        abstract Builder setLoading(boolean loading);
    }

}
