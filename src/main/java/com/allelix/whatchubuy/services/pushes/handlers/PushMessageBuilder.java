/*
 * Turns the key-value data of an incoming push, or the extras of an Intent, into typed event
 * objects. Each build method reads fields through MapExtras for maps or IntentExtras for intents,
 * resolves image URLs through ImageUrlBuilder and localized text through the Context, and returns
 * the result of the event type's static factory. The four package fields must be set by
 * PushMessageBuilderMembersInjector before any build method runs, because the constructor leaves
 * them null. Each Intent method has a Map counterpart that builds the same event type, and every
 * Intent method takes its title from getType instead of a title field.
 */
package com.allelix.whatchubuy.services.pushes.handlers;

import android.content.Context;
import android.content.Intent;

import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.event.model.BonusEvent;
import com.allelix.whatchubuy.event.model.CommentEvent;
import com.allelix.whatchubuy.event.model.ItemFoundEvent;
import com.allelix.whatchubuy.event.model.RatedReviewEvent;
import com.allelix.whatchubuy.event.model.ReviewEvent;
import com.allelix.whatchubuy.event.model.ScoreData;
import com.allelix.whatchubuy.event.model.SessionEvent;
import com.allelix.whatchubuy.event.model.TimedScoreEvent;
import com.allelix.whatchubuy.model.adhoc.AdHocButton;
import com.allelix.whatchubuy.model.adhoc.Event;
import com.allelix.whatchubuy.image2.Category2;
import com.allelix.whatchubuy.mapping.url.ImageUrlBuilder;
import com.allelix.whatchubuy.helpers.HtmlUtils;
import com.allelix.whatchubuy.services.pushes.extras.IntentExtras;
import com.allelix.whatchubuy.services.pushes.extras.MapExtras;
import com.allelix.whatchubuy.util.checks.RatingBand;
import com.allelix.whatchubuy.domain.convert.url.ImageType;

import java.util.List;
import java.util.Map;

public class PushMessageBuilder {

  /**
   * Used only for getString on resource ids.
   */
  Context context;
  /**
   * Builds the listing and search image URLs; every call in this class passes 1 as the last
   * argument.
   */
  ImageUrlBuilder stringProvider;
  /**
   * Reads fields from push data maps for the Map-taking methods.
   */
  MapExtras pushDataReader;
  /**
   * Reads fields from Intent extras for the Intent-taking methods.
   */
  IntentExtras intentDataReader;

  PushMessageBuilder() {
  }

  /**
   * Computes rank minus penalty. A zero change returns a plain string with no format arguments.
   * Any other value, negative included, is formatted with the change and the display rank, then
   * parsed as HTML. For example, rank 12 and penalty 2 give 10, so the gained-score string
   * receives 10 and displayRank.
   */
  private CharSequence buildSubmittedText(String displayRank, ScoreData scoreData) {
    int scoreChange = scoreData.getRank() - scoreData.getPenalty();
    int resourceId = R.string.listing_submitted_you_gained_score;
    if (scoreChange == 0) {
      // This reassignment only picks the string for the early return; the HTML path below keeps
      // the gained-score id.
      resourceId = R.string.listing_submitted_you_will_gain_points;
      return context.getString(resourceId);
    }
    return HtmlUtils.fromHtml(context.getString(resourceId, scoreChange, displayRank));
  }

  /**
   * Reads the six score fields in the order ScoreData.create expects; readScoreFromIntent reads
   * the same fields from extras, so the two must stay in step.
   */
  private ScoreData readScore(Map<String, String> data) {
    return ScoreData.create(pushDataReader.getOldScore(data),
        pushDataReader.getNewScore(data),
        pushDataReader.getOldLevel(data),
        pushDataReader.getNewLevel(data),
        pushDataReader.getNextLevelScore(data),
        pushDataReader.getSpinId(data));
  }

  /**
   * The title is read through getType. The body formats rank minus penalty into
   * daily_bonus and is parsed as HTML.
   */
  public BonusEvent buildDailyBonusFromIntent(Intent data) {
    String title = intentDataReader.getType(data);
    ScoreData scoreData = readScoreFromIntent(data);
    int pointChange = scoreData.getRank() - scoreData.getPenalty();
    String body = context.getString(R.string.daily_bonus, pointChange);
    return BonusEvent.create(title, HtmlUtils.fromHtml(body), scoreData);
  }

