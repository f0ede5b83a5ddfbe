/*
 * Handles a push by building a hunt message from the payload map with buildHuntMessage and
 * publishing it, and both dispatcher and mapper must be injected first.
 */
package com.allelix.whatchubuy.services.pushes.handlers;

import com.allelix.whatchubuy.events.stream.DebouncedEventStream;

import java.util.Map;

public class SimplePushHandler implements PushHandler {
    DebouncedEventStream dispatcher;
    PushMessageBuilder mapper;

    SimplePushHandler() {
    }

    @Override
    public void handle(Map<String, String> messageData) {
        dispatcher.publish(mapper.buildHuntMessage(messageData));
    }
}
