/*
 * Builds a BonusEvent from the payload with buildDailyBonus, writes the event's points, rank and
 * streak to the user repository with setDate, and then publishes the event. Because handleEvent is
 * public, a BonusEvent built elsewhere can go through the same write-then-publish step.
 */
package com.allelix.whatchubuy.services.pushes.handlers;

import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.events.stream.DebouncedEventStream;
import com.allelix.whatchubuy.event.model.BonusEvent;
import com.allelix.whatchubuy.event.model.ScoreData;

import java.util.Map;

public class TrackedPushHandler implements PushHandler {
    DebouncedEventStream dispatcher;
    PushMessageBuilder mapper;
    UserRepository repository;

    TrackedPushHandler() {
    }

    @Override
    public void handle(Map<String, String> messageData) {
        BonusEvent message = mapper.buildDailyBonus(messageData);
        handleEvent(message);
    }

    public void handleEvent(BonusEvent bonusMessage) {
        ScoreData data = bonusMessage.getScoreData();
        repository.setDate(data.getPoints(), data.getRank(), data.getStreak());
        dispatcher.publish(bonusMessage);
    }
}
