/*
 * Implementations supply the abstract log, start and identity methods. Every default method uses
 * the name a screen calls and forwards to exactly one abstract method, so implementations need not
 * override the defaults. Several names lead to the same event: trackShown and
 * onNotificationsOpened both log the notification event, and stopLocationUpdates and
 * onLocationUnavailable both log the no-location event.
 */
package com.allelix.whatchubuy.analytics.tracker;

/**
 * Screen and event tracker of the session recorder (UxcamTracker; NoOpTracker does nothing).
 */
public interface ActivityNavigator {
    void logNotification();

    void logSearchThanos();

    void logSearchHeadscratch();

    void logHomeNoItems();

    void logSearchSwing();

    void logSkipLogin();

    void logPrizes();

    void logLogout();

    void logNoLocation();

    /**
     * Reached through setLinkId, which passes the id through unchanged.
     */
    void logBranchId(String id);

    void logMap();

    void logSearchNoMatches();

    void logHelp();

    /**
     * Gets the question text that trackAction was called with.
     */
    void logAdhocAnswer(String question);

    void start();

    void setUserIdentity(String id);

    // The screens name several events by what happened there; each is logged as the event above.

    default void trackShown() {
        logNotification();
    }

    default void onNotificationsOpened() {
        logNotification();
    }

    default void openThanos() {
        logSearchThanos();
    }

    default void openHeadScratch() {
        logSearchHeadscratch();
    }

    default void showEmptyListings() {
        logHomeNoItems();
    }

    default void openSwing() {
        logSearchSwing();
    }

    default void trackAuthClosed() {
        logSkipLogin();
    }

    default void onPrizesSelected() {
        logPrizes();
    }

    default void logout() {
        logLogout();
    }

    /**
     * Stopping location updates is logged the same way as an unavailable location, so recorded
     * events cannot tell the two apart.
     */
    default void stopLocationUpdates() {
        logNoLocation();
    }

    default void onLocationUnavailable() {
        logNoLocation();
    }

    default void setLinkId(String id) {
        logBranchId(id);
    }

    default void onMapShown() {
        logMap();
    }

    default void onNoResults() {
        logSearchNoMatches();
    }

    default void trackFaqOpened() {
        logHelp();
    }

    default void trackAction(String question) {
        logAdhocAnswer(question);
    }

    default void setUser(String id) {
        setUserIdentity(id);
    }
}
