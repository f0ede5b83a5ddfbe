/*
 * Converts StoreType values to and from lower-case names. toName returns an empty string for any
 * other constant, while fromName throws IllegalArgumentException for an unknown name; a null
 * argument throws NullPointerException in either method.
 */
package com.allelix.whatchubuy.convert;

import com.allelix.whatchubuy.image.store.StoreType;

public final class StoreTypes {
  public static String toName(StoreType type) {
    switch (type) {
      case PHYSICAL:
        return "physical";
      case ONLINE:
        return "online";
    }
    return "";
  }

  public static StoreType fromName(String type) {
    switch (type) {
      case "physical":
        return StoreType.PHYSICAL;
      case "online":
        return StoreType.ONLINE;
      default:
        throw new IllegalArgumentException("Cannot map store type: " + type);
    }
  }
}
