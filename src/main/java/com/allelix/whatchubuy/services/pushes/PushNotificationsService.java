package com.allelix.whatchubuy.services.pushes;

import com.allelix.whatchubuy.chat.connect.SendBirdConnector;
import com.allelix.whatchubuy.e.f.SessionPresenter;
import com.allelix.whatchubuy.factory.ChatNotificationManager;
import com.allelix.whatchubuy.services.pushes.extras.MapExtras;
import com.allelix.whatchubuy.services.pushes.handlers.PushHandler;
import com.allelix.whatchubuy.services.pushes.handlers.PushHandlerRegistry;
import com.allelix.whatchubuy.services.pushes.handlers.SomebodyWonPushHandler;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import dagger.android.AndroidInjection;

import java.util.Map;

import timber.log.Timber;

/**
 * Receives push messages. Chat pushes become chat notifications, a "ping" push checks for a
 * winner to announce, and every other type goes to the handler registered for it, which builds
 * its event and publishes it. A new push token is handed to the chat service.
 */
public class PushNotificationsService extends FirebaseMessagingService {

    /**
     * Set by PushNotificationsService_MembersInjector.
     */
    PushHandlerRegistry pushHandlerRegistry;
    MapExtras mapExtras;
    SomebodyWonPushHandler somebodyWonPushHandler;
    SessionPresenter sessionPresenter;
    SendBirdConnector sendBirdConnector;
    ChatNotificationManager chatNotificationManager;

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate, so the fields are set before any message arrives.
        AndroidInjection.inject(this);
        super.onCreate();
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        Map<String, String> data = message.getData();

        if (mapExtras.isSendbird(data)) {
            chatNotificationManager.showChatPush(mapExtras.getSendbird(data));
            return;
        }

        String type = mapExtras.getType(data);
        if ("ping".equals(type)) {
            // Same check as the ping job: ask the server whether somebody won.
            sessionPresenter.observeScreen()
                    .subscribe(somebodyWonPushHandler::handle, Timber::e);
            return;
        }

        PushHandler handler = pushHandlerRegistry.getHandler(type);
        if (handler == null) {
            Timber.w("Unknown push type %s", type);
            return;
        }
        handler.handle(data);
    }

    @Override
    public void onNewToken(String token) {
        sendBirdConnector.updateToken(token);
    }
}
