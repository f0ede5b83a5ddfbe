package com.allelix.whatchubuy.account;

import com.allelix.whatchubuy.e.g.user.User;

import e.b.c.h_2;

/**
 * Ignores its argument and always returns the captured user.
 */
@SuppressWarnings("unchecked")
public final class UserMerger implements h_2 {
  private final User user;

  public UserMerger(User user) {
    this.user = user;
  }

  @Override
  public final Object apply(Object outcome) {
    User user = this.user;
    return user;
  }
}
