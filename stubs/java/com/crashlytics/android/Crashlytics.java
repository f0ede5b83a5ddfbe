// Stand-in for Crashlytics (com.crashlytics.android): not served by any registry; writes log lines and
// reported exceptions to the Android log under the tag "Crashlytics".
package com.crashlytics.android;

import android.content.Context;
import android.util.Log;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit<Void> {
    private static final String TAG = "Crashlytics";

    @Override
    protected void onInitialize(Context context) {
        Log.i(TAG, "crash reporting started");
    }

    public static void log(int priority, String tag, String msg) {
        Log.println(priority, tag == null ? TAG : tag, String.valueOf(msg));
    }

    public static void logException(Throwable throwable) {
        Log.e(TAG, "non-fatal", throwable);
    }
}
