/*
 * Dagger members injector that sets the presenter's package-private submission and repository
 * fields. injectMembers pulls one value from each provider on every call. The static setters let
 * the factory assign fields on an instance it has just built.
 */
package com.allelix.whatchubuy.presentation.screens.seekersubmit.fragments.categories;

import com.allelix.whatchubuy.items.ItemRepository;
import com.allelix.whatchubuy.presentation.screens.seekersubmit.model.SeekerSubmitState;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoriesPresenterImpl_MembersInjector implements MembersInjector<CategoriesPresenterImpl> {
  @Override
  public void injectMembers(CategoriesPresenterImpl instance) {
    // Sets submission first, while the factory sets repository first. Neither setter reads the
    // other field, so the order has no effect.
    injectSeekerSubmission(instance, seekerSubmissionProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  private final Provider<SeekerSubmitState> seekerSubmissionProvider;

  private final Provider<ItemRepository> repositoryProvider;

  public CategoriesPresenterImpl_MembersInjector(
      Provider<SeekerSubmitState> seekerSubmissionProvider,
      Provider<ItemRepository> repositoryProvider) {
    this.seekerSubmissionProvider = seekerSubmissionProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Plain field assignment with no null check, so a null from a provider is stored as is.
   */
  public static void injectSeekerSubmission(CategoriesPresenterImpl instance, SeekerSubmitState seekerSubmission) {
    instance.seekerSubmission = seekerSubmission;
  }

  public static void injectRepository(CategoriesPresenterImpl instance, ItemRepository repository) {
    instance.repository = repository;
  }

}
