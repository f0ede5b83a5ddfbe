package com.allelix.whatchubuy.auth.google;

import android.os.Bundle;

import com.google.android.gms.common.api.d_2;
import com.allelix.whatchubuy.domain.users.exceptions.GoogleConnectionException;

import e.b.t;

class GoogleConnectionCallbacks implements d_2.b_2 {

  final GoogleAuth owner;
  final t<d_2> emitter;

  GoogleConnectionCallbacks(GoogleAuth owner, t<d_2> emitter) {
    this.owner = owner;
    this.emitter = emitter;
  }

  /**
   * The int is not read. Every case reports GoogleConnectionException.
   */
  @Override public void e(int i) {
    if (!emitter.a()) {
      emitter.a(new GoogleConnectionException());
    }
  }

  /**
   * Emits owner.client as read now, so GoogleAuth must store the client before this can run.
   */
  @Override public void f(Bundle bundle) {
    if (!emitter.a()) {
      emitter.a(owner.client);
    }
  }

}
