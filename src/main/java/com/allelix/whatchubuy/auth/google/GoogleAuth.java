/*
 * Wraps a Play Services GoogleApiClient set up for Google Sign-In in RxJava types, keeping one
 * shared client in a field. connect() returns the stored client if it is connected; otherwise it
 * builds a new client and emits it when GoogleConnectionCallbacks reports onConnected.
 * isSignedIn() and signOut() both start from connect(), so each ensures a connected client first,
 * and disconnect() closes whatever client is stored.
 */
package com.allelix.whatchubuy.auth.google;

import android.content.Context;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.GoogleApiClient;
import com.allelix.whatchubuy.domain.users.exceptions.GoogleConnectionException;

import io.reactivex.Completable;
import io.reactivex.Single;

public class GoogleAuth {

  private final Context context;
  /**
   * Package-private so GoogleConnectionCallbacks can read it as owner.client; it stays null until
   * the first subscription to connect() builds a client.
   */
  GoogleApiClient client;

  GoogleAuth(Context context) {
    this.context = context;
  }

  public void disconnect() {
    if (client != null) {
      client.disconnect();
    }
  }

  public Single<Boolean> isSignedIn() {
    // Emits true only if silent sign-in succeeds without user interaction, and emits nothing until
    // the result callback fires.
    return connect()
        .flatMap(client -> Single.<Boolean>create(emitter ->
            Auth.GoogleSignInApi.silentSignIn(client)
                .setResultCallback(result -> emitter.onSuccess(result.isSuccess()))));
  }

  public Completable signOut() {
    // signOut is called for its side effect and its returned result is dropped, so completion
    // means only that the call was made.
    return connect()
        .doOnSuccess(Auth.GoogleSignInApi::signOut)
        .ignoreElement();
  }

  // Reuses the connected client, otherwise builds and connects a new one
  public Single<GoogleApiClient> connect() {
    // A stored client whose isConnected() is false is replaced, not reused.
    if (client != null && client.isConnected()) {
      return Single.just(client);
    }

    return Single.create(emitter -> {

      GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
          .requestIdToken("YOUR_CLIENT_ID.apps.googleusercontent.com")
          .requestEmail()
          .build();

      GoogleApiClient.Builder connectionClientBuilder = new GoogleApiClient.Builder(context)
          .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
          .addConnectionCallbacks(new GoogleConnectionCallbacks(this, emitter))
          .addOnConnectionFailedListener(connectionResult -> {
            if (!emitter.isDisposed()) {
              emitter.onError(new GoogleConnectionException());
            }
          });

      // Assigned before connect() is called, so owner.client is already set whenever the callbacks read
      // it.
      client = connectionClientBuilder.build();
      client.connect();
    });
  }
}
