/*
 * Handles a push given a sender's ContactInfo rather than a payload map, and it does not implement
 * PushHandler. It wraps the sender in a ResultEvent. If the App reports that any activity has
 * started, it publishes that event on the stream. Otherwise it shows a notification built from the
 * somebody_won and somebody_won_description strings, carrying the same event. The context and
 * notifier fields are used only on the notification path, and the dispatcher field only on the
 * publish path.
 */
package com.allelix.whatchubuy.services.pushes.handlers;

import android.content.Context;
import android.content.res.Resources;

import com.facebook.FacebookSdk;
import com.allelix.whatchubuy.App;
import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.image2.ContactInfo;
import com.allelix.whatchubuy.notification2.NotificationHelper;
import com.allelix.whatchubuy.events.stream.DebouncedEventStream;
import com.allelix.whatchubuy.event.model.ResultEvent;

public class SomebodyWonPushHandler {
    Context context;
    DebouncedEventStream dispatcher;
    NotificationHelper notifier;

    SomebodyWonPushHandler() {
    }

    public void handle(ContactInfo senderInfo) {
        ResultEvent event = ResultEvent.create(senderInfo);
        // The App is looked up from the Facebook SDK's application context, not from the injected
        // context field.
        App app = App.from(FacebookSdk.getApplicationContext());
        if (app.isAnyActivityStarted()) {
            dispatcher.publish(event);
        } else {
            Resources resources = context.getResources();
            String title = resources.getString(R.string.somebody_won);
            String message = resources.getString(R.string.somebody_won_description);
            notifier.showNotification(title, message, event);
        }
    }
}
