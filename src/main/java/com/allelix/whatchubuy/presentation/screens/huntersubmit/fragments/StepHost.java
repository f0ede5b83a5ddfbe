/*
 * Defines what the activity hosting the step fragments must provide: moving between steps and
 * showing or hiding a progress indicator.
 */
package com.allelix.whatchubuy.presentation.screens.huntersubmit.fragments;

public interface StepHost {

    void goToNext();

    void goToPrevious();

    void setProgressVisible(boolean visible);
}
