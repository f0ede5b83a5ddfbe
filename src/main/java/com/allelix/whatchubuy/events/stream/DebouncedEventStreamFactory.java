/*
 * Supplies DebouncedEventStream instances for Dagger. get builds a new stream on every call, so
 * separate calls give streams that do not share events.
 */
package com.allelix.whatchubuy.events.stream;

import dagger.internal.Factory;

public final class DebouncedEventStreamFactory implements Factory<DebouncedEventStream> {
    /**
     * The factory keeps no state, so one shared instance serves every caller.
     */
    private static final DebouncedEventStreamFactory INSTANCE = new DebouncedEventStreamFactory();

    public static DebouncedEventStreamFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public DebouncedEventStream get() {
        return new DebouncedEventStream();
    }
}