  /**
   * Builds a comment event tied to a listing or a search. A listing id takes priority: when the
   * data has both ids, hasSearchId is never checked. Each branch builds the URL from the same
   * first image with its own ImageType.
   */
  CommentEvent buildCommentMessage(Map<String, String> data) {
    String title = pushDataReader.getTitle(data);
    String body = pushDataReader.getBody(data);
    String itemTitle = pushDataReader.getItemTitle(data);
    int placeholder = Category2.getPlaceholderRes(pushDataReader.getAuthorType(data));
    // This is the same getBody value read above, so body and commentBody hold equal strings.
    String commentBody = pushDataReader.getBody(data);
    long commentId = pushDataReader.getCommentId(data);
    String firstImage = pushDataReader.getFirstImage(data);
    if (pushDataReader.hasListingId(data)) {
      String imageUrl = stringProvider.buildUrl(firstImage, ImageType.LISTINGS, 1);
      return CommentEvent.createForListing(title, body, itemTitle, placeholder, commentBody,
          pushDataReader.getListingId(data), commentId, imageUrl);
    } else if (pushDataReader.hasSearchId(data)) {
      String imageUrl = stringProvider.buildUrl(firstImage, ImageType.SEARCHES, 1);
      return CommentEvent.createForSearch(title, body, itemTitle, placeholder, commentBody,
          pushDataReader.getSearchId(data), commentId, imageUrl);
    } else {
      // Data with neither id produces no event; the exception propagates to the caller.
      throw new IllegalArgumentException(
          "Push message doesn't contain listingId or searchId");
    }
  }

  /**
   * getType gives the title; the score comes from the intent extras.
   */
  public TimedScoreEvent buildTimedScoreFromIntent(Intent data) {
    return TimedScoreEvent.create(intentDataReader.getType(data), intentDataReader.getBody(data),
        intentDataReader.getSpinId(data), readScoreFromIntent(data));
  }

  /**
   * The spin id is read twice: once for the event's own field and once inside readScore, where it
   * becomes part of ScoreData.
   */
  TimedScoreEvent buildItemFoundMessage(Map<String, String> data) {
    String title = pushDataReader.getTitle(data);
    String body = pushDataReader.getBody(data);
    long spinId = pushDataReader.getSpinId(data);
    ScoreData scoreData = readScore(data);
    return TimedScoreEvent.create(title, body, spinId, scoreData);
  }

  /**
   * The event's body slot holds the item title. The submitted text comes from buildSubmittedText,
   * which combines the rank string from the data with the score.
   */
  ReviewEvent buildRatingPayload(Map<String, String> data) {
    long listingId = pushDataReader.getListingId(data);
    String title = pushDataReader.getTitle(data);
    String body = pushDataReader.getItemTitle(data);
    String firstImage = pushDataReader.getFirstImage(data);
    String imageUrl = stringProvider.buildUrl(firstImage, ImageType.LISTINGS, 1);
    // The rank arrives as a display string and is inserted into the text unchanged; the numeric
    // change comes from ScoreData instead.
    String displayRank = pushDataReader.getRank(data);
    ScoreData scoredata = readScore(data);
    CharSequence submittedText = buildSubmittedText(displayRank, scoredata);
    return ReviewEvent.create(listingId, title, submittedText, body, imageUrl, scoredata);
  }

  /**
   * The change text is chosen by RatingBand.isBelowThree(rating); both branches format the same
   * rank-minus-penalty value.
   */
  RatedReviewEvent buildRatingMessage(Map<String, String> data) {
    String title = pushDataReader.getTitle(data);
    float rating = pushDataReader.getRating(data);
    String body = pushDataReader.getReason(data);
    long listingId = pushDataReader.getListingId(data);
    String firstImage = pushDataReader.getFirstImage(data);
    String imageUrl = stringProvider.buildUrl(firstImage, ImageType.LISTINGS, 1);
    String itemTitle = pushDataReader.getItemTitle(data);
    ScoreData scoreData = readScore(data);
    CharSequence changeText = buildRatingChangeText(scoreData, rating);
    return RatedReviewEvent.create(title, changeText, rating, body, itemTitle, listingId, imageUrl,
        scoreData);
  }

  /**
   * Level-up event with a plain title and body plus the spin win and campaign ids; no score data
   * is read.
   */
  SessionEvent buildLevelUpMessage(Map<String, String> data) {
    String title = pushDataReader.getTitle(data);
    String body = pushDataReader.getBody(data);
    long spinWinId = pushDataReader.getSpinWinId(data);
    long spinWinCampaignId = pushDataReader.getSpinWinCampaignId(data);
    return SessionEvent.create(title, body, spinWinId, spinWinCampaignId);
  }

  /**
   * getType fills the Event's title slot.
   */
  public Event buildSpinMessage(Intent data) {
    String type = intentDataReader.getType(data);
    String body = intentDataReader.getBody(data);
    long activityId = intentDataReader.getActivityId(data);
    List<AdHocButton> buttons = intentDataReader.getButtons(data);
    boolean fullPage = intentDataReader.isFullPage(data);
    String imageUrl = intentDataReader.getImageUrl(data);
    String imageLink = intentDataReader.getImageLink(data);
    return Event.create(type, body, activityId, fullPage, imageUrl, imageLink, buttons);
  }

