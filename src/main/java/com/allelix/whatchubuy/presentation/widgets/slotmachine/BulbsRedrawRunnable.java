package com.allelix.whatchubuy.presentation.widgets.slotmachine;

/**
 * Triggers a redraw of the bulbs view every 300 ms.
 */
class BulbsRedrawRunnable implements Runnable {

  final BulbsView bulbsView;

  BulbsRedrawRunnable(BulbsView bulbsView) {
    this.bulbsView = bulbsView;
  }

  @Override
  public void run() {
    bulbsView.invalidate();
    // Reposts itself, so redraws continue until removed from the handler.
    bulbsView.handler.postDelayed(this, 300);
  }
}
