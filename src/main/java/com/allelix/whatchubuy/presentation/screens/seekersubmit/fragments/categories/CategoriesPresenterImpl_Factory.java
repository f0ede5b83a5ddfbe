/*
 * Dagger factory that builds the presenter with its no-argument constructor, then sets the
 * repository and submission fields through the static injectors. Each get() call creates a new
 * presenter and asks both providers again.
 */
package com.allelix.whatchubuy.presentation.screens.seekersubmit.fragments.categories;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.allelix.whatchubuy.items.ItemRepository;
import com.allelix.whatchubuy.presentation.screens.seekersubmit.model.SeekerSubmitState;

public final class CategoriesPresenterImpl_Factory implements Factory<CategoriesPresenterImpl> {
  private final Provider<ItemRepository> repositoryProvider;
  private final Provider<SeekerSubmitState> seekerSubmissionProvider;

  public CategoriesPresenterImpl_Factory(
      Provider<ItemRepository> repositoryProvider,
      Provider<SeekerSubmitState> seekerSubmissionProvider) {
    this.repositoryProvider = repositoryProvider;
    this.seekerSubmissionProvider = seekerSubmissionProvider;
  }

  @Override
  public CategoriesPresenterImpl get() {
    // The constructor takes no arguments, so both dependencies arrive as field assignments after
    // construction.
    CategoriesPresenterImpl instance = new CategoriesPresenterImpl();
    CategoriesPresenterImpl_MembersInjector.injectRepository(instance, repositoryProvider.get());
    CategoriesPresenterImpl_MembersInjector.injectSeekerSubmission(instance, seekerSubmissionProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the two providers without calling them.
   */
  public static CategoriesPresenterImpl_Factory create(
      Provider<ItemRepository> repositoryProvider,
      Provider<SeekerSubmitState> seekerSubmissionProvider) {
    return new CategoriesPresenterImpl_Factory(repositoryProvider, seekerSubmissionProvider);
  }
}
