/*
 * Handles a rating push. It builds a RatedReviewEvent from the data, passes the event score's
 * points, rank and streak to UserRepository.setDate, and then publishes the event.
 */
package com.allelix.whatchubuy.services.pushes.handlers;

import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.events.stream.DebouncedEventStream;
import com.allelix.whatchubuy.event.model.RatedReviewEvent;
import com.allelix.whatchubuy.event.model.ScoreData;

import java.util.Map;

public class RatingPushHandler implements PushHandler {

  PushMessageBuilder messageBuilder;
  DebouncedEventStream ratingRepository;
  UserRepository scoreNotifier;

  RatingPushHandler() {
  }

  @Override
  public void handle(Map<String, String> data) {
    RatedReviewEvent event = messageBuilder.buildRatingMessage(data);
    ScoreData scoreData = event.getScoreData();
    // This call comes first, so it has already been made when subscribers receive the event.
    scoreNotifier.setDate(scoreData.getPoints(), scoreData.getRank(), scoreData.getStreak());
    ratingRepository.publish(event);
  }
}
