/*
 * Function that ignores its input and always returns the User given at construction, so the user
 * is kept after a connect step emits.
 */
package com.allelix.whatchubuy.account;

import com.allelix.whatchubuy.e.g.user.User;

import io.reactivex.functions.Function;

@SuppressWarnings("unchecked")
public final class UserMerger implements Function {
  private final User user;

  public UserMerger(User user) {
    this.user = user;
  }

  @Override
  public final Object apply(Object outcome) {
    return user;
  }
}
