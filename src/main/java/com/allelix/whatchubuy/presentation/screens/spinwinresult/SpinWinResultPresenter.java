/*
 * Adds phone number submission to the base Presenter contract for SpinWinResultView.
 */
package com.allelix.whatchubuy.presentation.screens.spinwinresult;

import com.allelix.whatchubuy.presentation.base.Presenter;

public interface SpinWinResultPresenter extends Presenter<SpinWinResultView> {

    void submitPhoneNumber(String value);
}
