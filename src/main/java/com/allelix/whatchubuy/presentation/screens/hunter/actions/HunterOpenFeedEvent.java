package com.allelix.whatchubuy.presentation.screens.hunter.actions;

import com.allelix.whatchubuy.presentation.screens.hunter.bus.HunterEvent;

/**
 * Posted by the rewards presenter when the selection stays at 0; the feed presenter reloads
 * its first page when it receives it.
 *
 */
public class HunterOpenFeedEvent implements HunterEvent {
}
