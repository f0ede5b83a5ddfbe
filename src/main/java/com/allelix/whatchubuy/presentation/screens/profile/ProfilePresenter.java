/*
 * Presenter contract for the profile screen, bound to a ProfileView.
 */
package com.allelix.whatchubuy.presentation.screens.profile;

import com.allelix.whatchubuy.presentation.base.Presenter;

public interface ProfilePresenter extends Presenter<ProfileView> {

}
