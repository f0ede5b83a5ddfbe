/*
 * Presenter contract for the take-picture screen, bound to TakePictureView.
 */
package com.allelix.whatchubuy.presentation.screens.huntersubmit.fragments.takepicture;

import com.allelix.whatchubuy.presentation.base.Presenter;

public interface TakePicturePresenter extends Presenter<TakePictureView> {
}
