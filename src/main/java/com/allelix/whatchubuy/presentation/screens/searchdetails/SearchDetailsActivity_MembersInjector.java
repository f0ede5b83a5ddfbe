/*
 * Fills SearchDetailsActivity's presenter and analytics fields from Dagger providers.
 * injectMembers fetches one value from each provider, presenter first and then analytics, and
 * assigns both through the static inject methods. Those static methods can also set a single field
 * directly.
 */
package com.allelix.whatchubuy.presentation.screens.searchdetails;

import com.allelix.whatchubuy.analytics.events.AnalyticsEvents;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SearchDetailsActivity_MembersInjector implements MembersInjector<SearchDetailsActivity> {

	public static void injectPresenter(SearchDetailsActivity instance, SearchDetailsPresenter presenter) {
		instance.presenter = presenter;
	}

	public static void injectAnalytics(SearchDetailsActivity instance, AnalyticsEvents analytics) {
		instance.analytics = analytics;
	}

    private final Provider<SearchDetailsPresenter> presenterProvider;
    private final Provider<AnalyticsEvents> analyticsProvider;

    public SearchDetailsActivity_MembersInjector(Provider<SearchDetailsPresenter> presenterProvider, Provider<AnalyticsEvents> analyticsProvider) {
        this.presenterProvider = presenterProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public void injectMembers(SearchDetailsActivity instance) {
        // Every injectMembers call asks the providers again, so whether an activity gets a shared
        // presenter depends on the provider's scope.
        injectPresenter(instance, presenterProvider.get());
        injectAnalytics(instance, analyticsProvider.get());
    }
}
