/*
 * Decides where the splash screen goes next. The usual flow is checkSession, then verifySession,
 * which gates on location availability, then resolveStartup. resolveStartup routes on view flags,
 * handles the deep-link params stored by setParams, or connects chat and opens chats.
 * Subscriptions share one CompositeDisposable that detach clears. Most results are observed on the
 * Android main thread. verifySession subscribes without observeOn, so its callback runs on the
 * thread where checkAvailability emits.
 */
package com.allelix.whatchubuy.presentation.screens.splash;

import com.allelix.whatchubuy.analytics.tracker.ActivityNavigator;
import com.allelix.whatchubuy.helpers.ErrorClassifier;
import com.allelix.whatchubuy.deeplink.DeepLinkParams;
import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.chat.connect.SendBirdConnector;
import com.allelix.whatchubuy.chat.channel.Outcome;
import com.allelix.whatchubuy.e.f.CounterController;
import com.allelix.whatchubuy.api.commands.QueryFetcher;
import com.allelix.whatchubuy.geo.LocationAvailability;
import com.allelix.whatchubuy.location.provider.LocationProvider;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import timber.log.Timber;

import java.util.Map;
import java.util.Objects;

/**
 * view is null until attach and after detach; only the openChatWith helpers check for that,
 * the other paths expect an attached view.
 */
public class SplashPresenterImpl implements SplashPresenter {
    ActivityNavigator chatSettings;
    LocationProvider accountRepository;
    SendBirdConnector chatManager;
    QueryFetcher pushManager;
    CounterController sessionManager;
    UserRepository userRepository;
    /**
     * detach calls clear rather than dispose, so the same container still accepts subscriptions
     * after a later attach.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Becomes true on the first setParams call. After that, only a map that differs by equals gets
     * through the guard.
     */
    private boolean paramsApplied = false;
    /**
     * Stays null unless setParams got a non-null map while the view's data was not loaded. A
     * non-null value sends resolveStartup down the deep-link path.
     */
    private Map<String, String> params;
    private SplashView view;

    SplashPresenterImpl() {
    }

    /**
     * The first true flag wins, in this fixed order. If no flag is true, nothing opens. For
     * example, a logged-in user who also needs onboarding gets the main screen.
     */
    private void routeToNextScreen() {
        if (this.view.isUserLoggedIn()) {
            this.view.openMainScreen();
        } else if (this.view.isOnboardingNeeded()) {
            this.view.openOnboarding();
        } else if (this.view.isLocationPermissionDenied()) {
            this.view.openPermissions();
        } else if (this.view.isLocationGranted()) {
            this.view.openLocationPermission();
        } else if (this.view.isChatConnected()) {
            this.view.openWelcome();
        } else if (this.view.isNotificationsEnabled()) {
            this.view.openLanding();
        }
    }

    private void connectChat() {
        // A logged-in user connects to chat first; the result tells whether chats can be opened.
        this.disposables.add(this.userRepository.isLoggedIn().flatMap(new Function<Boolean, SingleSource<Boolean>>() {
            @Override
            public SingleSource<Boolean> apply(Boolean loggedIn) {
                if (loggedIn) {
                    // andThen emits true only after the connect Completable completes, so
                    // openChats runs only once the connection has finished.
                    return SplashPresenterImpl.this.createChatConnection().andThen(Single.just(true));
                }
                return Single.just(false);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean chatConnected) {
                if (chatConnected) {
                    SplashPresenterImpl.this.view.openChats();
                    return;
                }

                // This branch means the user was not logged in. The user on chatSettings is set to
                // null before the error shows.
                SplashPresenterImpl.this.chatSettings.setUser(null);
                SplashPresenterImpl.this.view.showError();
            }
        }));
    }

