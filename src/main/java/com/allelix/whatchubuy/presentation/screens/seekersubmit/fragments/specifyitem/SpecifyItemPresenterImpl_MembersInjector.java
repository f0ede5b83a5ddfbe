package com.allelix.whatchubuy.presentation.screens.seekersubmit.fragments.specifyitem;

import com.allelix.whatchubuy.presentation.screens.seekersubmit.model.SeekerSubmitState;

import com.allelix.whatchubuy.items.ItemRepository;

import dagger.MembersInjector;

public final class SpecifyItemPresenterImpl_MembersInjector implements MembersInjector<SpecifyItemPresenterImpl> {
  /**
   * Sets itemRepository, the source of the item summary.
   */
  public static void injectDataSource(SpecifyItemPresenterImpl instance,
      ItemRepository itemRepository) {
    instance.itemRepository = itemRepository;
  }

  /**
   * Sets state, the shared submission state that holds the selection.
   */
  public static void injectRepository(SpecifyItemPresenterImpl instance,
      SeekerSubmitState state) {
    instance.state = state;
  }
}
