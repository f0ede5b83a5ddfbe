/*
 * Builds SearchDetailsPresenterImpl instances for Dagger. get creates one with the package-private
 * no-argument constructor, then sets all six service fields through
 * SearchDetailsPresenter_MembersInjector's static methods, taking a fresh value from each
 * provider. The provider order taken by the constructor and by create matches the order in which
 * get injects them.
 */
package com.allelix.whatchubuy.presentation.screens.searchdetails;

import com.allelix.whatchubuy.analytics.events.AnalyticsEvents;
import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.e.f.CounterController;
import com.allelix.whatchubuy.e.f.EventRecorder;
import com.allelix.whatchubuy.e.f.LocationRepository;
import com.allelix.whatchubuy.searches.SearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Produces the concrete SearchDetailsPresenterImpl, not the SearchDetailsPresenter interface.
 */
public final class SearchDetailsPresenter_Factory implements Factory<SearchDetailsPresenterImpl> {
	/**
	 * One provider for each injected presenter field, kept until get asks it for a value.
	 */
	private final Provider<LocationRepository> searchServiceProvider;
	private final Provider<EventRecorder> commentServiceProvider;
	private final Provider<CounterController> wishListServiceProvider;
	private final Provider<SearchRepository> ratingServiceProvider;
	private final Provider<UserRepository> userSessionProvider;
	private final Provider<AnalyticsEvents> analyticsProvider;

	public SearchDetailsPresenter_Factory(Provider<LocationRepository> searchServiceProvider,
	                                      Provider<EventRecorder> commentServiceProvider,
	                                      Provider<CounterController> wishListServiceProvider,
	                                      Provider<SearchRepository> ratingServiceProvider,
	                                      Provider<UserRepository> userSessionProvider,
	                                      Provider<AnalyticsEvents> analyticsProvider) {
		this.searchServiceProvider = searchServiceProvider;
		this.commentServiceProvider = commentServiceProvider;
		this.wishListServiceProvider = wishListServiceProvider;
		this.ratingServiceProvider = ratingServiceProvider;
		this.userSessionProvider = userSessionProvider;
		this.analyticsProvider = analyticsProvider;
	}

	/**
	 * Static factory with the same arguments and effect as the constructor; it adds no caching or
	 * checks.
	 */
	public static SearchDetailsPresenter_Factory create(Provider<LocationRepository> searchServiceProvider,
	                                                    Provider<EventRecorder> commentServiceProvider,
	                                                    Provider<CounterController> wishListServiceProvider,
	                                                    Provider<SearchRepository> ratingServiceProvider,
	                                                    Provider<UserRepository> userSessionProvider,
	                                                    Provider<AnalyticsEvents> analyticsProvider) {
		return new SearchDetailsPresenter_Factory(searchServiceProvider, commentServiceProvider, wishListServiceProvider, ratingServiceProvider, userSessionProvider, analyticsProvider);
	}

	@Override
	public SearchDetailsPresenterImpl get() {
		// Fields are assigned after construction because the presenter's constructor takes no
		// parameters. The inject methods write the presenter's fields by name, so renaming a field
		// means changing SearchDetailsPresenter_MembersInjector too.
		SearchDetailsPresenterImpl instance = new SearchDetailsPresenterImpl();
		SearchDetailsPresenter_MembersInjector.injectSearchService(instance, searchServiceProvider.get());
		SearchDetailsPresenter_MembersInjector.injectCommentService(instance, commentServiceProvider.get());
		SearchDetailsPresenter_MembersInjector.injectWishListService(instance, wishListServiceProvider.get());
		SearchDetailsPresenter_MembersInjector.injectRatingService(instance, ratingServiceProvider.get());
		SearchDetailsPresenter_MembersInjector.injectUserSession(instance, userSessionProvider.get());
		SearchDetailsPresenter_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
		return instance;
	}
}
