/*
 * Forwards GoogleApiClient connection callbacks to the SingleEmitter created in
 * GoogleAuth.connect(): it emits the owner's stored client on connection and a
 * GoogleConnectionException on suspension.
 */
package com.allelix.whatchubuy.auth.google;

import android.os.Bundle;

import com.google.android.gms.common.api.GoogleApiClient;
import com.allelix.whatchubuy.domain.users.exceptions.GoogleConnectionException;

import io.reactivex.SingleEmitter;

class GoogleConnectionCallbacks implements GoogleApiClient.ConnectionCallbacks {

  final GoogleAuth owner;
  final SingleEmitter<GoogleApiClient> emitter;

  GoogleConnectionCallbacks(GoogleAuth owner, SingleEmitter<GoogleApiClient> emitter) {
    this.owner = owner;
    this.emitter = emitter;
  }

  @Override public void onConnectionSuspended(int i) {
    // The isDisposed guard makes a callback that arrives after the subscriber has gone do nothing.
    if (!emitter.isDisposed()) {
      emitter.onError(new GoogleConnectionException());
    }
  }

  @Override public void onConnected(Bundle bundle) {
    if (!emitter.isDisposed()) {
      emitter.onSuccess(owner.client);
    }
  }

}
