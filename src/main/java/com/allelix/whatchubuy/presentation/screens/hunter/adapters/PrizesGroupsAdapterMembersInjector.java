package com.allelix.whatchubuy.presentation.screens.hunter.adapters;

import com.allelix.whatchubuy.analytics.events.AnalyticsEvents;

import dagger.MembersInjector;

public final class PrizesGroupsAdapterMembersInjector implements MembersInjector<PrizesGroupsAdapter> {
    /**
     * This must run before any group header toggles, because PrizesGroupsAdapter logs through
     * prizeListener at that point.
     */
    public static void injectPrizeListener(PrizesGroupsAdapter instance, AnalyticsEvents prizeListener) {
        instance.prizeListener = prizeListener;
    }
}
