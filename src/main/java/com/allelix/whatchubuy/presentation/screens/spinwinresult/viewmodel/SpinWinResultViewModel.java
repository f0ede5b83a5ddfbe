/*
 * Defines the spin-result screen state as an abstract value type. Each with-method copies the
 * current values through toBuilder, changes one property and builds a new instance, so the
 * receiver is left unchanged.
 */
package com.allelix.whatchubuy.presentation.screens.spinwinresult.viewmodel;

import com.allelix.whatchubuy.domain.model.spin.ItemDetail;

public abstract class SpinWinResultViewModel {

  public abstract boolean isLoading();
  public abstract ItemDetail getResult();
  public abstract boolean isShowClaimInfo();

  abstract Builder toBuilder();

  public SpinWinResultViewModel withResult(ItemDetail result) {
    Builder builder = toBuilder();
    builder.setResult(result);
    return builder.build();
  }

  public SpinWinResultViewModel withLoading(boolean loading) {
    Builder builder = toBuilder();
    builder.setLoading(loading);
    return builder.build();
  }

  public SpinWinResultViewModel withShowClaimInfo(boolean showClaimInfo) {
    Builder builder = toBuilder();
    builder.setShowClaimInfo(showClaimInfo);
    return builder.build();
  }

  /**
   * This returns a finished model, not a Builder, with loading true, showClaimInfo false and a
   * null result.
   */
  public static SpinWinResultViewModel builder() {
    AutoValue_SpinWinResultViewModel.Builder builder = new AutoValue_SpinWinResultViewModel.Builder();
    // Defaults
    builder.setLoading(true);
    builder.setShowClaimInfo(false);
    return builder.build();
  }

  /**
   * Implemented by AutoValue_SpinWinResultViewModel.Builder; each setter returns the builder so
   * that calls can chain.
   */
  abstract static class Builder {

    abstract Builder setLoading(boolean value);
    abstract Builder setResult(ItemDetail value);
    abstract Builder setShowClaimInfo(boolean value);

    abstract SpinWinResultViewModel build();
  }
}
