/*
 * Holds an immutable loading flag and an image URL that may be null for the share-wishlist screen.
 * Copies are made through the nested Builder, which starts from an existing instance or from
 * empty. Equality and hash are computed from both properties.
 */
package com.allelix.whatchubuy.presentation.screens.sharewishlist.viewmodel;

final class AutoValue_ShareWishlistViewModel extends ShareWishlistViewModel {

  private final boolean loading;

  private final String imageUrl;

  private AutoValue_ShareWishlistViewModel(
      boolean loading,
      String imageUrl) {
    this.loading = loading;
    this.imageUrl = imageUrl;
  }

  @Override
  public String getImageUrl() {
    return imageUrl;
  }

  @Override
  public boolean isLoading() {
    return loading;
  }

  @Override
  ShareWishlistViewModel.Builder toBuilder() {
    return new Builder(this);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any ShareWishlistViewModel is compared through its getters, not only this class, so equal
    // values match across implementations.
    if (o instanceof ShareWishlistViewModel) {
      ShareWishlistViewModel that = (ShareWishlistViewModel) o;
      return this.loading == that.isLoading()
          && (this.imageUrl == null ? that.getImageUrl() == null : this.imageUrl.equals(that.getImageUrl()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false. A null imageUrl adds
    // 0.
    h ^= loading ? 1231 : 1237;
    h *= 1000003;
    h ^= (imageUrl == null) ? 0 : imageUrl.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "ShareWishlistViewModel{loading=" + loading + ", imageUrl=" + imageUrl + "}";
  }

  static final class Builder extends ShareWishlistViewModel.Builder {
    /**
     * The flag is boxed so that null can mean "never set", which build() rejects.
     */
    private Boolean loading;
    private String imageUrl;
    Builder() {
    }
    private Builder(ShareWishlistViewModel source) {
      this.loading = source.isLoading();
      this.imageUrl = source.getImageUrl();
    }
    @Override
    ShareWishlistViewModel.Builder setLoading(boolean loading) {
      this.loading = loading;
      return this;
    }
    @Override
    ShareWishlistViewModel.Builder setImageUrl(String imageUrl) {
      this.imageUrl = imageUrl;
      return this;
    }
    @Override
    ShareWishlistViewModel build() {
      // Only loading is required; imageUrl may stay null. For example, new Builder().build()
      // throws "Missing required properties: loading".
      String missing = "";
      if (this.loading == null) {
        missing += " loading";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ShareWishlistViewModel(
          this.loading,
          this.imageUrl);
    }
  }

}
