/*
 * A Dagger factory with one shared instance and no dependencies; each get() returns a new
 * NoOpTracker.
 */
package com.allelix.whatchubuy.analytics.tracker;

public final class TrackerFactory implements dagger.internal.Factory<NoOpTracker> {
    private static final TrackerFactory INSTANCE = new TrackerFactory();

    @Override
    public NoOpTracker get() {
        return new NoOpTracker();
    }

    public static TrackerFactory create() {
        return INSTANCE;
    }
}
