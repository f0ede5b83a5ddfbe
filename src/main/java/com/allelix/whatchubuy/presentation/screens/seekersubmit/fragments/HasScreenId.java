/*
 * Lets a screen report a fixed integer id to whatever hosts it.
 */
package com.allelix.whatchubuy.presentation.screens.seekersubmit.fragments;

public interface HasScreenId {

    int getScreenId();
}
