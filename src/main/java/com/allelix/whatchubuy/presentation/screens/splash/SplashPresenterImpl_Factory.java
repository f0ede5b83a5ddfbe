/*
 * Builds SplashPresenterImpl instances for dependency injection. Each get call constructs a new
 * presenter with the package-private constructor and pulls one value from each of the six
 * providers. It then assigns them through the static setters of
 * SplashPresenterImpl_MembersInjector. create is a static shortcut to the constructor with the
 * same parameter order.
 */
package com.allelix.whatchubuy.presentation.screens.splash;

import com.allelix.whatchubuy.analytics.tracker.ActivityNavigator;
import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.chat.connect.SendBirdConnector;
import com.allelix.whatchubuy.e.f.CounterController;
import com.allelix.whatchubuy.api.commands.QueryFetcher;
import com.allelix.whatchubuy.location.provider.LocationProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashPresenterImpl_Factory implements Factory<SplashPresenterImpl> {
    private final Provider<ActivityNavigator> chatSettings;
    private final Provider<LocationProvider> accountRepository;
    private final Provider<SendBirdConnector> chatManager;
    private final Provider<QueryFetcher> pushManager;
    private final Provider<CounterController> sessionManager;
    private final Provider<UserRepository> userRepository;

    /**
     * Parameter order differs from the field declaration order. Every provider type is distinct,
     * so a swapped argument fails to compile rather than being misassigned.
     */
    public SplashPresenterImpl_Factory(Provider<CounterController> sessionManager, Provider<ActivityNavigator> chatSettings,
                                       Provider<QueryFetcher> pushManager, Provider<UserRepository> userRepository,
                                       Provider<SendBirdConnector> chatManager, Provider<LocationProvider> accountRepository) {
        this.sessionManager = sessionManager;
        this.chatSettings = chatSettings;
        this.pushManager = pushManager;
        this.userRepository = userRepository;
        this.chatManager = chatManager;
        this.accountRepository = accountRepository;
    }

    @Override
    public SplashPresenterImpl get() {
        // Nothing is cached, so each call returns a separate presenter with its own disposables,
        // params and view.
        SplashPresenterImpl instance = new SplashPresenterImpl();
        // No setter reads another field, so the order of these assignments does not change the
        // result.
        SplashPresenterImpl_MembersInjector.injectSessionManager(instance, this.sessionManager.get());
        SplashPresenterImpl_MembersInjector.injectChatSettings(instance, this.chatSettings.get());
        SplashPresenterImpl_MembersInjector.injectPushManager(instance, this.pushManager.get());
        SplashPresenterImpl_MembersInjector.injectUserRepository(instance, this.userRepository.get());
        SplashPresenterImpl_MembersInjector.injectChatManager(instance, this.chatManager.get());
        SplashPresenterImpl_MembersInjector.injectAccountRepository(instance, this.accountRepository.get());
        return instance;
    }

    public static SplashPresenterImpl_Factory create(Provider<CounterController> sessionManager, Provider<ActivityNavigator> chatSettings,
                                                     Provider<QueryFetcher> pushManager, Provider<UserRepository> userRepository,
                                                     Provider<SendBirdConnector> chatManager, Provider<LocationProvider> accountRepository) {
        // Each call creates a new factory that keeps the given providers as they are.
        return new SplashPresenterImpl_Factory(sessionManager, chatSettings, pushManager, userRepository, chatManager, accountRepository);
    }
}
