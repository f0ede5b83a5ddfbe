// Stand-in for the chat SDK sync manager's Logger: not served by any registry; writes to the Android log.
package chat.cache;

import android.util.Log;

class Logger {
    static void log(String tag, String message) {
        Log.d("SyncManager." + tag, message);
    }

    static void debug(String tag, String message) {
        Log.d("SyncManager." + tag, message);
    }

    static void info(String tag, String message) {
        Log.i("SyncManager." + tag, message);
    }
}
