/*
 * Sets up the application process: Dagger fills the fields in onCreate, and then the app wires
 * RxJava error handling, crash logging, emoji support, bus event handlers, chat connection events,
 * tracking of the user's identity, a recurring ping job and activity lifecycle callbacks. The same
 * object is the dispatch root for activity, service and support-fragment injection, because it
 * returns the three injected DispatchingAndroidInjector fields. The started-activity count and the
 * current activity are plain package-private fields that isAnyActivityStarted, isInChatScreen and
 * the update-needed handler read. AppLifecycleCallbacks is built with this App.
 */
package com.allelix.whatchubuy;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.answers.Answers;
import com.firebase.jobdispatcher.RetryStrategy;
import com.firebase.jobdispatcher.Trigger;
import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.firebase.jobdispatcher.Job;
import com.allelix.whatchubuy.analytics.tracker.ActivityNavigator;
import com.allelix.whatchubuy.analytics.events.AnalyticsEvents;
import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.api.request2.ActivityRequest;
import com.allelix.whatchubuy.api.request2.ActivityResponse;
import com.allelix.whatchubuy.callbacks.ActivityListener;
import com.allelix.whatchubuy.chat.connect.SendBirdConnector;
import com.allelix.whatchubuy.e.g.user.User;
import com.allelix.whatchubuy.factories.DaggerAppComponent;
import com.allelix.whatchubuy.factories.AppSubcomponent.AppModule;
import com.allelix.whatchubuy.factory.ChatNotificationManager;
import com.allelix.whatchubuy.helpers.ErrorClassifier;
import com.allelix.whatchubuy.presentation.base.UpdateNeededView;
import com.allelix.whatchubuy.presentation.screens.auth.AuthActivity;
import com.allelix.whatchubuy.presentation.screens.chat.ChatActivity;
import com.allelix.whatchubuy.services.ping.PingService;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;
import dagger.android.HasActivityInjector;
import dagger.android.HasServiceInjector;

import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

public class App extends Application implements HasActivityInjector, HasSupportFragmentInjector, HasServiceInjector {

    /**
     * These ten fields are package-private so that AppMembersInjector can assign them directly.
     * They stay null until the inject call in onCreate, so every helper that uses them must run
     * after that call.
     */
    ChatNotificationManager sessionHandler;
    ActivityListener logger;
    UserRepository userRepository;
    SendBirdConnector appComponent;
    ApiClient rxBus;
    ActivityNavigator uxcamTracker;
    AnalyticsEvents analytics;
    DispatchingAndroidInjector<Activity> activityInjector;
    DispatchingAndroidInjector<Service> serviceInjector;
    DispatchingAndroidInjector<Fragment> fragmentInjector;

    /**
     * Any positive value counts as "some activity started"; zero or a negative value reads as
     * none.
     */
    int startedActivityCount;

    /**
     * May be null. instanceof on null is false, so isInChatScreen and the update-needed handler
     * then do nothing.
     */
    Activity currentActivity;

    /**
     * Any Exception from ProviderInstaller is logged and swallowed, so startup goes on with
     * whatever security provider the device already has.
     */
    private void installSecurityProvider() {
        try {
            com.google.android.gms.security.ProviderInstaller.installIfNeeded(this);
        } catch (Exception e) {
            timber.log.Timber.e(e, "Cannot install provider");
        }
    }

    /**
     * The connector is initialized before its connection-state stream is subscribed. Each emission
     * goes to sessionHandler.showChatEvent. The Disposable is dropped, so this code never cancels
     * the subscription.
     */
    @SuppressLint("CheckResult")
    private void observeSessionEvents() {
        appComponent.initialize();
        appComponent.observeConnectionState().subscribe(sessionHandler::showChatEvent);
    }

    private void initEmojiCompat() {
        androidx.emoji.text.EmojiCompat.init(new androidx.emoji.bundled.BundledEmojiCompatConfig(this));
    }

    /**
     * Fabric is started with the Crashlytics and Answers kits before the tree is planted, because
     * CrashlyticsTree writes through Crashlytics. AnswersAnalytics also needs the Answers kit to
     * be running.
     */
    private void initCrashReporting() {
        io.fabric.sdk.android.Fabric.with(this, new Crashlytics(), new Answers());
        timber.log.Timber.plant(new CrashlyticsTree());
    }

    private void initEmpty() {
    }

