/*
 * An immutable value class holds the spin-result screen state: a loading flag, an optional
 * ItemDetail and a claim-info flag. Its Builder uses boxed Booleans to tell unset flags from
 * false. toBuilder copies an existing instance into a Builder, and build rejects a missing flag.
 * equals, hashCode and toString cover all three properties.
 */
package com.allelix.whatchubuy.presentation.screens.spinwinresult.viewmodel;

import com.allelix.whatchubuy.domain.model.spin.ItemDetail;

final class AutoValue_SpinWinResultViewModel extends SpinWinResultViewModel {

  private final boolean loading;
  private final ItemDetail result;
  private final boolean showClaimInfo;

  /**
   * The constructor is private, so instances are created only through the nested Builder.
   */
  private AutoValue_SpinWinResultViewModel(
      final boolean loading,
      final ItemDetail result,
      final boolean showClaimInfo) {
    this.loading = loading;
    this.result = result;
    this.showClaimInfo = showClaimInfo;
  }

  @Override
  public ItemDetail getResult() {
    return result;
  }

  @Override
  public boolean isLoading() {
    return loading;
  }

  @Override
  public boolean isShowClaimInfo() {
    return showClaimInfo;
  }

  @Override
  SpinWinResultViewModel.Builder toBuilder() {
    return new Builder(this);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The comparison accepts any SpinWinResultViewModel, reading the other side through its
    // getters, and treats two null results as equal.
    if (o instanceof SpinWinResultViewModel) {
      SpinWinResultViewModel that = (SpinWinResultViewModel) o;
      return this.loading == that.isLoading()
          && (this.result == null ? that.getResult() == null : this.result.equals(that.getResult()))
          && this.showClaimInfo == that.isShowClaimInfo();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs in one property, in declaration order.
    // Booleans contribute 1231 for true and 1237 for false, as Boolean.hashCode does, and a null
    // result contributes 0.
    int h = 1;
    h *= 1000003;
    h ^= loading ? 1231 : 1237;
    h *= 1000003;
    h ^= (result == null) ? 0 : result.hashCode();
    h *= 1000003;
    h ^= showClaimInfo ? 1231 : 1237;
    return h;
  }

  @Override
  public String toString() {
    return "SpinWinResultViewModel{loading=" + loading + ", result=" + result + ", showClaimInfo=" + showClaimInfo + "}";
  }

  static final class Builder extends SpinWinResultViewModel.Builder {

    /**
     * The flags are boxed so that null means never set; result may stay null and build does not
     * check it.
     */
    private Boolean loading;
    private ItemDetail result;
    private Boolean showClaimInfo;

    Builder() {
    }

    private Builder(final SpinWinResultViewModel source) {
      this.loading = source.isLoading();
      this.result = source.getResult();
      this.showClaimInfo = source.isShowClaimInfo();
    }

    @Override
    SpinWinResultViewModel.Builder setLoading(final boolean loading) {
      this.loading = loading;
      return this;
    }

    @Override
    SpinWinResultViewModel.Builder setResult(final ItemDetail result) {
      this.result = result;
      return this;
    }

    @Override
    SpinWinResultViewModel.Builder setShowClaimInfo(final boolean showClaimInfo) {
      this.showClaimInfo = showClaimInfo;
      return this;
    }

    @Override
    SpinWinResultViewModel build() {
      // For example, a fresh Builder given only setLoading(true) throws "Missing required
      // properties: showClaimInfo".
      String missing = "";
      if (this.loading == null) {
        missing += " loading";
      }
      if (this.showClaimInfo == null) {
        missing += " showClaimInfo";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Both Booleans are non-null at this point, so unboxing them cannot throw.
      return new AutoValue_SpinWinResultViewModel(this.loading, this.result, this.showClaimInfo);
    }
  }

}
