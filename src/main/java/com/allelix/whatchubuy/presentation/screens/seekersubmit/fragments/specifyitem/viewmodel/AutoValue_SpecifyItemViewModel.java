/*
 * Immutable holder for the specify-item screen state: a group of hints plus price, color and size
 * strings, and any of them may be null. New objects come only from the nested Builder, which
 * starts either empty or seeded from an existing model by toBuilder; build copies the builder's
 * four fields into a new object. equals and hashCode cover exactly these four fields, so two
 * models with the same values are interchangeable.
 */
package com.allelix.whatchubuy.presentation.screens.seekersubmit.fragments.specifyitem.viewmodel;

import com.allelix.whatchubuy.image2.CategoryGroups;

final class AutoValue_SpecifyItemViewModel extends SpecifyItemViewModel {

  private final CategoryGroups hints;
  private final String price;
  private final String color;
  private final String size;

  public @Override CategoryGroups getHints() {
    return this.hints;
  }

  public @Override String getPrice() {
    return this.price;
  }

  public @Override String getColor() {
    return this.color;
  }

  public @Override String getSize() {
    return this.size;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any SpecifyItemViewModel, not just this class, and compares through the getters; a
    // null field matches only null.
    if (o instanceof SpecifyItemViewModel) {
      SpecifyItemViewModel that = (SpecifyItemViewModel) o;
      return (this.hints == null ? that.getHints() == null : this.hints.equals(that.getHints()))
          && (this.price == null ? that.getPrice() == null : this.price.equals(that.getPrice()))
          && (this.color == null ? that.getColor() == null : this.color.equals(that.getColor()))
          && (this.size == null ? that.getSize() == null : this.size.equals(that.getSize()));
    }
    return false;
  }

  @Override
  protected Builder toBuilder() {
    return new Builder(this);
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field, multiplies by 1000003 and then XORs in the field's hash,
    // with null adding 0. For an all-null model the first step gives 1000003, and each later step
    // only multiplies, wrapping on int overflow.
    int h = 1;
    h *= 1000003;
    h ^= (hints == null) ? 0 : this.hints.hashCode();
    h *= 1000003;
    h ^= (price == null) ? 0 : this.price.hashCode();
    h *= 1000003;
    h ^= (color == null) ? 0 : this.color.hashCode();
    h *= 1000003;
    h ^= (size == null) ? 0 : this.size.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "SpecifyItemViewModel{"
        + "hints=" + hints + ", "
        + "price=" + price + ", "
        + "color=" + color + ", "
        + "size=" + size
        + "}";
  }

  private AutoValue_SpecifyItemViewModel(
      CategoryGroups hints,
      String price,
      String color,
      String size) {
    this.hints = hints;
    this.price = price;
    this.color = color;
    this.size = size;
  }

  static final class Builder extends SpecifyItemViewModel.Builder {
    private CategoryGroups hints;
    private String price;
    private String color;
    private String size;

    @Override
    SpecifyItemViewModel.Builder setHints(CategoryGroups hints) {
      this.hints = hints;
      return this;
    }

    @Override
    SpecifyItemViewModel.Builder setPrice(String price) {
      this.price = price;
      return this;
    }

    @Override
    SpecifyItemViewModel.Builder setColor(String color) {
      this.color = color;
      return this;
    }

    @Override
    SpecifyItemViewModel.Builder setSize(String size) {
      this.size = size;
      return this;
    }

    /**
     * Leaves all four fields null, which is what empty() builds.
     */
    Builder() {
    }

    /**
     * Copies every field from source so that toBuilder callers can replace some values and keep
     * the rest.
     */
    private Builder(SpecifyItemViewModel source) {
      this.hints = source.getHints();
      this.price = source.getPrice();
      this.color = source.getColor();
      this.size = source.getSize();
    }

    @Override
    SpecifyItemViewModel build() {
      // No field is required; any value left unset stays null in the result.
      return new AutoValue_SpecifyItemViewModel(
          this.hints,
          this.price,
          this.color,
          this.size);
    }
  }

}
