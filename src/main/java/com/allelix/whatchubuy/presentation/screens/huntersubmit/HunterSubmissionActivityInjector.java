/*
 * Dagger members injector that takes a presenter from the provider on each injectMembers call and
 * stores it in the activity's package-private presenter field. The static injectPresenter does the
 * same assignment for callers that already hold a presenter.
 */
package com.allelix.whatchubuy.presentation.screens.huntersubmit;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class HunterSubmissionActivityInjector
    implements MembersInjector<HunterSubmissionActivity> {

    public static void injectPresenter(HunterSubmissionActivity instance,
                                       HunterSubmissionPresenter presenter) {
        instance.presenter = presenter;
    }

  private final Provider<HunterSubmissionPresenter> presenterProvider;

  public HunterSubmissionActivityInjector(Provider<HunterSubmissionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(HunterSubmissionActivity instance) {
    // Calls get on every injection; whether successive activities share one presenter depends on
    // the provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }
}
