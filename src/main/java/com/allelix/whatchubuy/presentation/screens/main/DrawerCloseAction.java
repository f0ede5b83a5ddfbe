/*
 * One-shot drawer listener: when the drawer finishes closing it runs the supplied callback, then
 * removes itself from the activity's drawer layout, so it reacts to a single close.
 */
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
  public void onDrawerClosed(View drawer) {
    super.onDrawerClosed(drawer);
    onClose.run();
    activity.drawerLayout.removeDrawerListener(this);
  }
}
