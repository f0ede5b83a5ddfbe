/*
 * Fills an existing SplashPresenterImpl's six package-private dependency fields. injectMembers
 * calls get once on each provider, in the order session manager, chat settings, push manager, user
 * repository, chat manager and account repository. It hands each value to a static setter that
 * assigns exactly one field. SplashPresenterImpl_Factory calls the same static setters on a
 * freshly constructed presenter.
 */
package com.allelix.whatchubuy.presentation.screens.splash;

import com.allelix.whatchubuy.analytics.tracker.ActivityNavigator;
import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.chat.connect.SendBirdConnector;
import com.allelix.whatchubuy.e.f.CounterController;
import com.allelix.whatchubuy.api.commands.QueryFetcher;
import com.allelix.whatchubuy.location.provider.LocationProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashPresenterImpl_MembersInjector implements MembersInjector<SplashPresenterImpl> {
    private final Provider<CounterController> sessionManagerProvider;
    private final Provider<ActivityNavigator> chatSettingsProvider;
    private final Provider<QueryFetcher> pushManagerProvider;
    private final Provider<UserRepository> userRepositoryProvider;
    private final Provider<SendBirdConnector> chatManagerProvider;
    private final Provider<LocationProvider> accountRepositoryProvider;

    /**
     * Unlike the factory, this constructor takes its providers in field declaration order.
     */
    public SplashPresenterImpl_MembersInjector(Provider<CounterController> sessionManagerProvider, Provider<ActivityNavigator> chatSettingsProvider, Provider<QueryFetcher> pushManagerProvider, Provider<UserRepository> userRepositoryProvider, Provider<SendBirdConnector> chatManagerProvider, Provider<LocationProvider> accountRepositoryProvider) {
        this.sessionManagerProvider = sessionManagerProvider;
        this.chatSettingsProvider = chatSettingsProvider;
        this.pushManagerProvider = pushManagerProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.chatManagerProvider = chatManagerProvider;
        this.accountRepositoryProvider = accountRepositoryProvider;
    }

    @Override
    public void injectMembers(SplashPresenterImpl instance) {
        // Values are fetched and assigned one at a time. If a provider throws, fields set before
        // it keep their values and the rest keep whatever they held.
        injectSessionManager(instance, sessionManagerProvider.get());
        injectChatSettings(instance, chatSettingsProvider.get());
        injectPushManager(instance, pushManagerProvider.get());
        injectUserRepository(instance, userRepositoryProvider.get());
        injectChatManager(instance, chatManagerProvider.get());
        injectAccountRepository(instance, accountRepositoryProvider.get());
    }

    /**
     * Each setter stores the value as given, null included, and overwrites any earlier value.
     */
    public static void injectSessionManager(SplashPresenterImpl instance, CounterController sessionManager) {
        instance.sessionManager = sessionManager;
    }

    public static void injectChatSettings(SplashPresenterImpl instance, ActivityNavigator chatSettings) {
        instance.chatSettings = chatSettings;
    }

    public static void injectPushManager(SplashPresenterImpl instance, QueryFetcher pushManager) {
        instance.pushManager = pushManager;
    }

    public static void injectUserRepository(SplashPresenterImpl instance, UserRepository userRepository) {
        instance.userRepository = userRepository;
    }

    public static void injectChatManager(SplashPresenterImpl instance, SendBirdConnector chatManager) {
        instance.chatManager = chatManager;
    }

    /**
     * A LocationProvider lands in the field named accountRepository. verifySession calls
     * checkAvailability on it.
     */
    public static void injectAccountRepository(SplashPresenterImpl instance, LocationProvider accountRepository) {
        instance.accountRepository = accountRepository;
    }
}
