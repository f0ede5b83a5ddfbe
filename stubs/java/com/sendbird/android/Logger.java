// Stand-in for the chat SDK's Logger: not served by any registry; writes to the Android log.
package com.sendbird.android;

import android.util.Log;

class Logger {
    private static final String TAG = "SendBird";

    static void log(String message) {
        Log.d(TAG, message);
    }

    static void warning(String message) {
        Log.w(TAG, message);
    }

    static void logError(Exception e) {
        Log.e(TAG, String.valueOf(e), e);
    }
}
