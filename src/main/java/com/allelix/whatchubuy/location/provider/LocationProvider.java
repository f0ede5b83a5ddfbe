/*
 * Wraps Google Play location services as RxJava Singles. getLocation either returns a fixed point
 * when the app config enables mock GPS, or asks the fused provider for one high-accuracy update,
 * emitting it through LocationResultCallback and failing with LocationNotAvailableException after
 * five seconds. checkAvailability asks the settings client whether that same request can be met
 * and maps the answer to LocationAvailability. The context and settings fields are set by the
 * injector after construction and must be filled before any method runs.
 */
package com.allelix.whatchubuy.location.provider;

import android.annotation.SuppressLint;
import android.content.Context;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;
import com.allelix.whatchubuy.AppConfig;
import com.allelix.whatchubuy.domain.googleservices.exceptions.LocationNotAvailableException;
import com.allelix.whatchubuy.domain.googleservices.exceptions.LocationPermissionException;
import com.allelix.whatchubuy.geo.LatLon;
import com.allelix.whatchubuy.geo.LocationAvailability;
import com.allelix.whatchubuy.util.checks.LocationPermission;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * This class wraps the location services and provides an rx interface
 * to get the device location. The location is transformed into a common
 * LatLon class so other services does not depend on the location service.
 */
public final class LocationProvider {

  Context context;

  AppConfig settings;

  LocationProvider() {
  }

  /**
   * Shared by the update request and the settings check, so both test the same high-accuracy,
   * single-update needs.
   */
  private LocationRequest createLocationRequest() {
    LocationRequest request = LocationRequest.create();
    request.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    request.setNumUpdates(1);
    return request;
  }

  // Fixed location returned when mock GPS is enabled.
  private Single<LatLon> fallbackLocation() {
    return Single.fromCallable(() -> new LatLon(14.550895, 121.025122));
  }

  /**
   * Only TimeoutException becomes LocationNotAvailableException; other errors, such as the
   * permission failure, pass through unchanged. The timeout disposes the upstream Single, which
   * runs the cancellable and removes the location callback.
   */
  private Single<LatLon> requestLocationWithTimeout() {
    return Single.create(this::requestSingleUpdate)
        .timeout(5, TimeUnit.SECONDS)
        .onErrorResumeNext(error -> {
          if (error instanceof TimeoutException) {
            return Single.error(new LocationNotAvailableException());
          }
          return Single.error(error);
        }).subscribeOn(AndroidSchedulers.mainThread());
  }

  public Single<LatLon> getLocation() {
    if (settings.isMockGps()) {
      return fallbackLocation();
    } else {
      return requestLocationWithTimeout();
    }
  }

  @SuppressLint("MissingPermission")
  private void requestSingleUpdate(final SingleEmitter<LatLon> emitter) {
    // Checked on each subscription, so a permission granted later takes effect on the next
    // getLocation.
    if (!LocationPermission.hasFineLocation(context)) {
      emitter.onError(new LocationPermissionException());
      return;
    }

    LocationCallback locationCallback = new LocationResultCallback(this, emitter);
    // Runs on disposal, which RxJava also performs after success or error, so the callback is
    // removed once the single update is delivered or the request fails.
    emitter.setCancellable(() -> LocationServices.getFusedLocationProviderClient(context)
        .removeLocationUpdates(locationCallback));

    // The null Looper makes callbacks arrive on the calling thread's looper, which the main-thread
    // subscription supplies; a failed request task reaches the emitter as an error.
    LocationServices.getFusedLocationProviderClient(context)
        .requestLocationUpdates(createLocationRequest(), locationCallback, null)
        .addOnFailureListener(emitter::onError);
  }

  /**
   * Unlike getLocation, this ignores the mock GPS setting and has no timeout.
   */
  public Single<LocationAvailability> checkAvailability() {
    return Single.create(emitter -> {
      LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
      builder.addLocationRequest(createLocationRequest());
      SettingsClient client = LocationServices.getSettingsClient(context);
      client.checkLocationSettings(builder.build()).addOnCompleteListener(task -> {
        try {
          task.getResult(ApiException.class);
          emitter.onSuccess(LocationAvailability.createAvailable());
        } catch (ApiException exception) {
          // Any other status code falls to default and the exception is passed to the emitter.
          switch (exception.getStatusCode()) {
            case CommonStatusCodes.RESOLUTION_REQUIRED:
              // The cast relies on the settings client reporting RESOLUTION_REQUIRED as a
              // ResolvableApiException, which the caller can resolve to show the settings dialog.
              emitter.onSuccess(LocationAvailability.createUnavailable((ResolvableApiException) exception));
              break;

            case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
              // Location settings are not satisfied. However, we have no way to fix the
              // settings so we won't show the dialog.
              emitter.onSuccess(LocationAvailability.createUnavailable(null));
              break;
            default:
              emitter.onError(exception);
              break;
          }
        }
      });
    });
  }

}
