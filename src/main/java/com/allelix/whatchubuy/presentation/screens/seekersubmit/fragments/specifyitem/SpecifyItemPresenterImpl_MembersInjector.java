/*
 * Fills a SpecifyItemPresenterImpl's two package-visible dependencies, itemRepository and state.
 * It does this either from its providers through injectMembers or directly through the static
 * methods.
 */
package com.allelix.whatchubuy.presentation.screens.seekersubmit.fragments.specifyitem;

import com.allelix.whatchubuy.presentation.screens.seekersubmit.model.SeekerSubmitState;

import com.allelix.whatchubuy.items.ItemRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SpecifyItemPresenterImpl_MembersInjector implements MembersInjector<SpecifyItemPresenterImpl> {
  /**
   * Assigns itemRepository, which attach uses to load the item summary.
   */
  public static void injectDataSource(SpecifyItemPresenterImpl instance,
      ItemRepository itemRepository) {
    instance.itemRepository = itemRepository;
  }

  /**
   * Assigns state, the SeekerSubmitState read by attach and written by saveSelection.
   */
  public static void injectRepository(SpecifyItemPresenterImpl instance,
      SeekerSubmitState state) {
    instance.state = state;
  }

  private final Provider<ItemRepository> itemRepositoryProvider;
  private final Provider<SeekerSubmitState> stateProvider;

  public SpecifyItemPresenterImpl_MembersInjector(Provider<ItemRepository> itemRepositoryProvider, Provider<SeekerSubmitState> stateProvider) {
    this.itemRepositoryProvider = itemRepositoryProvider;
    this.stateProvider = stateProvider;
  }

  @Override
  public void injectMembers(SpecifyItemPresenterImpl instance) {
    // Called once per instance; each field gets whatever its provider returns at that moment.
    injectDataSource(instance, itemRepositoryProvider.get());
    injectRepository(instance, stateProvider.get());
  }
}
