/*
 * Turns a push into a TimedScoreEvent with buildItemFoundMessage, stores the event's points, rank,
 * streak and timestamp in the user repository, and then publishes the event. Because handleEvent
 * is public, an event that has already been built can take the same store-then-publish path
 * without a payload map.
 */
package com.allelix.whatchubuy.services.pushes.handlers;

import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.events.stream.DebouncedEventStream;
import com.allelix.whatchubuy.event.model.ScoreData;
import com.allelix.whatchubuy.event.model.TimedScoreEvent;

import java.util.Map;

public class EventPushHandler implements PushHandler {
    DebouncedEventStream dispatcher;
    PushMessageBuilder mapper;

    UserRepository repository;

    EventPushHandler() {
    }

    @Override
    public void handle(Map<String, String> messageData) {
        TimedScoreEvent message = mapper.buildItemFoundMessage(messageData);
        handleEvent(message);
    }

    public void handleEvent(TimedScoreEvent message) {
        ScoreData scoreData = message.getScoreData();
        repository.setDateWithTime(scoreData.getPoints(), scoreData.getRank(), scoreData.getStreak(), message.getTimestamp());
        dispatcher.publish(message);
    }
}
