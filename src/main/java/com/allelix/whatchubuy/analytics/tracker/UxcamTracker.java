/*
 * Implements ActivityNavigator by passing each call to UXCam's static API. Most methods log a
 * fixed event name, and two of them put their argument into the event name. start begins UXCam
 * with an app key, and setUserIdentity sets the user, using the fallback id given at construction
 * when no id is passed.
 */
package com.allelix.whatchubuy.analytics.tracker;

import com.uxcam.UXCam;

public class UxcamTracker implements ActivityNavigator {

    private final String fallbackUserId;

    UxcamTracker(String fallbackUserId) {
        this.fallbackUserId = fallbackUserId;
    }

    @Override
    public void logNotification() {
        UXCam.logEvent("notification");
    }

    @Override
    public void logSearchThanos() {
        UXCam.logEvent("searchThanos");
    }

    @Override
    public void logSearchHeadscratch() {
        UXCam.logEvent("searchHeadscratch");
    }

    @Override
    public void logHomeNoItems() {
        UXCam.logEvent("homeNoItems");
    }

    @Override
    public void logSearchSwing() {
        UXCam.logEvent("searchSwing");
    }

    @Override
    public void logSkipLogin() {
        UXCam.logEvent("skipLogin");
    }

    @Override
    public void logPrizes() {
        UXCam.logEvent("prizes");
    }

    @Override
    public void logLogout() {
        UXCam.logEvent("logout");
    }

    @Override
    public void logNoLocation() {
        UXCam.logEvent("noLocation");
    }

    @Override
    public void logBranchId(String id) {
        // The argument goes into the event name, so id "42" logs "branchId 42" and a null id logs
        // "branchId null".
        UXCam.logEvent(String.format("branchId %s", id));
    }

    @Override
    public void logMap() {
        UXCam.logEvent("map");
    }

    @Override
    public void logSearchNoMatches() {
        UXCam.logEvent("searchNoMatches");
    }

    @Override
    public void logHelp() {
        UXCam.logEvent("help");
    }

    @Override
    public void logAdhocAnswer(String question) {
        UXCam.logEvent(String.format("adhocAnswer %s", question));
    }

    @Override
    public void start() {
        timber.log.Timber.d("Starting UXCam");

        UXCam.startWithKey("UXCAM_APP_KEY");
    }

    @Override
    public void setUserIdentity(String id) {
        // Only null switches to the fallback. An empty string is not null and is passed to UXCam
        // as it is.
        if (id != null) {
            UXCam.setUserIdentity(id);

            return;
        }

        UXCam.setUserIdentity(fallbackUserId);
    }
}
