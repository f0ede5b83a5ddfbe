/*
 * Assigns a SplashActivity its four dependencies. injectMembers calls get once on each provider,
 * in the order presenter, push service, notifications and chat settings. It passes each value to a
 * static setter that assigns one activity field. The static setters are public, so they can also
 * be called on their own with values obtained elsewhere.
 */
package com.allelix.whatchubuy.presentation.screens.splash;

import com.allelix.whatchubuy.analytics.tracker.ActivityNavigator;
import com.allelix.whatchubuy.services.pushes.extras.IntentExtras;
import com.allelix.whatchubuy.services.pushes.handlers.PushMessageBuilder;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes the activity's fields directly, so presenter, pushIntentReader, branchLinkResolver and
 * navigator must stay non-private; each method only stores the given reference, null included.
 */
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
    private final Provider<SplashPresenter> presenterProvider;
    private final Provider<IntentExtras> pushServiceProvider;
    private final Provider<PushMessageBuilder> notificationsProvider;
    private final Provider<ActivityNavigator> chatSettingsProvider;

    public SplashActivity_MembersInjector(Provider<SplashPresenter> presenterProvider, Provider<IntentExtras> pushServiceProvider, Provider<PushMessageBuilder> notificationsProvider, Provider<ActivityNavigator> chatSettingsProvider) {
        this.presenterProvider = presenterProvider;
        this.pushServiceProvider = pushServiceProvider;
        this.notificationsProvider = notificationsProvider;
        this.chatSettingsProvider = chatSettingsProvider;
    }

    /**
     * Each provider is asked for a value on every call. If a provider hands out new objects, each
     * activity injected gets its own.
     */
    @Override
    public void injectMembers(SplashActivity instance) {
        injectPresenter(instance, presenterProvider.get());
        injectPushService(instance, pushServiceProvider.get());
        injectNotifications(instance, notificationsProvider.get());
        injectChatSettings(instance, chatSettingsProvider.get());
    }

    public static void injectPresenter(SplashActivity instance, SplashPresenter presenter) {
        instance.presenter = presenter;
    }

    /**
     * The pushService argument is stored in the field pushIntentReader. The parameter and field
     * names differ, so go by the field that is written.
     */
    public static void injectPushService(SplashActivity instance, IntentExtras pushService) {
        instance.pushIntentReader = pushService;
    }

    /**
     * The notifications argument is stored in branchLinkResolver.
     */
    public static void injectNotifications(SplashActivity instance, PushMessageBuilder notifications) {
        instance.branchLinkResolver = notifications;
    }

    /**
     * The chatSettings argument is stored in navigator.
     */
    public static void injectChatSettings(SplashActivity instance, ActivityNavigator chatSettings) {
        instance.navigator = chatSettings;
    }
}
