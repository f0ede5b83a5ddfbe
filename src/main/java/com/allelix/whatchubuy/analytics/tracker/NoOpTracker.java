/*
 * Every abstract method of ActivityNavigator has an empty body here, and each default method
 * forwards to one of them. Any tracker call therefore returns without effect, including the
 * screen-named defaults.
 */
package com.allelix.whatchubuy.analytics.tracker;

/**
 * Tracker that records nothing.
 */
public class NoOpTracker implements ActivityNavigator {
    @Override public void logNotification() {}
    @Override public void logSearchThanos() {}
    @Override public void logSearchHeadscratch() {}
    @Override public void logHomeNoItems() {}
    @Override public void logSearchSwing() {}
    @Override public void logSkipLogin() {}
    @Override public void logPrizes() {}
    @Override public void logLogout() {}
    @Override public void logNoLocation() {}
    /**
     * The id is ignored.
     */
    @Override public void logBranchId(String id) {}
    @Override public void logMap() {}
    @Override public void logSearchNoMatches() {}
    @Override public void logHelp() {}
    @Override public void logAdhocAnswer(String question) {}
    /**
     * No recording session is started.
     */
    @Override public void start() {}
    @Override public void setUserIdentity(String id) {}
}