    @SuppressLint("CheckResult")
    private void bindEventHandlers() {
        // share() makes both ofType branches below use a single upstream subscription to
        // getEvents() rather than one each.
        Observable busEvents = rxBus.getEvents().share();

        busEvents.ofType(ActivityRequest.class)
                .subscribe(request -> redirectToAuthOnLogout());

        // The handler switches to the main thread because it calls into the current activity's UI.
        busEvents.ofType(ActivityResponse.class)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (currentActivity instanceof UpdateNeededView) {
                        ((UpdateNeededView) currentActivity).showUpdateNeeded();
                    }
                });
    }

    /**
     * Sets the global handler for errors that RxJava cannot deliver to a subscriber. Without it,
     * RxJava's default passes them to the thread's uncaught-exception handler, which crashes the
     * app. Here they are only logged and reported.
     */
    private void setRxErrorHandler() {
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(throwable -> {
            timber.log.Timber.e(throwable);
            ErrorClassifier.reportToCrashlytics(throwable);
        });
    }

    /**
     * Logout finishes first, then AuthActivity is started from the main thread, with the App
     * passed as the context.
     */
    @SuppressLint("CheckResult")
    private void redirectToAuthOnLogout() {
        userRepository.logout()
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(() -> AuthActivity.start(this));
    }

    private void registerActivityCallbacks() {
        AppLifecycleCallbacks callbacksHandler = new AppLifecycleCallbacks(this);
        registerActivityLifecycleCallbacks(callbacksHandler);
    }

    /**
     * Schedules PingService as a recurring job that may run anywhere from 300 to 900 seconds into
     * each window and retries with exponential backoff. setReplaceCurrent replaces any job already
     * scheduled under the same tag. mustSchedule throws instead of returning a result code if the
     * driver rejects the job, and that exception would leave onCreate.
     */
    private void schedulePingJob() {
        FirebaseJobDispatcher dispatcher = new FirebaseJobDispatcher(new com.firebase.jobdispatcher.GooglePlayDriver(this));
        Job.Builder builder = dispatcher.newJobBuilder();

        Job pingJob = builder
                .setService(PingService.class)
                .setRecurring(true)
                .setLifetime(2)
                .setTrigger(Trigger.executionWindow(300, 900))
                .setConstraints(2)
                .setRetryStrategy(RetryStrategy.DEFAULT_EXPONENTIAL)
                .setReplaceCurrent(true)
                .setTag("")
                .build();

        dispatcher.mustSchedule(pingJob);
    }

    @SuppressLint("CheckResult")
    private void bindUserSubscriptions() {
        // Both sources below feed the same consumer, so the tracker's identity follows the current
        // user.
        Consumer<String> userIdConsumer = userId -> uxcamTracker.setUserIdentity(userId);

        // Errors from the one-off current-user lookup are ignored. A failure just leaves the
        // identity untouched until the user stream emits.
        userRepository.getCurrentUser()
                .map(User::getId)
                .subscribe(userIdConsumer, t -> {});

        // distinctUntilChanged drops repeated ids. The id sequence A, A, B causes two calls, for A
        // and then B.
        userRepository.getUserObservable()
                .map(User::getId)
                .distinctUntilChanged()
                .subscribe(userIdConsumer);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex must be installed right after the base context is attached, so that classes in
        // secondary dex files can load before onCreate uses them.
        androidx.multidex.MultiDex.install(this);
    }

    public boolean isAnyActivityStarted() {
        return startedActivityCount > 0;
    }

    public boolean isInChatScreen() {
        return currentActivity instanceof ChatActivity;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        installSecurityProvider();

        // Injection must come before every call below, since each one reads an injected field.
        DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .build().inject(this);

        // The error handler is set before any subscriptions are made, so it also covers
        // undeliverable errors from the streams bound below.
        setRxErrorHandler();
        initEmpty();
        initCrashReporting();
        initEmojiCompat();
        bindEventHandlers();
        observeSessionEvents();
        bindUserSubscriptions();
        schedulePingJob();
        registerActivityCallbacks();

        // Branch object initialization
        io.branch.referral.Branch.getAutoInstance(this);

        analytics.logAppLaunched();
    }

    @Override
    public DispatchingAndroidInjector<Activity> activityInjector() {
        return activityInjector;
    }

    @Override
    public dagger.android.AndroidInjector<Service> serviceInjector() {
        return serviceInjector;
    }

    @Override
    public DispatchingAndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    /**
     * Throws ClassCastException if the application context is not an App.
     */
    public static App from(Context context) {
        return ((App) context.getApplicationContext());
    }

    /**
     * Sends priority, tag and message to the Crashlytics log. When a throwable is given, Timber
     * has already added its stack trace to message.
     */
    private static class CrashlyticsTree extends timber.log.Timber.Tree {
        @Override
        protected void log(int priority, String tag, String message, Throwable t) {
            Crashlytics.log(priority, tag, message);
        }
    }
}
