package com.allelix.whatchubuy.presentation.screens.splash;

import com.allelix.whatchubuy.analytics.tracker.ActivityNavigator;
import com.allelix.whatchubuy.services.pushes.extras.IntentExtras;
import com.allelix.whatchubuy.services.pushes.handlers.PushMessageBuilder;

import dagger.MembersInjector;

/**
 * Writes the activity's fields directly, so presenter, pushService, notifications and chatSettings
 * must stay non-private; each method only stores the given reference, null included.
 */
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
    public static void injectPresenter(SplashActivity instance, SplashPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectPushService(SplashActivity instance, IntentExtras pushService) {
        instance.pushService = pushService;
    }

    public static void injectNotifications(SplashActivity instance, PushMessageBuilder notifications) {
        instance.notifications = notifications;
    }

    public static void injectChatSettings(SplashActivity instance, ActivityNavigator chatSettings) {
        instance.chatSettings = chatSettings;
    }
}
