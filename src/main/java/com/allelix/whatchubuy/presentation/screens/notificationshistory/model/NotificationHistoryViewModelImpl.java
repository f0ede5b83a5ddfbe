/*
 * Stores the five notification-history properties in final fields. Instances are made only through
 * the nested Builder, whose build checks that each property was set.
 * NotificationHistoryViewModel's factory and with-methods reach this class through new Builder()
 * and toBuilder(). toBuilder seeds a Builder from an existing instance, so a copy can differ in
 * only a few properties. equals accepts any NotificationHistoryViewModel and compares through its
 * getters, and hashCode mixes the same five values, so equal instances hash alike.
 */
package com.allelix.whatchubuy.presentation.screens.notificationshistory.model;

import com.allelix.whatchubuy.common.models.NotificationItem;

import java.util.List;

/**
 * Immutable implementation of {@link NotificationHistoryViewModel}.
 */
final class NotificationHistoryViewModelImpl extends NotificationHistoryViewModel {

    private final boolean allDataLoaded;
    private final boolean loading;
    private final boolean error;
    private final int errorType;
    /**
     * Stored by reference without copying; the with-methods of the base class pass unmodifiable
     * lists.
     */
    private final List<NotificationItem> items;

    @Override
    public int getErrorType() {
        return errorType;
    }

    @Override
    public List<NotificationItem> getItems() {
        return items;
    }

    @Override
    public boolean getAllDataLoaded() {
        return allDataLoaded;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Comparison uses the other side's getters, so it works for any subclass. items.equals
        // compares element by element in order, so separate list instances with equal entries
        // count as equal.
        if (o instanceof NotificationHistoryViewModel) {
            NotificationHistoryViewModel that = (NotificationHistoryViewModel) o;
            return allDataLoaded == that.getAllDataLoaded()
                    && loading == that.getLoading()
                    && error == that.getError()
                    && errorType == that.getErrorType()
                    && items.equals(that.getItems());
        }
        return false;
    }

    @Override
    public boolean getError() {
        return error;
    }

    @Override
    public boolean getLoading() {
        return loading;
    }

    @Override
    NotificationHistoryViewModel.Builder toBuilder() {
        return new NotificationHistoryViewModelImpl.Builder(this);
    }

    @Override
    public int hashCode() {
        // Starts at 1000003, then XORs in each property's hash and multiplies by 1000003 between
        // steps; the int arithmetic wraps on overflow. Booleans add 1231 for true and 1237 for
        // false, as Boolean.hashCode does.
        int h = 1000003;
        h ^= allDataLoaded ? 1231 : 1237;
        h *= 1000003;
        h ^= loading ? 1231 : 1237;
        h *= 1000003;
        h ^= error ? 1231 : 1237;
        h *= 1000003;
        h ^= errorType;
        h *= 1000003;
        // items is never null here, because setItems rejects null and build requires the property.
        h ^= items.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "NotificationHistoryViewModel{allDataLoaded=" + allDataLoaded + ", loading=" + loading + ", error=" + error
                + ", errorType=" + errorType + ", items=" + items + "}";
    }

    /**
     * Private, so Builder.build is the only way to create an instance, and it has already checked
     * every value.
     */
    private NotificationHistoryViewModelImpl(boolean allDataLoaded, boolean loading, boolean error, int errorType,
                                             List<NotificationItem> items) {
        this.allDataLoaded = allDataLoaded;
        this.loading = loading;
        this.error = error;
        this.errorType = errorType;
        this.items = items;
    }

    static final class Builder extends NotificationHistoryViewModel.Builder {
        /**
         * Boxed types let null mean "not set yet", which build reports by name.
         */
        private Boolean allDataLoaded;
        private Boolean loading;
        private Boolean error;
        private Integer errorType;
        private List<NotificationItem> items;

        @Override
        NotificationHistoryViewModel.Builder setAllDataLoaded(boolean allDataLoaded) {
            this.allDataLoaded = allDataLoaded;
            return this;
        }

        @Override
        NotificationHistoryViewModel.Builder setError(boolean error) {
            this.error = error;
            return this;
        }

        @Override
        NotificationHistoryViewModel.Builder setLoading(boolean loading) {
            this.loading = loading;
            return this;
        }

        Builder() {}

        @Override
        NotificationHistoryViewModel.Builder setErrorType(int updateErrorType) {
            errorType = updateErrorType;
            return this;
        }

        /**
         * Copies all five values, so a builder made by toBuilder passes build's checks without
         * further calls. items is shared, not copied.
         */
        private Builder(NotificationHistoryViewModel source) {
            allDataLoaded = source.getAllDataLoaded();
            loading = source.getLoading();
            error = source.getError();
            errorType = source.getErrorType();
            items = source.getItems();
        }

        @Override
        NotificationHistoryViewModel.Builder setItems(List<NotificationItem> items) {
            // A null list is rejected here, before build, with its own message.
            if (items == null) {
                throw new NullPointerException("Null items");
            }
            this.items = items;
            return this;
        }

        @Override
        NotificationHistoryViewModel build() {
            // Collects the name of every unset property before failing. For example, a new Builder
            // given only items fails with "Missing required properties: allDataLoaded loading
            // error errorType".
            String missing = "";
            if (allDataLoaded == null) {
                missing = missing + " allDataLoaded";
            }
            if (loading == null) {
                missing = missing + " loading";
            }
            if (error == null) {
                missing = missing + " error";
            }
            if (errorType == null) {
                missing = missing + " errorType";
            }
            if (items == null) {
                missing = missing + " items";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // The boxed values are unboxed here; the checks above ensure none are null.
            return new NotificationHistoryViewModelImpl(allDataLoaded, loading, error, errorType, items);
        }
    }
}
