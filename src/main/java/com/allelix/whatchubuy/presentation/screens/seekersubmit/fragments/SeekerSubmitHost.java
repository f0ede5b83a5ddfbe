/*
 * Callbacks the hosting activity gives its submission step fragments, such as setLoading.
 */
package com.allelix.whatchubuy.presentation.screens.seekersubmit.fragments;

public interface SeekerSubmitHost {

    void onFlowComplete();

    void setLoading(boolean loading);

    void navigateBack();
}
