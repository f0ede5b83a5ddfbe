package com.allelix.whatchubuy.presentation.screens.searchdetails;

import com.allelix.whatchubuy.analytics.events.AnalyticsEvents;

import dagger.MembersInjector;

/**
 * Assigns fields directly, so presenter and analytics on SearchDetailsActivity must be visible to
 * this package.
 */
public final class SearchDetailsActivity_MembersInjector implements MembersInjector<SearchDetailsActivity> {

	public static void injectPresenter(SearchDetailsActivity instance, SearchDetailsPresenter presenter) {
		instance.presenter = presenter;
	}

	public static void injectAnalytics(SearchDetailsActivity instance, AnalyticsEvents analytics) {
		instance.analytics = analytics;
	}

}
