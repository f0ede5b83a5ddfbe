package com.allelix.whatchubuy.analytics.tracker;

/**
 * The provider is queried on every get, so each tracker keeps the fallback id current at that
 * moment.
 */
public final class UxcamTrackerFactory implements d.a.c_2<UxcamTracker> {
    private final f.a.a_2<String> userIdProvider;

    public UxcamTrackerFactory(f.a.a_2<String> userIdProvider) {
        this.userIdProvider = userIdProvider;
    }

    @Override
    public UxcamTracker get() {
        return new UxcamTracker(userIdProvider.get());
    }

    public static UxcamTrackerFactory create(f.a.a_2<String> userIdProvider) {
        return new UxcamTrackerFactory(userIdProvider);
    }
}
