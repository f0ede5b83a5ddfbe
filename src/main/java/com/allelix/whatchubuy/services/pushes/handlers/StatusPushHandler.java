/*
 * Handles a push by building a ReviewEvent with buildRatingPayload, writing the event's points,
 * rank and streak to the user repository with setDate, and then publishing the event on the
 * stream.
 */
package com.allelix.whatchubuy.services.pushes.handlers;

import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.events.stream.DebouncedEventStream;
import com.allelix.whatchubuy.event.model.ReviewEvent;
import com.allelix.whatchubuy.event.model.ScoreData;

import java.util.Map;

public class StatusPushHandler implements PushHandler {
    DebouncedEventStream dispatcher;
    PushMessageBuilder mapper;
    UserRepository repository;

    StatusPushHandler() {
    }

    @Override
    public void handle(Map<String, String> messageData) {
        ReviewEvent message = mapper.buildRatingPayload(messageData);
        ScoreData data = message.getScoreData();
        // No timestamp is stored here, unlike EventPushHandler, which calls setDateWithTime.
        repository.setDate(data.getPoints(), data.getRank(), data.getStreak());
        dispatcher.publish(message);
    }
}
