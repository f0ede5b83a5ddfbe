/*
 * Holds the related-search list and gives it value semantics through the list's own equals and
 * hashCode; instances come only from the nested builder, which rejects a null or unset list.
 */
package com.allelix.whatchubuy.uimodel;

import com.allelix.whatchubuy.image.search.RelatedSearch;

import java.util.List;

/**
 * Implementation of {@link RelatedSearchesModel}.
 */
final class RelatedSearchesUiModel extends RelatedSearchesModel {

    @Override
    public List<RelatedSearch> getRelatedSearches() {
        // Returns the stored list itself; when the model was made through
        // RelatedSearchesModel.create, that list is unmodifiable, so callers cannot change the
        // model through it.
        return relatedSearches;
    }

    private final List<RelatedSearch> relatedSearches;

    private RelatedSearchesUiModel(List<RelatedSearch> relatedSearches) {
        this.relatedSearches = relatedSearches;
    }

    @Override
    public String toString() {
        return "RelatedSearchesUiModel{"
                + "relatedSearches=" + relatedSearches
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof RelatedSearchesModel) {
            RelatedSearchesModel that = (RelatedSearchesModel) o;
            // Delegates to List.equals, so both lists must hold equal elements in the same order;
            // the other side may be any RelatedSearchesModel.
            return this.relatedSearches.equals(that.getRelatedSearches());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // The list hash depends on element order, so reordering the searches usually changes it,
        // consistent with equals.
        h$ ^= this.relatedSearches.hashCode();
        return h$;
    }

    /**
     * Builder for {@link RelatedSearchesUiModel}.
     */
    static final class RelatedSearchesUiModelBuilder extends RelatedSearchesModelBuilder {
        private List<RelatedSearch> relatedSearches;

        RelatedSearchesModelBuilder setRelatedSearches(List<RelatedSearch> relatedSearches) {
            if (relatedSearches == null) {
                throw new NullPointerException("Null relatedSearches");
            }
            this.relatedSearches = relatedSearches;
            return this;
        }

        @Override
        RelatedSearchesModel build() {
            // An empty list counts as set; only null is reported missing.
            String missing = "";
            if (this.relatedSearches == null) {
                missing += " relatedSearches";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new RelatedSearchesUiModel(
                    this.relatedSearches);
        }
    }
}
