/*
 * Maps an integer endpoint code to the path segment used in image URLs. Codes 0 to 10 each have a
 * segment; any other value throws IllegalArgumentException.
 */
package com.allelix.whatchubuy.mapping.url;

public final class EndpointPaths {

  public static String pathFor(int endpoint) {
    String value = null;
    // For example, 9 gives "spin-prizes", and 11 throws with the message "Cannot map 11".
    switch (endpoint) {
      case 0:
        value = "searches";
        break;
      case 1:
        value = "listings";
        break;
      case 2:
        value = "prizes";
        break;
      case 3:
        value = "sponsors";
        break;
      case 4:
        value = "users";
        break;
      case 5:
        value = "wishlists";
        break;
      case 6:
        value = "spotlight";
        break;
      case 7:
        value = "logos";
        break;
      case 8:
        value = "visit-prizes";
        break;
      case 9:
        value = "spin-prizes";
        break;
      case 10:
        value = "locations";
        break;
      default:
        throw new IllegalArgumentException("Cannot map " + endpoint);
    }
    return value;
  }
}