  /**
   * Map counterpart of buildSpinMessage; Event.create receives the title, body, activity id,
   * full-page flag, image URL, image link and buttons in that order.
   */
  Event buildAdhocMessage(Map<String, String> data) {
    String title = pushDataReader.getTitle(data);
    String body = pushDataReader.getBody(data);
    long activityId = pushDataReader.getActivityId(data);
    List<AdHocButton> buttons = pushDataReader.getButtons(data);
    boolean fullPage = pushDataReader.isFullPage(data);
    String imageUrl = pushDataReader.getImageUrl(data);
    String imageLink = pushDataReader.getImageLink(data);
    return Event.create(title, body, activityId, fullPage, imageUrl, imageLink, buttons);
  }

  /**
   * Formats rank minus penalty into the daily bonus string and parses it as HTML; rank 8 and
   * penalty 3 give 5. Unlike buildSubmittedText, a zero change is still formatted.
   */
  BonusEvent buildDailyBonus(Map<String, String> data) {
    String title = pushDataReader.getTitle(data);
    ScoreData scoreData = readScore(data);
    int pointChange = scoreData.getRank() - scoreData.getPenalty();
    String body = context.getString(R.string.daily_bonus, pointChange);
    return BonusEvent.create(title, HtmlUtils.fromHtml(body), scoreData);
  }

  /**
   * Builds an item-found event for a listing, using the listing image type; no score data is read.
   */
  ItemFoundEvent buildHuntMessage(Map<String, String> data) {
    String title = pushDataReader.getTitle(data);
    String body = pushDataReader.getBody(data);
    long listingId = pushDataReader.getListingId(data);
    String itemTitle = pushDataReader.getItemTitle(data);
    String firstImage = pushDataReader.getFirstImage(data);
    String imageUrl = stringProvider.buildUrl(firstImage, ImageType.LISTINGS, 1);
    return ItemFoundEvent.create(title, body, itemTitle, listingId, imageUrl);
  }

  /**
   * The spin win id and campaign id fill the third and fourth SessionEvent arguments, as in
   * buildLevelUpMessage.
   */
  public SessionEvent buildItemFoundFromIntent(Intent data) {
    String title = intentDataReader.getType(data);
    String body = intentDataReader.getBody(data);
    long spinWinId = intentDataReader.getSpinWinId(data);
    long spinWinCampaignId = intentDataReader.getSpinWinCampaignId(data);
    return SessionEvent.create(title, body, spinWinId, spinWinCampaignId);
  }

  /**
   * Intent counterpart of readScore; it reads the same six fields in the same order.
   */
  private ScoreData readScoreFromIntent(Intent data) {
    return ScoreData.create(intentDataReader.getOldScore(data),
        intentDataReader.getNewScore(data),
        intentDataReader.getOldLevel(data),
        intentDataReader.getNewLevel(data),
        intentDataReader.getNextLevelScore(data),
        intentDataReader.getSpinId(data));
  }

  /**
   * This mirrors buildCommentMessage for intents: the same listing-first order, image sizes and
   * exception. getType gives the title.
   */
  public CommentEvent buildHuntMessageFromIntent(Intent data) {
    String title = intentDataReader.getType(data);
    String body = intentDataReader.getBody(data);
    String itemTitle = intentDataReader.getItemTitle(data);
    int placeholder = Category2.getPlaceholderRes(intentDataReader.getAuthorType(data));
    String commentBody = intentDataReader.getBody(data);
    long commentId = intentDataReader.getCommentId(data);
    String firstImage = intentDataReader.getFirstImage(data);
    if (intentDataReader.hasListingId(data)) {
      String imageUrl = stringProvider.buildUrl(firstImage, ImageType.LISTINGS, 1);
      return CommentEvent.createForListing(title, body, itemTitle, placeholder, commentBody,
          intentDataReader.getListingId(data), commentId, imageUrl);
    } else if (intentDataReader.hasSearchId(data)) {
      String imageUrl = stringProvider.buildUrl(firstImage, ImageType.SEARCHES, 1);
      return CommentEvent.createForSearch(title, body, itemTitle, placeholder, commentBody,
          intentDataReader.getSearchId(data), commentId, imageUrl);
    } else {
      throw new IllegalArgumentException(
          "Push message doesn't contain listingId or searchId");
    }
  }

  /**
   * Picks the lost-points string when RatingBand.isBelowThree returns true and the got-score
   * string otherwise. Unlike buildSubmittedText there is no zero case, so rank 4 and penalty 4
   * still format 0 into the chosen string.
   */
  private CharSequence buildRatingChangeText(ScoreData scoreData, float rating) {
    int pointChange = scoreData.getRank() - scoreData.getPenalty();
    int resourceId = R.string.rating_change_you_got_score;
    if (RatingBand.isBelowThree(rating)) {
      resourceId = R.string.rating_change_you_lost_points;
      return HtmlUtils.fromHtml(context.getString(resourceId, pointChange));
    }
    return HtmlUtils.fromHtml(context.getString(resourceId, pointChange));
  }
}
