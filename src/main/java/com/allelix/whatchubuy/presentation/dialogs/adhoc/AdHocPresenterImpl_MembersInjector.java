/*
 * Sets AdHocPresenterImpl's ItemRemover and ReportSubmitter fields. It does this either from the
 * stored providers through injectMembers, or directly through the static methods that
 * AdHocPresenterImpl_Factory calls.
 */
package com.allelix.whatchubuy.presentation.dialogs.adhoc;

import com.allelix.whatchubuy.api.commands.ItemRemover;
import com.allelix.whatchubuy.api.commands.ReportSubmitter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdHocPresenterImpl_MembersInjector implements MembersInjector<AdHocPresenterImpl> {
  private Provider<ItemRemover> replyInteractorProvider;
  private Provider<ReportSubmitter> dismissInteractorProvider;

  public AdHocPresenterImpl_MembersInjector(Provider<ItemRemover> replyInteractorProvider, Provider<ReportSubmitter> dismissInteractorProvider) {
    this.replyInteractorProvider = replyInteractorProvider;
    this.dismissInteractorProvider = dismissInteractorProvider;
  }

  @Override
  public void injectMembers(AdHocPresenterImpl instance) {
    // Values are fetched from the providers on each call, so the providers decide the scoping.
    injectReplyInteractor(instance, replyInteractorProvider.get());
    injectDismissInteractor(instance, dismissInteractorProvider.get());
  }

  /**
   * Leaves both providers null, so only the static methods are usable with an instance made this
   * way.
   */
  public AdHocPresenterImpl_MembersInjector() {}

  public static void injectDismissInteractor(AdHocPresenterImpl instance,
      ReportSubmitter dismissInteractor) {
    instance.dismissInteractor = dismissInteractor;
  }

  public static void injectReplyInteractor(AdHocPresenterImpl instance, ItemRemover replyInteractor) {
    instance.replyInteractor = replyInteractor;
  }
}
