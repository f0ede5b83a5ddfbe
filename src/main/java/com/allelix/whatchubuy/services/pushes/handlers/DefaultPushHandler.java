/*
 * Handles a push by building an ad-hoc message from the payload map with buildAdhocMessage and
 * publishing it on the event stream, and both dispatcher and mapper must be injected first.
 */
package com.allelix.whatchubuy.services.pushes.handlers;

import com.allelix.whatchubuy.events.stream.DebouncedEventStream;

import java.util.Map;

public class DefaultPushHandler implements PushHandler {
    DebouncedEventStream dispatcher;
    PushMessageBuilder mapper;

    DefaultPushHandler() {
    }

    @Override
    public void handle(Map<String, String> messageData) {
        dispatcher.publish(mapper.buildAdhocMessage(messageData));
    }
}
