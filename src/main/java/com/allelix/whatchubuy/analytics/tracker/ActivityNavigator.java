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

    void logBranchId(String id);

    void logMap();

    void logSearchNoMatches();

    void logHelp();

    void logAdhocAnswer(String question);

    void start();

    void setUserIdentity(String id);
}
