package com.allelix.whatchubuy.presentation.screens.main;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

class DrawerCloseAction extends DrawerLayout.SimpleDrawerListener {

  final MainActivity activity;
  final Runnable onClose;

  DrawerCloseAction(MainActivity activity, Runnable onClose) {
    this.activity = activity;
    this.onClose = onClose;
  }

  @Override
  public void b(View drawer) {
    super.b(drawer);
    // A null onClose throws here, before the call on drawerLayout below.
    onClose.run();
    activity.drawerLayout.b(this);
  }
}
