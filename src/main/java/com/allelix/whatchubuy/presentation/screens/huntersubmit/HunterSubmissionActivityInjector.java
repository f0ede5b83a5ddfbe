package com.allelix.whatchubuy.presentation.screens.huntersubmit;

import dagger.MembersInjector;

public final class HunterSubmissionActivityInjector
    implements MembersInjector<HunterSubmissionActivity> {

    public static void injectPresenter(HunterSubmissionActivity instance,
                                       HunterSubmissionPresenter presenter) {
        // Assigns the field directly, so presenter must stay non-private in the activity.
        instance.presenter = presenter;
    }
}
