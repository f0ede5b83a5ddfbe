package com.allelix.whatchubuy.presentation.screens.hunter.bus;

/**
 * Interface used to send {@link HunterEvent} to {@link HunterEventBus}
 *
 */
public interface HunterEvent {
}
