/*
 * Callback contract with one method for event.model.Event values and one for model.adhoc.Event
 * values.
 */
package com.allelix.whatchubuy.ui.presenters;

import com.allelix.whatchubuy.event.model.Event;

public interface EventHandler {
    void handleEvent(Event event);
    void handleResultEvent(com.allelix.whatchubuy.model.adhoc.Event event);
}
