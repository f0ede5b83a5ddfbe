/*
 * Callbacks the presenter uses to drive the activity: render a step model, show login or errors,
 * close, and read the search id.
 */
package com.allelix.whatchubuy.presentation.screens.huntersubmit;

import com.allelix.whatchubuy.presentation.screens.huntersubmit.model.HunterSubmissionViewModel;

public interface HunterSubmissionView {
    void showLoginScreen();

    void handleResultEvent(HunterSubmissionViewModel event);

    void showError(int description);

    void close();

    long getSearchId();

    void checkLogin();
}
