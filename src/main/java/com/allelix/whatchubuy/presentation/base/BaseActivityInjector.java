package com.allelix.whatchubuy.presentation.base;

import com.allelix.whatchubuy.ui.presenters.EventPresenter;

import d.b_2;

/**
 * Sets the presenter that onResume subscribes and onPause disposes.
 */
public final class BaseActivityInjector implements b_2<BaseActivity> {
  public static void injectPresenter(BaseActivity instance, EventPresenter presenter) {
    instance.presenter = presenter;
  }
}
