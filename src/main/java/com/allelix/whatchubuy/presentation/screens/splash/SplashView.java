/*
 * Operations the splash presenter needs from its screen. Boolean queries choose a route, and
 * commands open the next screen or show content, errors or location messages. routeToNextScreen
 * reads six of the booleans in a fixed priority order.
 */
package com.allelix.whatchubuy.presentation.screens.splash;

import com.allelix.whatchubuy.geo.LocationAvailability;

public interface SplashView {
    void openMainScreen();

    void openChats();

    void openOnboarding();

    boolean isLocationPermissionDenied();

    boolean isDataLoaded();

    void openLocationPermission();

    void showContent();

    boolean hasStoredSession();

    void openLanding();

    void showError();

    void showMessage(LocationAvailability locationAvailability);

    void openChatByName(String lookingFor);

    void openChatById(long id);

    boolean isChatConnected();

    void openChatWithId(long id);

    boolean isNotificationsEnabled();

    void openPermissions();

    boolean isOnboardingNeeded();

    boolean isUserLoggedIn();

    boolean isLocationGranted();

    void onDialogDismissed();

    void openWelcome();

    void openLogin();
}
