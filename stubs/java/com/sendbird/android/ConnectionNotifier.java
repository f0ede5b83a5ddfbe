// Stand-in for a chat SDK part: not served by any registry; holds the listener told about connection
// changes.
package com.sendbird.android;

final class ConnectionNotifier {
    SendBird.ConnectionListener listener;
}
