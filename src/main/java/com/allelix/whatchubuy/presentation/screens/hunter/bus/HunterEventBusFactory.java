/*
 * Dagger factory for the event bus that reuses one factory instance, yet each get call constructs
 * a new HunterEventBus.
 */
package com.allelix.whatchubuy.presentation.screens.hunter.bus;

import dagger.internal.Factory;

public final class HunterEventBusFactory implements Factory<HunterEventBus> {

    private static final HunterEventBusFactory INSTANCE = new HunterEventBusFactory();

    public static HunterEventBusFactory create() {
        return INSTANCE;
    }

    @Override
    public HunterEventBus get() {
        return new HunterEventBus();
    }
}
