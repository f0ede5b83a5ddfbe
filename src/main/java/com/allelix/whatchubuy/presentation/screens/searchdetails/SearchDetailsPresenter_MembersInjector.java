package com.allelix.whatchubuy.presentation.screens.searchdetails;

import com.allelix.whatchubuy.analytics.events.AnalyticsEvents;
import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.e.f.CounterController;
import com.allelix.whatchubuy.e.f.EventRecorder;
import com.allelix.whatchubuy.e.f.LocationRepository;
import com.allelix.whatchubuy.searches.SearchRepository;

import dagger.MembersInjector;

/**
 * Writes the package-visible fields directly, with no checks. Calling an inject method again
 * replaces the earlier dependency, and the methods may run in any order.
 */
public final class SearchDetailsPresenter_MembersInjector implements MembersInjector<SearchDetailsPresenterImpl> {

	public static void injectUserSession(SearchDetailsPresenterImpl instance, UserRepository userSession) {
		instance.userSession = userSession;
	}

	public static void injectSearchService(SearchDetailsPresenterImpl instance, LocationRepository searchService) {
		instance.searchService = searchService;
	}

	public static void injectAnalytics(SearchDetailsPresenterImpl instance, AnalyticsEvents analytics) {
		instance.analytics = analytics;
	}

	public static void injectWishListService(SearchDetailsPresenterImpl instance, CounterController wishListService) {
		instance.wishListService = wishListService;
	}

	public static void injectRatingService(SearchDetailsPresenterImpl instance, SearchRepository ratingService) {
		instance.ratingService = ratingService;
	}

	public static void injectCommentService(SearchDetailsPresenterImpl instance, EventRecorder commentService) {
		instance.commentService = commentService;
	}

}