    /**
     * Without a stored session, the explain-permission flag decides between openLogin (the
     * explanation dialog) and onDialogDismissed; with one,
     * startup continues through verifySession.
     */
    @Override
    public void checkSession() {
        if (this.view.hasStoredSession()) {
            verifySession();
        } else {
            // Every emission of observeReady repeats the reset and the branch, not only the first
            // one.
            this.disposables.add(this.sessionManager.observeReady().observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean explainPermission) {
                    // The flag is dismissed before branching, so the explanation shows only once.
                    SplashPresenterImpl.this.sessionManager.resetAll();
                    if (explainPermission) {
                        SplashPresenterImpl.this.view.openLogin();
                    } else {
                        SplashPresenterImpl.this.view.onDialogDismissed();
                    }
                }
            }));
        }
    }

    @Override
    public void resolveStartup() {
        // Order matters here: loaded data beats deep-link params, and params beat the default chat
        // connection.
        if (this.view.isDataLoaded()) {
            routeToNextScreen();
        } else if (this.params != null) {
            handleDeepLink();
        } else {
            connectChat();
        }
    }

    @Override
    public void verifySession() {
        this.disposables.add(this.accountRepository.checkAvailability().subscribe(new Consumer<LocationAvailability>() {
            @Override
            public void accept(LocationAvailability locationAvailability) {
                // When location is unavailable, chatSettings is notified and the view shows the
                // availability object. resolveStartup is not reached.
                if (!locationAvailability.isAvailable()) {
                    SplashPresenterImpl.this.chatSettings.onLocationUnavailable();
                    SplashPresenterImpl.this.view.showMessage(locationAvailability);
                    return;
                }
                SplashPresenterImpl.this.resolveStartup();
            }
        }));
    }

    @Override
    public void attach(SplashView splashView) {
        // Must run before checkSession, setParams, resolveStartup or verifySession, because they
        // dereference view without a null check.
        this.view = splashView;
    }

    private Completable createChatConnection() {
        // doOnSuccess only logs the Outcome. ignoreElement turns the Single into a Completable, so
        // callers wait for completion and never see the value.
        return this.chatManager.connect().doOnSuccess(new Consumer<Outcome>() {
            @Override
            public void accept(Outcome connection) {
                Timber.d("ChatManager.connect result %s", connection);
            }
        }).ignoreElement();
    }

    private void handleDeepLink() {
        // A non-null id is recorded first, so it is kept even when no target below matches.
        String id = DeepLinkParams.getId(this.params);
        if (id != null) {
            this.chatSettings.setLinkId(id);
        }
        // Targets are tried in order: search details, search, wishlist. The first one with a
        // usable value opens a chat and returns. A zero id or null keywords falls through to the
        // next target. For example, a search-details target with search id 0 that is also a search
        // target with keywords opens a chat by name. If nothing applies, connectChat runs.
        if (DeepLinkParams.isSearchDetailsTarget(this.params)) {
            long searchId = DeepLinkParams.getSearchId(this.params);
            if (searchId != 0) {
                openChatWithBoxedId(Long.valueOf(searchId));
                return;
            }
        }
        if (DeepLinkParams.isSearchTarget(this.params)) {
            String keywords = DeepLinkParams.getKeywords(this.params);
            if (keywords != null) {
                openChatWithKey(keywords);
                return;
            }
        }
        if (DeepLinkParams.isWishlistTarget(this.params)) {
            long wishlistId = DeepLinkParams.getWishlistId(this.params);
            if (wishlistId != 0) {
                openChatWithIdValue(wishlistId);
                return;
            }
        }
        connectChat();
    }

    @Override
    public void setParams(Map<String, String> newParams) {
        // The same params delivered again after the first call are ignored.
        if (!this.paramsApplied || !Objects.equals(this.params, newParams)) {
            this.paramsApplied = true;
            // With loaded data, the params are neither stored nor fetched. showContent is skipped
            // and checkSession runs instead.
            if (this.view.isDataLoaded()) {
                checkSession();
                return;
            }
            if (newParams != null) {
                this.params = newParams;
                // The fetch runs in the background. Errors are classified and then swallowed by
                // onErrorComplete. The returned Disposable is not added to disposables, so detach
                // does not cancel it.
                this.pushManager.fetchWithParams(newParams).doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        ErrorClassifier.classifyError(throwable);
                    }
                }).onErrorComplete().subscribe();
            }
            // Also reached for null params, after paramsApplied is already set.
            this.view.showContent();
        }
    }

    private void openChatWithIdValue(long id) {
        // These helpers skip the call when the view was detached in the meantime.
        if (this.view != null) {
            this.view.openChatById(id);
        }
    }

    private void openChatWithKey(String keywords) {
        if (this.view != null) {
            this.view.openChatByName(keywords);
        }
    }

    private void openChatWithBoxedId(Long id) {
        if (this.view != null) {
            this.view.openChatWithId(id.longValue());
        }
    }

    @Override
    public void detach() {
        // Clearing first disposes the pending subscriptions, so their callbacks stop before view
        // becomes null.
        this.disposables.clear();
        this.view = null;
    }
}
