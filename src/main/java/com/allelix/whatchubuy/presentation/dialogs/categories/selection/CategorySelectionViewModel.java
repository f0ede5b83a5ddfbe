package com.allelix.whatchubuy.presentation.dialogs.categories.selection;

import com.allelix.whatchubuy.common.model.Category;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Immutable state for the category selection dialog; each with/merge/toggle method returns a new
 * instance and leaves this one unchanged.
 */
public abstract class CategorySelectionViewModel {

  /**
   * Initial state: no categories, loading, no error.
   */
  public static CategorySelectionViewModel empty() {
    return new CategorySelectionState.StateBuilder()
        .setCategories(Collections.<Category>emptyList())
        .setLoading(true)
        .setError(false)
        .build();
  }

  public abstract List<Category> getCategories();
  public abstract boolean isLoading();
  public abstract boolean isError();

  protected abstract ViewModelBuilder toBuilder();

  /**
   * @param categories List of {@link Category}, can be empty but cannot be null
   * @return {@link CategorySelectionViewModel} with an updated {@link Category} list that is no longer loading
   */
  public CategorySelectionViewModel withCategories(List<Category> categories) {
    // The error flag is carried over from this state, so a previous error stays set after
    // categories arrive.
    final ViewModelBuilder builder = toBuilder();
    builder.setLoading(false);
    // Copies the input before wrapping it, so later changes to the caller's list don't reach this
    // state. A null list throws NullPointerException.
    builder.setCategories(Collections.unmodifiableList(new ArrayList<>(categories)));
    return builder.build();
  }

  /**
   * Merges the given categories with the current ones, keeping the given one for a repeated id,
   * and sorts them with selected categories first, then by name.
   *
   * @param newCategories list of {@link Category} received from an operation
   * @return {@link CategorySelectionViewModel} with an updated {@link Category} list
   */
  public CategorySelectionViewModel mergeCategories(final List<Category> newCategories) {
    return withCategories(
        Observable.concat(Observable.fromIterable(newCategories), Observable.fromIterable(this.getCategories()))
            .distinct(Category::getId)
            .toSortedList((o, o2) -> compareCategories(o,o2))
            .blockingGet());

  }

  /**
   * Combines the selected categories with the given ones, keeping the selected one for a repeated id,
   * and sorts them with selected categories first, then by name.
   *
   * @param savedCategories list of {@link Category} received from an operation
   * @return {@link CategorySelectionViewModel} with an updated {@link Category} list
   */
  public CategorySelectionViewModel retainCategories(final List<Category> savedCategories) {
    return withCategories(
        Observable.concat(Observable.fromIterable(getSelectedCategories()), Observable.fromIterable(savedCategories))
            .distinct(Category::getId)
            .toSortedList((o, o2) -> compareCategories(o,o2))
            .blockingGet());

  }

  /**
   * @return {@link CategorySelectionViewModel} that is no longer loading, with a flag set to indicate an error state
   */
  public CategorySelectionViewModel withError() {
    final ViewModelBuilder builder = toBuilder();
    builder.setLoading(false);
    builder.setError(true);
    return builder.build();
  }

  /**
   * Toggle selected property of a given category
   * @param categoryId id of {@link Category} to toggle selected property
   */
  public CategorySelectionViewModel toggleCategory(final int categoryId) {
    // Keeps the original order. Every category with a matching id is flipped; an unknown id gives
    // the same list, but the result is still marked as not loading.
    List<Category> categories = getCategories();
    List<Category> updated = new ArrayList<>(categories.size());
    for (Category category : categories) {
      if (category.getId() == categoryId) {
        updated.add(category.withSelected(!category.isSelected()));
      } else {
        updated.add(category);
      }
    }
    return withCategories(updated);
  }

  /**
   * Returns the categories that are selected
   */
  public List<Category> getSelectedCategories() {
    // Returns a new mutable list in the current order; it is empty when nothing is selected.
    List<Category> categories = this.getCategories();
    List<Category> selected = new ArrayList<>(categories.size());
    for (Category category : categories) {
      if (category.isSelected()) {
        selected.add(category);
      }
    }
    return selected;
  }

  /**
   * Selected categories sort before unselected ones, then by String.compareTo on the name, which
   * is case-sensitive. Example: Apple (unselected), banana (selected) and Cherry (selected) sort
   * as Cherry, banana, Apple, because 'C' sorts before 'b'. A null name throws
   * NullPointerException.
   */
  private int compareCategories(Category o1, Category o2) {
    if (o1.isSelected() && !o2.isSelected()) {
      return -1;
    }
    if (!o1.isSelected() && o2.isSelected()) {
      return 1;
    }
    return o1.getName().compareTo(o2.getName());
  }

  /**
   * Implemented by CategorySelectionState.StateBuilder; build() throws IllegalStateException if
   * any property is unset.
   */
  abstract static class ViewModelBuilder {
    abstract ViewModelBuilder setCategories(List<Category> categories);
    abstract ViewModelBuilder setLoading(boolean loading);
    abstract ViewModelBuilder setError(boolean error);
    abstract CategorySelectionViewModel build();

  }

}
