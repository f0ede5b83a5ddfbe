/*
 * Sets the adapter's prizeListener field from a Provider of AnalyticsEvents. injectMembers() asks
 * the provider on every call, and the static injectPrizeListener() assigns the field directly.
 * This must happen before any group header is toggled.
 */
package com.allelix.whatchubuy.presentation.screens.hunter.adapters;

import com.allelix.whatchubuy.analytics.events.AnalyticsEvents;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PrizesGroupsAdapterMembersInjector implements MembersInjector<PrizesGroupsAdapter> {
    public static void injectPrizeListener(PrizesGroupsAdapter instance, AnalyticsEvents prizeListener) {
        instance.prizeListener = prizeListener;
    }

  private final Provider<AnalyticsEvents> prizeListenerProvider;

  public PrizesGroupsAdapterMembersInjector(Provider<AnalyticsEvents> prizeListenerProvider) {
    this.prizeListenerProvider = prizeListenerProvider;
  }

  @Override
  public void injectMembers(PrizesGroupsAdapter instance) {
    injectPrizeListener(instance, prizeListenerProvider.get());
  }
}
