package com.allelix.whatchubuy.services.pushes;

import com.allelix.whatchubuy.chat.connect.SendBirdConnector;
import com.allelix.whatchubuy.e.f.SessionPresenter;
import com.allelix.whatchubuy.factory.ChatNotificationManager;
import com.allelix.whatchubuy.services.pushes.extras.MapExtras;
import com.allelix.whatchubuy.services.pushes.handlers.PushHandlerRegistry;
import com.allelix.whatchubuy.services.pushes.handlers.SomebodyWonPushHandler;

import d.b_2;

/**
 * Each method writes one field of the service directly, with no checks. A null is stored as is,
 * and nothing fixes the order of the calls. These fields must stay non-private in this package,
 * and renaming one means changing its matching setter here.
 */
public final class PushNotificationsService_MembersInjector implements b_2<PushNotificationsService> {
  public static void injectPushHandlerRegistry(PushNotificationsService instance, PushHandlerRegistry pushHandlerRegistry) {
    instance.pushHandlerRegistry = pushHandlerRegistry;
  }

  public static void injectMapExtras(PushNotificationsService instance, MapExtras mapExtras) {
    instance.mapExtras = mapExtras;
  }

  public static void injectSomebodyWonPushHandler(PushNotificationsService instance, SomebodyWonPushHandler somebodyWonPushHandler) {
    instance.somebodyWonPushHandler = somebodyWonPushHandler;
  }

  public static void injectSessionPresenter(PushNotificationsService instance, SessionPresenter sessionPresenter) {
    instance.sessionPresenter = sessionPresenter;
  }

  public static void injectSendBirdConnector(PushNotificationsService instance, SendBirdConnector sendBirdConnector) {
    instance.sendBirdConnector = sendBirdConnector;
  }

  public static void injectChatNotificationManager(PushNotificationsService instance, ChatNotificationManager chatNotificationManager) {
    instance.chatNotificationManager = chatNotificationManager;
  }
}
