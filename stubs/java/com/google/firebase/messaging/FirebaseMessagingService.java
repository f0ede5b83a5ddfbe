// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService: firebase-messaging is not served by any registry. A plain service whose two callbacks the push messages and token changes are handed to.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    /** Called for each push message that arrives. */
    public void onMessageReceived(RemoteMessage message) {
    }

    /** Called when the device's push token changes. */
    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
