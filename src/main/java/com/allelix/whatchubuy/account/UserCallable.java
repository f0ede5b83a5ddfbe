/*
 * Callable that returns the User it was built with on every call; UserRepository uses it to emit
 * that user once a save completes.
 */
package com.allelix.whatchubuy.account;

import com.allelix.whatchubuy.e.g.user.User;

import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class UserCallable implements Callable {
  private final User user;

  public UserCallable(User user) {
    this.user = user;
  }

  @Override
  public final Object call() {
    return user;
  }
}
