package com.allelix.whatchubuy.domain.interactors.links;

import android.content.Context;

import com.allelix.whatchubuy.account.UserRepository;

import d.a.c_2;

import f.a.a_2;

public final class LinkServiceFactory implements c_2<LinkService> {
  private final a_2<Context> contextProvider;

  private final a_2<UserRepository> userServiceProvider;

  public LinkServiceFactory(a_2<Context> contextProvider, a_2<UserRepository> userServiceProvider) {
    this.contextProvider = contextProvider;
    this.userServiceProvider = userServiceProvider;
  }

  /**
   * Returns a new LinkService each call, taking Context and UserRepository from their providers at
   * that moment, not when the factory is built.
   */
  @Override
  public LinkService get() {
    return new LinkService(contextProvider.get(), userServiceProvider.get());
  }

  public static LinkServiceFactory create(a_2<Context> contextProvider, a_2<UserRepository> userServiceProvider) {
    return new LinkServiceFactory(contextProvider, userServiceProvider);
  }
}
