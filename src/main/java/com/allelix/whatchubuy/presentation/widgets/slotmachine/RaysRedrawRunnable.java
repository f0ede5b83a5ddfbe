package com.allelix.whatchubuy.presentation.widgets.slotmachine;

/**
 * Triggers a redraw of the rays view every 300 ms.
 */
class RaysRedrawRunnable implements Runnable {

  final RaysView raysView;

  RaysRedrawRunnable(RaysView raysView) {
    this.raysView = raysView;
  }

  @Override
  public void run() {
    raysView.invalidate();
    // Reposts itself, so redraws continue until removed from the handler.
    raysView.handler.postDelayed(this, 300);
  }
}
