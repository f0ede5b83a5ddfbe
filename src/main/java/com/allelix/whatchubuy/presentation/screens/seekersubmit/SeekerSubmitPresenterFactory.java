/*
 * Builds a SeekerSubmitPresenter for Dagger from five held providers. Each get() creates a new
 * presenter with the no-arg constructor, then fills its package-private fields through the static
 * methods of SeekerSubmitPresenterMembersInjector. Each get() asks every provider for one value,
 * in this order: session repository, search repository, state, navigator, analytics. Whether two
 * presenters share a state or a repository therefore depends on what those providers return.
 */
package com.allelix.whatchubuy.presentation.screens.seekersubmit;

import com.allelix.whatchubuy.analytics.events.AnalyticsEvents;
import com.allelix.whatchubuy.e.f.CounterController;
import com.allelix.whatchubuy.e.f.ItemSearchRepository;
import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.presentation.screens.seekersubmit.model.SeekerSubmitState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeekerSubmitPresenterFactory implements Factory<SeekerSubmitPresenter> {
  private final Provider<UserRepository> sessionRepositoryProvider;

  private final Provider<ItemSearchRepository> submitUseCaseProvider;

  private final Provider<SeekerSubmitState> stateProvider;

  private final Provider<CounterController> navigatorProvider;

  private final Provider<AnalyticsEvents> analyticsProvider;

  public SeekerSubmitPresenterFactory(
      Provider<UserRepository> sessionRepositoryProvider,
      Provider<ItemSearchRepository> submitUseCaseProvider,
      Provider<SeekerSubmitState> stateProvider,
      Provider<CounterController> navigatorProvider,
      Provider<AnalyticsEvents> analyticsProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.submitUseCaseProvider = submitUseCaseProvider;
    this.stateProvider = stateProvider;
    this.navigatorProvider = navigatorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SeekerSubmitPresenter get() {
    // The presenter comes back with all five fields set, so attach and the handlers can use them
    // at once. A presenter built without this path keeps them null until injected.
    SeekerSubmitPresenter instance = new SeekerSubmitPresenter();
    SeekerSubmitPresenterMembersInjector.injectSessionRepository(instance, sessionRepositoryProvider.get());
    SeekerSubmitPresenterMembersInjector.injectSubmitUseCase(instance, submitUseCaseProvider.get());
    SeekerSubmitPresenterMembersInjector.injectState(instance, stateProvider.get());
    SeekerSubmitPresenterMembersInjector.injectNavigator(instance, navigatorProvider.get());
    SeekerSubmitPresenterMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    return instance;
  }

  public static SeekerSubmitPresenterFactory create(
      Provider<UserRepository> sessionRepositoryProvider,
      Provider<ItemSearchRepository> submitUseCaseProvider,
      Provider<SeekerSubmitState> stateProvider,
      Provider<CounterController> navigatorProvider,
      Provider<AnalyticsEvents> analyticsProvider) {
    // Does the same as the constructor, offered as a static entry point for the wiring code.
    return new SeekerSubmitPresenterFactory(
        sessionRepositoryProvider,
        submitUseCaseProvider,
        stateProvider,
        navigatorProvider,
        analyticsProvider);
  }
}
