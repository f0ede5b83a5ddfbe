// Stand-in for UXCam (com.uxcam): not served by any registry; session events and the user identity are
// written to the Android log under the tag "UXCam" once started.
package com.uxcam;

import android.util.Log;

public class UXCam {
    private static final String TAG = "UXCam";
    private static volatile boolean started;

    public static void startWithKey(String appKey) {
        started = true;
        Log.i(TAG, "session started");
    }

    public static void logEvent(String eventName) {
        Log.i(TAG, "event " + eventName + (started ? "" : " (not started)"));
    }

    public static void setUserIdentity(String userIdentity) {
        Log.i(TAG, "user " + userIdentity);
    }
}
