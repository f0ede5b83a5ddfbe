/*
 * Sets the six package-visible service fields of an existing SearchDetailsPresenterImpl. The
 * static inject methods each assign one field and are what SearchDetailsPresenter_Factory calls.
 * The instance form holds six providers, and injectMembers fetches a value from each and assigns
 * them all. Its order differs from the factory's, but each field is set once and independently, so
 * the result is the same.
 */
package com.allelix.whatchubuy.presentation.screens.searchdetails;

import com.allelix.whatchubuy.analytics.events.AnalyticsEvents;
import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.e.f.CounterController;
import com.allelix.whatchubuy.e.f.EventRecorder;
import com.allelix.whatchubuy.e.f.LocationRepository;
import com.allelix.whatchubuy.searches.SearchRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SearchDetailsPresenter_MembersInjector implements MembersInjector<SearchDetailsPresenterImpl> {

	/**
	 * Assigns directly with no null check, so a null value is stored as is.
	 */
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

    /**
     * Kept until injectMembers runs; one provider for each presenter field.
     */
    private final Provider<UserRepository> userSessionProvider;
    private final Provider<LocationRepository> searchServiceProvider;
    private final Provider<AnalyticsEvents> analyticsProvider;
    private final Provider<CounterController> wishListServiceProvider;
    private final Provider<SearchRepository> ratingServiceProvider;
    private final Provider<EventRecorder> commentServiceProvider;

    /**
     * Parameter order here differs from SearchDetailsPresenter_Factory's constructor, so providers
     * cannot be passed to both in the same argument order.
     */
    public SearchDetailsPresenter_MembersInjector(Provider<UserRepository> userSessionProvider, Provider<LocationRepository> searchServiceProvider, Provider<AnalyticsEvents> analyticsProvider, Provider<CounterController> wishListServiceProvider, Provider<SearchRepository> ratingServiceProvider, Provider<EventRecorder> commentServiceProvider) {
        this.userSessionProvider = userSessionProvider;
        this.searchServiceProvider = searchServiceProvider;
        this.analyticsProvider = analyticsProvider;
        this.wishListServiceProvider = wishListServiceProvider;
        this.ratingServiceProvider = ratingServiceProvider;
        this.commentServiceProvider = commentServiceProvider;
    }

    @Override
    public void injectMembers(SearchDetailsPresenterImpl instance) {
        injectUserSession(instance, userSessionProvider.get());
        injectSearchService(instance, searchServiceProvider.get());
        injectAnalytics(instance, analyticsProvider.get());
        injectWishListService(instance, wishListServiceProvider.get());
        injectRatingService(instance, ratingServiceProvider.get());
        injectCommentService(instance, commentServiceProvider.get());
    }
}
