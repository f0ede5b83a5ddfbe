/*
 * Members injector that fills six package-private fields of a PushNotificationsService: a push
 * handler registry, map extras, a somebody-won handler, a session presenter, a SendBird connector
 * and a chat notification manager. The constructor stores one provider per field. injectMembers
 * asks each provider once and hands the value to a matching static method, which assigns the field
 * directly. Each static method can also be called alone to set a single field.
 */
package com.allelix.whatchubuy.services.pushes;

import com.allelix.whatchubuy.chat.connect.SendBirdConnector;
import com.allelix.whatchubuy.e.f.SessionPresenter;
import com.allelix.whatchubuy.factory.ChatNotificationManager;
import com.allelix.whatchubuy.services.pushes.extras.MapExtras;
import com.allelix.whatchubuy.services.pushes.handlers.PushHandlerRegistry;
import com.allelix.whatchubuy.services.pushes.handlers.SomebodyWonPushHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushNotificationsService_MembersInjector implements MembersInjector<PushNotificationsService> {
  private final Provider<PushHandlerRegistry> pushHandlerRegistryProvider;
  private final Provider<MapExtras> mapExtrasProvider;
  private final Provider<SomebodyWonPushHandler> somebodyWonPushHandlerProvider;
  private final Provider<SessionPresenter> sessionPresenterProvider;
  private final Provider<SendBirdConnector> sendBirdConnectorProvider;
  private final Provider<ChatNotificationManager> chatNotificationManagerProvider;

  /**
   * Providers are only stored here, so no dependency is obtained until injectMembers runs.
   */
  public PushNotificationsService_MembersInjector(Provider<PushHandlerRegistry> pushHandlerRegistryProvider, Provider<MapExtras> mapExtrasProvider, Provider<SomebodyWonPushHandler> somebodyWonPushHandlerProvider, Provider<SessionPresenter> sessionPresenterProvider, Provider<SendBirdConnector> sendBirdConnectorProvider, Provider<ChatNotificationManager> chatNotificationManagerProvider) {
    this.pushHandlerRegistryProvider = pushHandlerRegistryProvider;
    this.mapExtrasProvider = mapExtrasProvider;
    this.somebodyWonPushHandlerProvider = somebodyWonPushHandlerProvider;
    this.sessionPresenterProvider = sessionPresenterProvider;
    this.sendBirdConnectorProvider = sendBirdConnectorProvider;
    this.chatNotificationManagerProvider = chatNotificationManagerProvider;
  }

  @Override
  public void injectMembers(PushNotificationsService instance) {
    // Fields are set in a fixed order, with one provider get() each; whether a value is shared
    // across services depends on the binding's scope.
    injectPushHandlerRegistry(instance, pushHandlerRegistryProvider.get());
    injectMapExtras(instance, mapExtrasProvider.get());
    injectSomebodyWonPushHandler(instance, somebodyWonPushHandlerProvider.get());
    injectSessionPresenter(instance, sessionPresenterProvider.get());
    injectSendBirdConnector(instance, sendBirdConnectorProvider.get());
    injectChatNotificationManager(instance, chatNotificationManagerProvider.get());
  }

  /**
   * The field is assigned with no null check, so a null value is stored as is.
   */
  public static void injectPushHandlerRegistry(PushNotificationsService instance, PushHandlerRegistry pushHandlerRegistry) {
    instance.pushHandlerRegistry = pushHandlerRegistry;
  }

  public static void injectMapExtras(PushNotificationsService instance, MapExtras mapExtras) {
    instance.mapExtras = mapExtras;
  }

  /**
   * Like the other static injectors, this overwrites any value already in the field.
   */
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
