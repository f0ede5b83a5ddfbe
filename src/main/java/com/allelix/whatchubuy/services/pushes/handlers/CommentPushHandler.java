/*
 * Handles a push by building a comment message from the payload map and publishing it on the event
 * stream, and both fields must be injected before handle runs.
 */
package com.allelix.whatchubuy.services.pushes.handlers;

import com.allelix.whatchubuy.events.stream.DebouncedEventStream;

import java.util.Map;

public class CommentPushHandler implements PushHandler {
    DebouncedEventStream dispatcher;
    PushMessageBuilder mapper;

    CommentPushHandler() {
    }

    @Override
    public void handle(Map<String, String> messageData) {
        dispatcher.publish(mapper.buildCommentMessage(messageData));
    }
}
