/*
 * Maps any Throwable to one of eight integer codes by checking its type in a fixed order, and logs
 * every error through Timber first. Connection failures, timeouts and stream errors, not-logged-in
 * errors, Google services errors, location permission errors, HTTP errors, and address lookup
 * failures each get their own code. Only errors matching none of these are sent to Crashlytics.
 */
package com.allelix.whatchubuy.helpers;

import com.crashlytics.android.Crashlytics;
import com.allelix.whatchubuy.domain.googleservices.exceptions.GoogleServicesException;
import com.allelix.whatchubuy.domain.googleservices.exceptions.LocationPermissionException;
import com.allelix.whatchubuy.domain.interactors.geocoder.AddressNotAvailableException;
import com.allelix.whatchubuy.domain.users.exceptions.NotLoggedInException;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import io.fabric.sdk.android.Fabric;
import okhttp3.internal.http2.StreamResetException;

import retrofit2.HttpException;
import timber.log.Timber;

public final class ErrorClassifier {

  public static int classifyError(Throwable error) {
    Timber.e(error);
    // The checks run top to bottom and the first match wins, so a subclass covered by an earlier
    // branch never reaches a later one.
    if (error instanceof UnknownHostException //
        || error instanceof ConnectException //
        || error instanceof SocketException) {
      return 0;
    } else if (error instanceof NotLoggedInException) {
      return 5;
    } else if (error instanceof SocketTimeoutException //
        || error instanceof SSLHandshakeException //
        || error instanceof StreamResetException) {
      return 1;
    } else if (error instanceof GoogleServicesException) {
      return 3;
    } else if (error instanceof LocationPermissionException) {
      return 4;
    } else if (error instanceof HttpException) {
      // A 401 response gets the same code as NotLoggedInException, and any other HTTP status, such
      // as 404 or 500, gives 2.
      if (((HttpException) error).code() == 401) {
        return 5;
      }
      return 2;
    } else if (error instanceof AddressNotAvailableException) {
      return 6;
    } else {
      // Only errors that match no known type are reported, and they all return 7.
      reportToCrashlytics(error);
      return 7;
    }
  }

  public static void reportToCrashlytics(Throwable error) {
    // Reporting is skipped silently when Fabric has not been initialized.
    if (Fabric.isInitialized()) {
      Crashlytics.logException(error);
    }
  }

}
