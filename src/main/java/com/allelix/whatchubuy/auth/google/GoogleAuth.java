package com.allelix.whatchubuy.auth.google;

import android.content.Context;

import com.google.android.gms.auth.a.a_2;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.d_2;
import com.allelix.whatchubuy.domain.users.exceptions.GoogleConnectionException;

import e.b.b_2;
import e.b.s;
import e.b.v;

public class GoogleAuth {

  private final Context context;
  /**
   * Package-private so GoogleConnectionCallbacks can read it.
   */
  d_2 client;

  GoogleAuth(Context context) {
    this.context = context;
  }

  public void disconnect() {
    // A no-op before the first connect().
    if (client != null) {
      client.d();
    }
  }

  public s<Boolean> isSignedIn() {
    return connect()
        .e(client -> a_2.j.c(client).a());
  }

  public b_2 signOut() {
    return connect()
        .c((e.b.c.f_2<d_2>) a_2.j::d)
        .c();
  }

  // Reuses the connected client, otherwise builds and connects a new one
  public s<d_2> connect() {
    // A stored client whose h() is false is replaced, not reused.
    if (client != null && client.h()) {
      return s.a(client);
    }

    return s.a((v<d_2>) emitter -> {

      GoogleSignInOptions gso = new GoogleSignInOptions.a_2(GoogleSignInOptions.f)
          .a("YOUR_CLIENT_ID.apps.googleusercontent.com")
          .b()
          .a();

      d_2.a_2 connectionClientBuilder = new d_2.a_2(context)
          .a(a_2.g, gso)
          .a(new GoogleConnectionCallbacks(this, emitter))
          .a(connectionResult -> {
            if (!emitter.a()) {
              emitter.a(new GoogleConnectionException());
            }
          });

      // Assigned before c() is called, so owner.client is already set whenever the callbacks read
      // it.
      client = connectionClientBuilder.a();
      client.c();
    });
  }
}
