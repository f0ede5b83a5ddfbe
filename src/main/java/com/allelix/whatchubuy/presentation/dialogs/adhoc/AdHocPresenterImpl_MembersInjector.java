package com.allelix.whatchubuy.presentation.dialogs.adhoc;

import com.allelix.whatchubuy.api.commands.ItemRemover;
import com.allelix.whatchubuy.api.commands.ReportSubmitter;

import dagger.MembersInjector;

public final class AdHocPresenterImpl_MembersInjector implements MembersInjector<AdHocPresenterImpl> {
  public AdHocPresenterImpl_MembersInjector() {}

  public static void injectDismissInteractor(AdHocPresenterImpl instance,
      ReportSubmitter dismissInteractor) {
    instance.dismissInteractor = dismissInteractor;
  }

  public static void injectReplyInteractor(AdHocPresenterImpl instance, ItemRemover replyInteractor) {
    instance.replyInteractor = replyInteractor;
  }
}
