/*
 * Converts notification DTOs into feed items that implement Identifiable, choosing the target type
 * by the DTO's type string. toNotifications checks each DTO with isValid, logs and skips the ones
 * that fail, and converts the rest through the toNotification switch, keeping input order. isValid
 * finds types by binary search in a static array that the constructor sorts, so the lookup relies
 * on that sorting having run. Dates are parsed as UTC, and most types copy the id, the item title
 * and one linked id.
 */
package com.allelix.whatchubuy.convert;

import com.allelix.whatchubuy.notification.Notification2;
import com.allelix.whatchubuy.notification.NotificationButton;
import com.allelix.whatchubuy.notification.NotificationPayload;
import com.allelix.whatchubuy.util.datetime.DateFormatter;
import com.allelix.whatchubuy.image2.DateTime;
import com.allelix.whatchubuy.e.g.upload.FeedItem;
import com.allelix.whatchubuy.e.g.upload.Identifiable;
import com.allelix.whatchubuy.e.g.upload.ProcessingUpload;
import com.allelix.whatchubuy.e.g.upload.ScheduledUpload;
import com.allelix.whatchubuy.e.g.upload.UploadAttempt;
import com.allelix.whatchubuy.e.g.upload.UploadFailedItem;
import com.allelix.whatchubuy.e.g.upload.UploadItem;
import com.allelix.whatchubuy.e.g.upload.UploadResult;
import com.allelix.whatchubuy.model.adhoc.AdHocButton;
import com.allelix.whatchubuy.model.adhoc.ButtonAction;
import com.allelix.whatchubuy.model.adhoc.Event;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NotificationMapper {

  /**
   * Shared by every instance; listed unsorted here and sorted in place by the constructor, after
   * which it reads comment, hunt, item_found, level_up, rating, repeat, spin.
   */
  private static final String[] notificationTypes = new String[] {
      "item_found", "level_up", "comment", "rating", "hunt", "repeat", "spin"
  };

  NotificationMapper() {
    // Arrays.binarySearch requires ascending order; sorting again on later constructions leaves
    // the array unchanged.
    Arrays.sort(notificationTypes);
  }

  private FeedItem toRepeatNotification(Notification2 notification) {
    long notificationId = notification.getNotificationId();
    String title = notification.getTitle();
    String body = notification.getBody();
    DateTime notificationDate = DateFormatter.parseUtc(notification.getNotificationDate());
    NotificationPayload properties = notification.getProperties();
    // Expects a non-null button list; isValid checks only that properties exists.
    List<AdHocButton> buttons = toRepeatItems(properties.getButtons());
    Event event = Event.create(title, body, properties.getActivityId(),
        properties.isFullPage(), properties.getImageUrl(), properties.getImageLink(),
        buttons);
    return FeedItem.create(notificationId, notificationDate, event);
  }

  private UploadResult toItemFoundNotification(Notification2 notification) {
    long notificationId = notification.getNotificationId();
    String itemTitle = notification.getItemTitle();
    DateTime notificationDate = DateFormatter.parseUtc(notification.getNotificationDate());
    // Unboxing expects a non-null listing id; isValid does not check it, so a null one throws
    // NullPointerException and ends the whole toNotifications call.
    return UploadResult.create(notificationId, itemTitle, notificationDate,
        notification.getListingId().longValue());
  }

  private ProcessingUpload toLevelUpNotification(Notification2 notification) {
    long notificationId = notification.getNotificationId();
    String itemTitle = notification.getItemTitle();
    DateTime notificationDate = DateFormatter.parseUtc(notification.getNotificationDate());
    // The spin id stays boxed and is passed on without a null check.
    Long spinId = notification.getSpinId();
    boolean spinUsed = notification.isSpinUsed();
    return ProcessingUpload.create(notificationId, itemTitle, notificationDate, spinId, spinUsed);
  }

  private ScheduledUpload toCommentNotification(Notification2 notification) {
    long notificationId = notification.getNotificationId();
    String itemTitle = notification.getItemTitle();
    DateTime notificationDate = DateFormatter.parseUtc(notification.getNotificationDate());
    Long listingId = notification.getListingId();
    Long searchId = notification.getSearchId();
    // A listing id wins over a search id: listing 12 with search 7 gives the listing variant, and
    // only a lone search id gives the search variant.
    if (listingId != null) {
      return ScheduledUpload.create(notificationId, itemTitle, notificationDate, listingId.longValue());
    } else if (searchId != null) {
      return ScheduledUpload.createWithSearch(notificationId, itemTitle, notificationDate, searchId.longValue());
    } else {
      // This exception is not caught in toNotifications, so one such comment aborts the conversion
      // of the whole list.
      throw new IllegalArgumentException("New comment notification doesn't contain listingId or searchId");
    }
  }

  private UploadFailedItem toRatingNotification(Notification2 notification) {
    long notificationId = notification.getNotificationId();
    String itemTitle = notification.getItemTitle();
    DateTime notificationDate = DateFormatter.parseUtc(notification.getNotificationDate());
    // Like toItemFoundNotification, this expects a non-null listing id.
    return UploadFailedItem.create(notificationId, itemTitle, notificationDate,
        notification.getListingId().longValue());
  }

  /**
   * This uses getTitle, not getItemTitle. isValid guarantees properties is non-null for "spin".
   */
  private Identifiable toSpinNotification(Notification2 notification) {
    long notificationId = notification.getNotificationId();
    String title = notification.getTitle();
    DateTime notificationDate = DateFormatter.parseUtc(notification.getNotificationDate());
    NotificationPayload properties = notification.getProperties();
    // Win and campaign ids stay boxed and are passed on without null checks.
    Long winId = properties.getSpinWinId();
    Long campaignId = properties.getSpinWinCampaignId();
    boolean spinUsed = properties.isSpinUsed();
    return UploadAttempt.create(notificationId, title, notificationDate, winId, campaignId,
        spinUsed);
  }

  private UploadItem toHuntNotification(Notification2 notification) {
    long notificationId = notification.getNotificationId();
    String itemTitle = notification.getItemTitle();
    DateTime notificationDate = DateFormatter.parseUtc(notification.getNotificationDate());
    // Unboxing here also expects a non-null listing id.
    return UploadItem.create(notificationId, itemTitle, notificationDate, notification.getListingId().longValue());
  }

  /**
   * A notification is valid when its type is non-null and in notificationTypes, and, for "repeat"
   * and "spin" only, when it has properties. No other fields are checked.
   */
  private boolean isValid(Notification2 notification) {
    String type = notification.getType();
    if (type == null) {
      return false;
    }
    // A negative result means the type is absent; "promo" is rejected, while "rating" is found at
    // index 4 of the sorted array.
    if (Arrays.binarySearch(notificationTypes, type) < 0) {
      return false;
    }
    if (("repeat".equals(type) || "spin".equals(type)) && notification.getProperties() == null) {
      return false;
    }
    return true;
  }

  public List<Identifiable> toNotifications(List<Notification2> results) {
    // Expects a non-null list; an empty one gives an empty result.
    List<Identifiable> notifications = new ArrayList<>(results.size());
    for (Notification2 result : results) {
      String type = result.getType();
      if (!isValid(result)) {
        // A null type is logged as the text null.
        timber.log.Timber.w("Ignoring invalid notification with type %s", type);
        continue;
      }
      Identifiable notification = toNotification(result);
      notifications.add(notification);
    }
    return notifications;
  }

  private Identifiable toNotification(Notification2 result) {
    String type = result.getType();
    // A switch on a null String throws NullPointerException, a case isValid has already excluded.
    switch (type) {
      case "item_found": {
        return toItemFoundNotification(result);
      }
      case "level_up": {
        return toLevelUpNotification(result);
      }
      case "comment": {
        return toCommentNotification(result);
      }
      case "rating": {
        return toRatingNotification(result);
      }
      case "hunt": {
        return toHuntNotification(result);
      }
      case "repeat": {
        return toRepeatNotification(result);
      }
      case "spin": {
        return toSpinNotification(result);
      }
      // Not reached from toNotifications, since isValid has already rejected any type outside
      // notificationTypes.
      default: {
        throw new IllegalArgumentException("Unknown notification type " + type);
      }
    }
  }

  private List<AdHocButton> toRepeatItems(List<NotificationButton> results) {
    List<AdHocButton> buttons = new ArrayList<>(results.size());
    for (NotificationButton result : results) {
      // Each button's action string goes through ButtonAction.parse, titles are copied as they
      // are, and order follows the input.
      AdHocButton button = new AdHocButton(result.getTitle(), ButtonAction.parse(result.getAction()));
      buttons.add(button);
    }
    return buttons;
  }
}
