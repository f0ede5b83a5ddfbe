/*
 * A Dagger factory that builds a UxcamTracker whose fallback user id comes from the injected
 * String provider.
 */
package com.allelix.whatchubuy.analytics.tracker;

public final class UxcamTrackerFactory implements dagger.internal.Factory<UxcamTracker> {
    private final javax.inject.Provider<String> userIdProvider;

    public UxcamTrackerFactory(javax.inject.Provider<String> userIdProvider) {
        this.userIdProvider = userIdProvider;
    }

    @Override
    public UxcamTracker get() {
        // The provider is called on every get(), so each tracker gets the fallback id the provider
        // returns at that moment.
        return new UxcamTracker(userIdProvider.get());
    }

    public static UxcamTrackerFactory create(javax.inject.Provider<String> userIdProvider) {
        return new UxcamTrackerFactory(userIdProvider);
    }
}
