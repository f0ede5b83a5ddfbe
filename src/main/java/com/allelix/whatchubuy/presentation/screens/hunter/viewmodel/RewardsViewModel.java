/*
 * Supplies the concrete immutable rewards state behind AbstractRewardsViewModel and the builder
 * its change methods use. The builder keeps four nullable fields, and build creates an instance
 * only once all of them are set. Equality and hashing cover all four properties.
 */
package com.allelix.whatchubuy.presentation.screens.hunter.viewmodel;

import com.allelix.whatchubuy.core.model.PrizeGroup;

import java.util.List;

final class RewardsViewModel extends AbstractRewardsViewModel {

    private final boolean error;
    private final int errorType;
    private final boolean loading;
    private final List<PrizeGroup> prizesGroups;

    private RewardsViewModel(boolean error, int errorType, boolean loading, List<PrizeGroup> prizesGroups) {
        this.error = error;
        this.errorType = errorType;
        this.loading = loading;
        // Stored by reference; the change methods in the abstract class pass an empty list or a
        // read-only copy.
        this.prizesGroups = prizesGroups;
    }

    @Override
    public boolean isLoading() {
        return loading;
    }

    @Override
    public boolean isError() {
        return error;
    }

    @Override
    public int getErrorType() {
        return errorType;
    }

    @Override
    public List<PrizeGroup> getPrizesGroups() {
        return prizesGroups;
    }

    @Override
    AbstractRewardsViewModel.Builder toBuilder() {
        return new Builder(this);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AbstractRewardsViewModel) {
            // Matches any AbstractRewardsViewModel with equal values, read through its getters.
            // Prize groups are compared element by element, in order, by List.equals.
            AbstractRewardsViewModel that = (AbstractRewardsViewModel) o;
            return error == that.isError()
                    && errorType == that.getErrorType()
                    && loading == that.isLoading()
                    && prizesGroups.equals(that.getPrizesGroups());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // With error true, the first step gives 1000003 ^ 1231 = 1001100. After the next multiply,
        // errorType is XORed in as a plain int, and overflow wraps around.
        int h = 1;
        h *= 1000003;
        h ^= error ? 1231 : 1237;
        h *= 1000003;
        h ^= errorType;
        h *= 1000003;
        h ^= loading ? 1231 : 1237;
        h *= 1000003;
        h ^= prizesGroups.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "RewardsViewModel{error=" + error + ", errorType=" + errorType + ", loading=" + loading
                + ", prizesGroups=" + prizesGroups + "}";
    }

    static final class Builder extends AbstractRewardsViewModel.Builder {
        private Boolean error;
        /**
         * errorType is boxed so that a 0 set on purpose differs from a value never set.
         */
        private Integer errorType;
        private Boolean loading;
        private List<PrizeGroup> prizesGroups;

        Builder() {
        }

        /**
         * Takes over all four values from the source, so change methods only override what they
         * need.
         */
        private Builder(AbstractRewardsViewModel source) {
            error = source.isError();
            errorType = source.getErrorType();
            loading = source.isLoading();
            prizesGroups = source.getPrizesGroups();
        }

        @Override
        AbstractRewardsViewModel.Builder setErrorType(int errorType) {
            this.errorType = errorType;
            return this;
        }

        @Override
        AbstractRewardsViewModel.Builder setPrizesGroups(List<PrizeGroup> prizesGroups) {
            if (prizesGroups == null) {
                throw new NullPointerException("Null prizesGroups");
            }
            this.prizesGroups = prizesGroups;
            return this;
        }

        @Override
        AbstractRewardsViewModel.Builder setError(boolean error) {
            this.error = error;
            return this;
        }

        /**
         * Unlike the other two builders, build is package-private here, so only this package can
         * finish a RewardsViewModel.
         */
        @Override
        AbstractRewardsViewModel build() {
            // Collects each unset name before throwing. For example, a fresh builder given only
            // setLoading fails with "Missing required properties: error errorType prizesGroups".
            String missing = "";
            if (error == null) {
                missing += " error";
            }
            if (errorType == null) {
                missing += " errorType";
            }
            if (loading == null) {
                missing += " loading";
            }
            if (prizesGroups == null) {
                missing += " prizesGroups";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new RewardsViewModel(error, errorType, loading, prizesGroups);
        }

        @Override
        AbstractRewardsViewModel.Builder setLoading(boolean loading) {
            this.loading = loading;
            return this;
        }
    }

}
