/*
 * Implemented by views, such as BaseActivity, that can show an update-needed prompt.
 */
package com.allelix.whatchubuy.presentation.base;

public interface UpdateNeededView {

    void showUpdateNeeded();

}
