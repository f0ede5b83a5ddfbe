// Stand-in for the chat SDK's CommandTarget: not served by any registry; what a pushed system event is about.
package com.sendbird.android;

interface CommandTarget {
    interface RequestHandler {
        void onResult(CommandTarget target, SendBirdException e);
    }
}
