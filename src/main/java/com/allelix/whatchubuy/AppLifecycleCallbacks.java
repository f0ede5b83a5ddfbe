/*
 * As activity lifecycle callbacks, it mirrors activity state into fields of App that other code
 * can read. startedActivityCount goes up on each start and down on each stop, so a value above
 * zero means at least one activity is between onStart and onStop. currentActivity follows the last
 * resumed activity and is cleared on its pause.
 */
package com.allelix.whatchubuy;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

/**
 * Keeps App's count of started activities and its current (resumed) activity, and hands each new
 * FragmentActivity to App's logger.
 */
class AppLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    private final App app;

    AppLifecycleCallbacks(App app) {
        this.app = app;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // The logger can be null, and onAttach needs a FragmentActivity, so plain activities are
        // skipped.
        if (activity instanceof FragmentActivity && app.logger != null) {
            app.logger.onAttach((FragmentActivity) activity);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        app.startedActivityCount++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        app.currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // The field is cleared only if it still holds this activity, so the pause never erases an
        // activity stored by a later onActivityResumed.
        if (app.currentActivity == activity) {
            app.currentActivity = null;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        app.startedActivityCount--;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
