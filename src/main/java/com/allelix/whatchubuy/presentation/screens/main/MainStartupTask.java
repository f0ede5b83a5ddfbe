/*
 * Endless-scroll listener whose run hook calls the main presenter's loadUser, which appends the
 * next listings page.
 */
package com.allelix.whatchubuy.presentation.screens.main;

import com.allelix.whatchubuy.common.recycler.scroll.EndlessScrollListener;

class MainStartupTask extends EndlessScrollListener {

  final MainActivity activity;

  MainStartupTask(MainActivity activity) {
    this.activity = activity;
  }

  @Override protected void run() {
    activity.presenter.loadUser();
  }
}
