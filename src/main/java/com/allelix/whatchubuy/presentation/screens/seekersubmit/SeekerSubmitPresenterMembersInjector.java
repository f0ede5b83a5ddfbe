/*
 * Assigns the five dependencies of SeekerSubmitPresenter. The static inject methods write the
 * package-private fields directly, and the factory calls them after building a presenter. The
 * instance form holds its own providers, and injectMembers takes one value from each and applies
 * the same static methods to an existing presenter.
 */
package com.allelix.whatchubuy.presentation.screens.seekersubmit;

import com.allelix.whatchubuy.analytics.events.AnalyticsEvents;
import com.allelix.whatchubuy.e.f.CounterController;
import com.allelix.whatchubuy.e.f.ItemSearchRepository;
import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.presentation.screens.seekersubmit.model.SeekerSubmitState;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SeekerSubmitPresenterMembersInjector
    implements MembersInjector<SeekerSubmitPresenter> {

  public static void injectSessionRepository(
      SeekerSubmitPresenter instance, UserRepository sessionRepository) {
    // Each static method only assigns and checks nothing, so a null argument leaves that field
    // null until a later injection.
    instance.sessionRepository = sessionRepository;
  }

  public static void injectSubmitUseCase(
      SeekerSubmitPresenter instance, ItemSearchRepository submitUseCase) {
    instance.submitUseCase = submitUseCase;
  }

  public static void injectState(SeekerSubmitPresenter instance, SeekerSubmitState state) {
    instance.state = state;
  }

  public static void injectNavigator(
      SeekerSubmitPresenter instance, CounterController navigator) {
    instance.navigator = navigator;
  }

  public static void injectAnalytics(
      SeekerSubmitPresenter instance, AnalyticsEvents analytics) {
    instance.analytics = analytics;
  }

  private final Provider<UserRepository> sessionRepositoryProvider;
  private final Provider<ItemSearchRepository> submitUseCaseProvider;
  private final Provider<SeekerSubmitState> stateProvider;
  private final Provider<CounterController> navigatorProvider;
  private final Provider<AnalyticsEvents> analyticsProvider;

  public SeekerSubmitPresenterMembersInjector(Provider<UserRepository> sessionRepositoryProvider, Provider<ItemSearchRepository> submitUseCaseProvider, Provider<SeekerSubmitState> stateProvider, Provider<CounterController> navigatorProvider, Provider<AnalyticsEvents> analyticsProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.submitUseCaseProvider = submitUseCaseProvider;
    this.stateProvider = stateProvider;
    this.navigatorProvider = navigatorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public void injectMembers(SeekerSubmitPresenter instance) {
    // Takes a fresh value from each provider on every call, in the same order as the factory, and
    // overwrites what the fields held. On a presenter that is already attached, this changes what
    // its later submit and onAuthResult calls use.
    injectSessionRepository(instance, sessionRepositoryProvider.get());
    injectSubmitUseCase(instance, submitUseCaseProvider.get());
    injectState(instance, stateProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }
}
