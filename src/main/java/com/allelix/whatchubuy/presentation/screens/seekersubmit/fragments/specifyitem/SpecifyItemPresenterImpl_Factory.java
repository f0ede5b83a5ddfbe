/*
 * Builds SpecifyItemPresenterImpl instances. Each get call creates one with the no-argument
 * constructor, then fills its repository and state fields from the providers through the members
 * injector.
 */
package com.allelix.whatchubuy.presentation.screens.seekersubmit.fragments.specifyitem;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.allelix.whatchubuy.items.ItemRepository;
import com.allelix.whatchubuy.presentation.screens.seekersubmit.model.SeekerSubmitState;

public final class SpecifyItemPresenterImpl_Factory implements Factory<SpecifyItemPresenterImpl> {
  private final Provider<ItemRepository> itemRepositoryProvider;

  private final Provider<SeekerSubmitState> stateProvider;

  public SpecifyItemPresenterImpl_Factory(Provider<ItemRepository> itemRepositoryProvider,
      Provider<SeekerSubmitState> stateProvider) {
    this.itemRepositoryProvider = itemRepositoryProvider;
    this.stateProvider = stateProvider;
  }

  @Override
  public SpecifyItemPresenterImpl get() {
    SpecifyItemPresenterImpl instance = new SpecifyItemPresenterImpl();
    // injectDataSource sets itemRepository and injectRepository sets state; both must run before
    // attach reads them.
    SpecifyItemPresenterImpl_MembersInjector.injectDataSource(instance, itemRepositoryProvider.get());
    SpecifyItemPresenterImpl_MembersInjector.injectRepository(instance, stateProvider.get());
    return instance;
  }

  /**
   * Static factory with the same effect as calling the constructor.
   */
  public static SpecifyItemPresenterImpl_Factory create(
      Provider<ItemRepository> itemRepositoryProvider,
      Provider<SeekerSubmitState> stateProvider) {
    return new SpecifyItemPresenterImpl_Factory(itemRepositoryProvider, stateProvider);
  }
}
