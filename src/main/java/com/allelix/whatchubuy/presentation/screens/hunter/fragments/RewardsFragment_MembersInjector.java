/*
 * Dagger members injector for RewardsFragment: injectMembers asks its two providers for a
 * SearchesScreen and a PrizesGroupsAdapter. It writes them into the fragment's package-private
 * presenter and adapter fields, presenter first. The static inject methods perform the same
 * single-field assignment for any given value.
 */
package com.allelix.whatchubuy.presentation.screens.hunter.fragments;

import com.allelix.whatchubuy.presentation.screens.hunter.adapters.PrizesGroupsAdapter;
import com.allelix.whatchubuy.presentation.screens.hunter.contract.SearchesScreen;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RewardsFragment_MembersInjector
    implements MembersInjector<RewardsFragment> {

  public static void injectPresenter(RewardsFragment instance, SearchesScreen presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(RewardsFragment instance, PrizesGroupsAdapter adapter) {
    instance.adapter = adapter;
  }

  private final Provider<SearchesScreen> presenterProvider;
  private final Provider<PrizesGroupsAdapter> adapterProvider;

  public RewardsFragment_MembersInjector(Provider<SearchesScreen> presenterProvider, Provider<PrizesGroupsAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public void injectMembers(RewardsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }
}
