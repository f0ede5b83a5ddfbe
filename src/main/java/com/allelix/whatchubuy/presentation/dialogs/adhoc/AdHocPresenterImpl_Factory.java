/*
 * Builds AdHocPresenterImpl for dependency injection. Each get creates a new presenter and sets
 * its two fields through AdHocPresenterImpl_MembersInjector's static setters, with values taken
 * from the providers at that moment.
 */
package com.allelix.whatchubuy.presentation.dialogs.adhoc;

import com.allelix.whatchubuy.api.commands.ItemRemover;
import com.allelix.whatchubuy.api.commands.ReportSubmitter;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AdHocPresenterImpl_Factory implements Factory<AdHocPresenterImpl> {
  private final Provider<ItemRemover> replyInteractorProvider;

  private final Provider<ReportSubmitter> dismissInteractorProvider;

  public AdHocPresenterImpl_Factory(Provider<ItemRemover> replyInteractorProvider, Provider<ReportSubmitter> dismissInteractorProvider) {
    this.replyInteractorProvider = replyInteractorProvider;
    this.dismissInteractorProvider = dismissInteractorProvider;
  }

  @Override
  public AdHocPresenterImpl get() {
    // The constructor sets nothing, so both fields stay null until the two calls below.
    AdHocPresenterImpl instance = new AdHocPresenterImpl();
    AdHocPresenterImpl_MembersInjector.injectReplyInteractor(instance, replyInteractorProvider.get());
    AdHocPresenterImpl_MembersInjector.injectDismissInteractor(instance, dismissInteractorProvider.get());
    return instance;
  }

  /**
   * Static shortcut for calling the constructor with the same two providers.
   */
  public static AdHocPresenterImpl_Factory create(Provider<ItemRemover> replyInteractorProvider, Provider<ReportSubmitter> dismissInteractorProvider) {
    return new AdHocPresenterImpl_Factory(replyInteractorProvider, dismissInteractorProvider);
  }
}
