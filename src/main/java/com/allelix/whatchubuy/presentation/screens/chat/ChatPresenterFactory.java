/*
 * Builds a new ChatPresenterImpl on each get() call, passing it the UserRepository that the stored
 * provider returns at that moment rather than at construction.
 */
package com.allelix.whatchubuy.presentation.screens.chat;

import com.allelix.whatchubuy.account.UserRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChatPresenterFactory implements Factory<ChatPresenterImpl> {

  private final Provider<UserRepository> userRepository;

  public ChatPresenterFactory(Provider<UserRepository> userRepository) {
    this.userRepository = userRepository;
  }

  public static ChatPresenterFactory create(Provider<UserRepository> userRepository) {
    return new ChatPresenterFactory(userRepository);
  }

  @Override
  public ChatPresenterImpl get() {
    return new ChatPresenterImpl(userRepository.get());
  }
}
