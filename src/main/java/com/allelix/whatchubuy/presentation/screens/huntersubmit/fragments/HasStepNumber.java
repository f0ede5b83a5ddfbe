/*
 * Lets a step fragment report its fixed place in the step sequence. MapStoreFragment, for example,
 * returns 4.
 */
package com.allelix.whatchubuy.presentation.screens.huntersubmit.fragments;

public interface HasStepNumber {

    int getStepNumber();
}
