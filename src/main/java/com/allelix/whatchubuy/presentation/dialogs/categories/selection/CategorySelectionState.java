/*
 * Holds one immutable snapshot of the category dialog's state: the category list plus loading and
 * error flags. Instances come from StateBuilder.build, which throws unless all three values were
 * set, so no field is ever null. toBuilder seeds a new builder from an existing snapshot, so a
 * changed copy can be built while the original stays as it is. equals, hashCode and toString all
 * use the same three values.
 */
package com.allelix.whatchubuy.presentation.dialogs.categories.selection;

import com.allelix.whatchubuy.common.model.Category;

import java.util.List;

final class CategorySelectionState extends CategorySelectionViewModel {
  private final List<Category> categories;
  private final boolean isLoading;
  private final boolean isError;

  @Override
  public List<Category> getCategories() {
    return categories;
  }

  @Override
  public boolean isError() {
    return isError;
  }

  @Override
  public boolean isLoading() {
    return isLoading;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the getters of any CategorySelectionViewModel, so a snapshot equals any
    // view model that reports the same list and flags.
    if (o instanceof CategorySelectionViewModel) {
      CategorySelectionViewModel that = (CategorySelectionViewModel) o;
      return (this.categories.equals(that.getCategories()))
          && (this.isLoading == that.isLoading())
          && (this.isError == that.isError());
    }
    return false;
  }

  @Override
  protected CategorySelectionViewModel.ViewModelBuilder toBuilder() {
    // Hands the abstract base a builder prefilled with this snapshot's values, so a caller sets
    // only what changes and builds a new instance.
    return new StateBuilder(this);
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Mixes each field in by multiplying by 1000003 and then XORing; 1231 and 1237 are the values
    // Boolean.hashCode returns for true and false.
    h *= 1000003;
    h ^= this.categories.hashCode();
    h *= 1000003;
    h ^= isLoading ? 1231 : 1237;
    h *= 1000003;
    h ^= isError ? 1231 : 1237;
    return h;
  }

  @Override
  public String toString() {
    return "CategorySelectionViewModel{"
        + "categories=" + categories + ", "
        + "loading=" + isLoading + ", "
        + "error=" + isError
        + "}";
  }

  private CategorySelectionState(
      List<Category> categories,
      boolean isLoading,
      boolean isError) {
    this.categories = categories;
    this.isLoading = isLoading;
    this.isError = isError;
  }

  static final class StateBuilder extends CategorySelectionViewModel.ViewModelBuilder {
    private List<Category> categories;
    /**
     * Boxed so that null can mean never set, which build reports as missing.
     */
    private Boolean isLoading;
    private Boolean isError;

    @Override
    CategorySelectionViewModel.ViewModelBuilder setCategories(List<Category> categories) {
      if (categories == null) {
        throw new NullPointerException("Null categories");
      }
      this.categories = categories;
      return this;
    }

    @Override
    CategorySelectionViewModel.ViewModelBuilder setLoading(boolean isLoading) {
      this.isLoading = isLoading;
      return this;
    }

    StateBuilder() {
    }

    private StateBuilder(CategorySelectionViewModel source) {
      this.categories = source.getCategories();
      this.isLoading = source.isLoading();
      this.isError = source.isError();
    }

    @Override
    CategorySelectionViewModel.ViewModelBuilder setError(boolean isError) {
      this.isError = isError;
      return this;
    }

    @Override
    CategorySelectionViewModel build() {
      // Names every unset property; for example, with only categories set, the exception reads
      // "Missing required properties: loading error".
      String missing = "";
      if (categories == null) {
        missing += " categories";
      }
      if (isLoading == null) {
        missing += " loading";
      }
      if (isError == null) {
        missing += " error";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new CategorySelectionState(
          this.categories,
          this.isLoading,
          this.isError);
    }
  }

}
