/*
 * Immutable value holder for the category screen state: the category list plus loading and error
 * flags. equals and hashCode cover all three fields, so the presenter's distinctUntilChanged can
 * skip repeated states. The nested Builder, seeded from an existing state through newBuilder, lets
 * the base class produce modified copies.
 */
package com.allelix.whatchubuy.presentation.screens.seekersubmit.fragments.categories.model;

import com.allelix.whatchubuy.common.model.Category;

import java.util.List;

final class AutoValue_CategoriesViewModel extends CategoriesViewModel {

  private final List<Category> categories;
  private final boolean loading;
  private final boolean error;

  /**
   * Private so instances come only from Builder.build, which checks that every property is set.
   */
  private AutoValue_CategoriesViewModel(
      final List<Category> categories,
      final boolean loading,
      final boolean error
  ) {
    this.categories = categories;
    this.loading = loading;
    this.error = error;
  }

  @Override
  public List<Category> getCategories() {
    return categories;
  }

  @Override
  public boolean isError() {
    return error;
  }

  @Override
  public boolean isLoading() {
    return loading;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CategoriesViewModel) {
      CategoriesViewModel that = (CategoriesViewModel) o;
      // List equality depends on Category.equals, so two states with equal categories compare
      // equal even when the list objects differ.
      return this.categories.equals(that.getCategories())
          && this.loading == that.isLoading()
          && this.error == that.isError();
    }
    return false;
  }

  @Override
  protected CategoriesViewModel.Builder newBuilder() {
    return new Builder(this);
  }

  @Override
  public int hashCode() {
    // Each field is mixed in with the 1000003 multiplier. 1231 and 1237 are the values
    // Boolean.hashCode gives for true and false.
    int h = 1;
    h *= 1000003;
    h ^= categories.hashCode();
    h *= 1000003;
    h ^= loading ? 1231 : 1237;
    h *= 1000003;
    h ^= error ? 1231 : 1237;
    return h;
  }

  @Override
  public String toString() {
    return "CategoriesViewModel{categories=" + categories + ", loading=" + loading + ", error=" + error + "}";
  }

  /**
   * Uses boxed Boolean fields so that null can mean "never set", which a primitive boolean cannot
   * express.
   */
  static final class Builder extends CategoriesViewModel.Builder {
    private List<Category> categories;
    private Boolean loading;
    private Boolean error;
    Builder() {
    }
    /**
     * Copies all three values, so a derived state has to set only the fields it changes.
     */
    private Builder(CategoriesViewModel source) {
      this.categories = source.getCategories();
      this.loading = source.isLoading();
      this.error = source.isError();
    }
    @Override
    CategoriesViewModel.Builder setCategories(List<Category> categories) {
      // Rejects null at set time, so getCategories never returns null on a built state.
      if (categories == null) {
        throw new NullPointerException("Null categories");
      }
      this.categories = categories;
      return this;
    }
    @Override
    CategoriesViewModel.Builder setLoading(boolean loading) {
      this.loading = loading;
      return this;
    }
    @Override
    CategoriesViewModel.Builder setError(boolean error) {
      this.error = error;
      return this;
    }
    @Override
    CategoriesViewModel build() {
      // Collects the name of each unset property. For example, a fresh Builder with only
      // setCategories called fails with "Missing required properties: loading error".
      String missing = "";
      if (this.categories == null) {
        missing += " categories";
      }
      if (this.loading == null) {
        missing += " loading";
      }
      if (this.error == null) {
        missing += " error";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_CategoriesViewModel(
          this.categories,
          this.loading,
          this.error);
    }
  }

}
