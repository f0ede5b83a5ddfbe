package com.allelix.whatchubuy.presentation.screens.huntersubmit;

import d.b_2;

public final class HunterSubmissionActivityInjector
    implements b_2<HunterSubmissionActivity> {

    public static void injectPresenter(HunterSubmissionActivity instance,
                                       HunterSubmissionPresenter presenter) {
        // Assigns the field directly, so presenter must stay non-private in the activity.
        instance.presenter = presenter;
    }
}
