/*
 * Builds a SendBirdException for one of six cache error codes, with a fixed message and that same
 * code; for example, createError(810300) gives "Invalid parameter" with code 810300. Any other
 * code yields an exception built from an empty message, with no code passed.
 */
package chat.cache;

import com.sendbird.android.SendBirdException;

class SyncErrorFactory {
    static SendBirdException createError(int code) {
        switch (code) {
            case 810001:
                return new SendBirdException("Database I/O operation failed.", 810001);
            case 810002:
                return new SendBirdException("Database is not initialized.", 810002);
            case 810100:
                return new SendBirdException("SendBirdSyncManager.clear() not called.", 810100);
            case 810200:
                return new SendBirdException("Fetch is in progress.", 810200);
            case 810210:
                return new SendBirdException("Sync is in progress.", 810210);
            case 810300:
                return new SendBirdException("Invalid parameter", 810300);
        }
        return new SendBirdException("");
    }
}
