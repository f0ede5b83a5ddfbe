/*
 * Maps push type strings to the handler that processes them: the constructor stores each injected
 * handler under fixed keys, and getHandler looks a type up by exact, case-sensitive match.
 */
package com.allelix.whatchubuy.services.pushes.handlers;

import java.util.HashMap;
import java.util.Map;

public class PushHandlerRegistry {

  private final Map<String, PushHandler> handlers;

  PushHandlerRegistry(SimplePushHandler itemFoundHandler,
      TrackedPushHandler bonusHandler,
      StatusPushHandler huntHandler,
      CommentPushHandler commentHandler,
      RatingPushHandler ratingHandler,
      EventPushHandler levelUpHandler,
      DefaultPushHandler adhocHandler,
      SpinSlotMachinePushHandler spinHandler) {
    handlers = new HashMap<>();
    handlers.put("item_found", itemFoundHandler);
    handlers.put("bonus", bonusHandler);
    handlers.put("hunt", huntHandler);
    handlers.put("comment", commentHandler);
    handlers.put("rating", ratingHandler);
    handlers.put("level_up", levelUpHandler);
    handlers.put("adhoc", adhocHandler);
    // One DefaultPushHandler instance is stored under both "adhoc" and "repeat", so nine keys
    // share eight handlers.
    handlers.put("repeat", adhocHandler);
    handlers.put("spin", spinHandler);
  }

  public PushHandler getHandler(String type) {
    // Returns null for any type without a key above.
    return handlers.get(type);
  }
}
