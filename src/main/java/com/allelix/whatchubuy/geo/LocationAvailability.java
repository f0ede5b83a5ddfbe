/*
 * Immutable result of a location-settings check: either available with no exception, or
 * unavailable with an optional ResolvableApiException a caller can use to ask the user to change
 * settings. Instances come only from the two static factories, as the constructor is private.
 */
package com.allelix.whatchubuy.geo;

import com.google.android.gms.common.api.ResolvableApiException;

public final class LocationAvailability {

  private final boolean available;
  private final ResolvableApiException resolvableApiException;

  private LocationAvailability(boolean available, ResolvableApiException resolvableApiException) {
    this.available = available;
    this.resolvableApiException = resolvableApiException;
  }

  public static LocationAvailability createAvailable() {
    return new LocationAvailability(true, null);
  }

  public ResolvableApiException getResolvableApiException() {
    return resolvableApiException;
  }

  public boolean isAvailable() {
    return available;
  }

  /**
   * The exception may be null, which LocationProvider uses when the settings can't be fixed, so
   * check for null before resolving.
   */
  public static LocationAvailability createUnavailable(ResolvableApiException resolvableApiException) {
    return new LocationAvailability(false, resolvableApiException);
  }

  @Override
  public String toString() {
    return "LocationAvailability{" +
        "available=" + available +
        ", resolvableApiException=" + resolvableApiException +
        '}';
  }
}
