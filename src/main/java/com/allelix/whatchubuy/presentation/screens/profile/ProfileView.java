/*
 * Callback the profile presenter uses to hand each new view model to the screen.
 */
package com.allelix.whatchubuy.presentation.screens.profile;

import com.allelix.whatchubuy.presentation.screens.profile.viewmodel.ProfileViewModel;

public interface ProfileView {

    void handleResultEvent(ProfileViewModel viewModel);
}
