/*
 * Wraps a list of related searches as a notification item; create snapshots the given list into an
 * unmodifiable copy before building, so later changes to the caller's list do not reach the model.
 */
package com.allelix.whatchubuy.uimodel;

import com.allelix.whatchubuy.image.search.RelatedSearch;
import com.allelix.whatchubuy.common.models.NotificationItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Abstract UI model representing related searches.
 */
public abstract class RelatedSearchesModel implements NotificationItem {

    public abstract List<RelatedSearch> getRelatedSearches();

    public static RelatedSearchesModel create(List<RelatedSearch> relatedSearches) {
        RelatedSearchesUiModel.RelatedSearchesUiModelBuilder builder = new RelatedSearchesUiModel.RelatedSearchesUiModelBuilder();
        // A null argument fails here in the ArrayList constructor with a NullPointerException,
        // before the builder's own null check.
        builder.setRelatedSearches(Collections.unmodifiableList(new ArrayList<>(relatedSearches)));
        return builder.build();
    }

    abstract static class RelatedSearchesModelBuilder {
        abstract RelatedSearchesModel build();
    }
}
