package com.allelix.whatchubuy;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.answers.Answers;
import com.firebase.jobdispatcher.B;
import com.firebase.jobdispatcher.C;
import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.firebase.jobdispatcher.p;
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
import com.allelix.whatchubuy.factories.Modules.AppModule;
import com.allelix.whatchubuy.factory.ChatNotificationManager;
import com.allelix.whatchubuy.helpers.ErrorClassifier;
import com.allelix.whatchubuy.presentation.base.UpdateNeededView;
import com.allelix.whatchubuy.presentation.screens.auth.AuthActivity;
import com.allelix.whatchubuy.presentation.screens.chat.ChatActivity;
import com.allelix.whatchubuy.services.ping.PingService;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.a.b_2;
import dagger.android.d_2;
import dagger.android.e_2;

import e.b.c.f_2;
import e.b.o;

/**
 * Process-wide entry point. The injected fields below are null until the Dagger component's inject
 * call in onCreate, and the same instance hands out the activity, service and fragment injectors.
 */
public class App extends Application implements d_2, b_2, e_2 {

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
     * Read by isAnyActivityStarted, where any value above zero counts as at least one started
     * activity.
     */
    int startedActivityCount;

    /**
     * May be null. Every instanceof check on it then yields false.
     */
    Activity currentActivity;

    private void installSecurityProvider() {
        try {
            c.d.a.a.c.a_2.a(this);
        } catch (Exception e) {
            // A failure here is only logged, and startup goes on without the provider.
            k.a.b_2.a(e, "Cannot install provider");
        }
    }

    @SuppressLint("CheckResult")
    private void observeSessionEvents() {
        appComponent.initialize();
        appComponent.observeConnectionState().c(sessionHandler::showChatEvent);
    }

    private void installLeakCanary() {
        b.k.b.b_2.a(new b.k.a.a_2(this));
    }

    private void initCrashReporting() {
        io.fabric.sdk.android.Fabric.with(this, new Crashlytics(), new Answers());
        k.a.b_2.a(new CrashlyticsTree());
    }

    private void initEmpty() {
    }

    @SuppressLint("CheckResult")
    private void bindEventHandlers() {
        // One event stream is taken once and split by event type below.
        o busEvents = rxBus.getEvents().g();

        busEvents.b(ActivityRequest.class)
                .c(request -> redirectToAuthOnLogout());

        busEvents.b(ActivityResponse.class)
                .a(e.b.a.b.b_2.a())
                .c(response -> {
                    // Only activities that implement UpdateNeededView can show the prompt. Others,
                    // and a null current activity, drop the event silently.
                    if (currentActivity instanceof UpdateNeededView) {
                        ((UpdateNeededView) currentActivity).showUpdateNeeded();
                    }
                });
    }

    private void setRxErrorHandler() {
        e.b.g.a_2.a(throwable -> {
            k.a.b_2.a(throwable);
            ErrorClassifier.reportToCrashlytics(throwable);
        });
    }

    @SuppressLint("CheckResult")
    private void redirectToAuthOnLogout() {
        userRepository.logout()
                .a(e.b.a.b.b_2.a())
                .d(() -> AuthActivity.start(this));
    }

    private void registerActivityCallbacks() {
        AppLifecycleCallbacks callbacksHandler = new AppLifecycleCallbacks(this);
        registerActivityLifecycleCallbacks(callbacksHandler);
    }

    private void schedulePingJob() {
        FirebaseJobDispatcher dispatcher = new FirebaseJobDispatcher(new com.firebase.jobdispatcher.h_2(this));
        p.a_2 builder = dispatcher.a();

        p pingJob = builder
                .a(PingService.class)
                .a(true)
                .b(2)
                .a(C.a(300, 900))
                .a(2)
                .a(B.a)
                .b(true)
                .a("")
                .h();

        dispatcher.a(pingJob);
    }

    @SuppressLint("CheckResult")
    private void bindUserSubscriptions() {
        // The same consumer serves both the one-time current user and later user changes, so the
        // tracker identity follows the account.
        f_2 userIdConsumer = (f_2<String>) userId -> uxcamTracker.setUserIdentity(userId);

        userRepository.getCurrentUser()
                .e(User::getId)
                .a(userIdConsumer, t -> {});

        userRepository.getUserObservable()
                .f(User::getId)
                .b()
                .c(userIdConsumer);
    }

    @Override
    protected void attachBaseContext(Context base) {
        // The base context must be attached by super before the helper call below uses this
        // application.
        super.attachBaseContext(base);
        b.q.a_2.a(this);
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

        // Runs first, before any injected object exists.
        installSecurityProvider();

        // Injection must come before every step below that reads an injected field; otherwise
        // those fields are still null.
        DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .build().inject(this);

        // Installed before any of the subscriptions below are created.
        setRxErrorHandler();
        initEmpty();
        initCrashReporting();
        installLeakCanary();
        bindEventHandlers();
        observeSessionEvents();
        bindUserSubscriptions();
        // Scheduled on every process start.
        schedulePingJob();
        registerActivityCallbacks();

        // Branch object initialization
        io.branch.referral.d_2.a(this);

        analytics.logAppLaunched();
    }

    @Override
    public DispatchingAndroidInjector<Activity> b() {
        return activityInjector;
    }

    @Override
    public dagger.android.b_2<Service> a() {
        return serviceInjector;
    }

    @Override
    public DispatchingAndroidInjector<Fragment> p() {
        return fragmentInjector;
    }

    /**
     * Throws ClassCastException if the manifest's application class is not App.
     */
    public static App from(Context context) {
        return ((App) context.getApplicationContext());
    }

    /**
     * Sends log lines to Crashlytics, but the Throwable argument is not forwarded.
     */
    private static class CrashlyticsTree extends k.a.b_2.a_2 {
        @Override
        protected void a(int priority, String tag, String message, Throwable t) {
            Crashlytics.log(priority, tag, message);
        }
    }
}
