/*
 * Dagger members injector for App. It keeps one Provider per injected field, and injectMembers
 * calls each provider once and stores the result in the matching package-private App field. The
 * static inject methods do the plain assignment and can be called one at a time. The App field
 * names do not follow the types: sessionHandler gets a ChatNotificationManager, logger an
 * ActivityListener, appComponent a SendBirdConnector, rxBus an ApiClient and uxcamTracker an
 * ActivityNavigator.
 */
package com.allelix.whatchubuy;

import android.app.Activity;
import android.app.Service;

import androidx.fragment.app.Fragment;

import com.allelix.whatchubuy.analytics.tracker.ActivityNavigator;
import com.allelix.whatchubuy.analytics.events.AnalyticsEvents;
import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.callbacks.ActivityListener;
import com.allelix.whatchubuy.chat.connect.SendBirdConnector;
import com.allelix.whatchubuy.factory.ChatNotificationManager;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AppMembersInjector implements MembersInjector<App> {
    /**
     * Providers are only stored here and are not called until injectMembers runs. Whether a call
     * gives a new object or a shared one depends on each provider's binding.
     */
    private final Provider<ChatNotificationManager> sessionHandlerProvider;
    private final Provider<ActivityListener> loggerProvider;
    private final Provider<UserRepository> userRepositoryProvider;
    private final Provider<SendBirdConnector> appComponentProvider;
    private final Provider<ApiClient> rxBusProvider;
    private final Provider<ActivityNavigator> uxcamTrackerProvider;
    private final Provider<AnalyticsEvents> analyticsProvider;
    private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;
    private final Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider;
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    /**
     * Only stores the providers. No dependency is created while the injector is built.
     */
    public AppMembersInjector(Provider<ChatNotificationManager> sessionHandlerProvider, Provider<ActivityListener> loggerProvider,
            Provider<UserRepository> userRepositoryProvider, Provider<SendBirdConnector> appComponentProvider,
            Provider<ApiClient> rxBusProvider, Provider<ActivityNavigator> uxcamTrackerProvider,
            Provider<AnalyticsEvents> analyticsProvider,
            Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
            Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider,
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
        this.sessionHandlerProvider = sessionHandlerProvider;
        this.loggerProvider = loggerProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.appComponentProvider = appComponentProvider;
        this.rxBusProvider = rxBusProvider;
        this.uxcamTrackerProvider = uxcamTrackerProvider;
        this.analyticsProvider = analyticsProvider;
        this.activityInjectorProvider = activityInjectorProvider;
        this.serviceInjectorProvider = serviceInjectorProvider;
        this.fragmentInjectorProvider = fragmentInjectorProvider;
    }

    /**
     * Providers are called in this fixed order, one get() per field. If one throws, the fields
     * after it stay null.
     */
    @Override
    public void injectMembers(App instance) {
        injectSessionHandler(instance, sessionHandlerProvider.get());
        injectLogger(instance, loggerProvider.get());
        injectUserRepository(instance, userRepositoryProvider.get());
        injectAppComponent(instance, appComponentProvider.get());
        injectRxBus(instance, rxBusProvider.get());
        injectUxcamTracker(instance, uxcamTrackerProvider.get());
        injectAnalytics(instance, analyticsProvider.get());
        injectActivityInjector(instance, activityInjectorProvider.get());
        injectServiceInjector(instance, serviceInjectorProvider.get());
        injectFragmentInjector(instance, fragmentInjectorProvider.get());
    }

    /**
     * The static setters let a component inject a field without holding an instance of this
     * injector. They work only because App's fields are package-private in this same package.
     */
    public static void injectActivityInjector(App app, DispatchingAndroidInjector<Activity> dispatchingAndroidInjector) {
        app.activityInjector = dispatchingAndroidInjector;
    }

    public static void injectFragmentInjector(App app, DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
        app.fragmentInjector = dispatchingAndroidInjector;
    }

    public static void injectServiceInjector(App app, DispatchingAndroidInjector<Service> dispatchingAndroidInjector) {
        app.serviceInjector = dispatchingAndroidInjector;
    }

    public static void injectAppComponent(App app, SendBirdConnector sendBirdConnector) {
        app.appComponent = sendBirdConnector;
    }

    public static void injectSessionHandler(App app, ChatNotificationManager chatNotificationManager) {
        app.sessionHandler = chatNotificationManager;
    }

    public static void injectUserRepository(App app, UserRepository userRepository) {
        app.userRepository = userRepository;
    }

    public static void injectRxBus(App app, ApiClient apiClient) {
        app.rxBus = apiClient;
    }

    public static void injectLogger(App app, ActivityListener activityListener) {
        app.logger = activityListener;
    }

    public static void injectUxcamTracker(App app, ActivityNavigator uxCamTracker) {
        app.uxcamTracker = uxCamTracker;
    }

    public static void injectAnalytics(App app, AnalyticsEvents analyticsEvents) {
        app.analytics = analyticsEvents;
    }
}
