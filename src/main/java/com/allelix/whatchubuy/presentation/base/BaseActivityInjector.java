/*
 * Sets BaseActivity's presenter field from a provider. injectPresenter is public and static and
 * can be used without an injector instance, while injectMembers takes a fresh value from the
 * provider on every call.
 */
package com.allelix.whatchubuy.presentation.base;

import com.allelix.whatchubuy.ui.presenters.EventPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivityInjector implements MembersInjector<BaseActivity> {
  private final Provider<EventPresenter> presenterProvider;

  public BaseActivityInjector(Provider<EventPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BaseActivity instance, EventPresenter presenter) {
    instance.presenter = presenter;
  }
}
