/*
 * Fades a view's alpha to 0 or to 1 over 200 ms, skipping a request while a fade in the same
 * direction is already running. Only alpha changes; the view's visibility and layout stay as they
 * are.
 */
package com.allelix.whatchubuy.presentation.screens.listings.animation;

import android.view.View;

public class ViewFader {

  private static final long HIDE_ANIMATION_DURATION = 200L;

  private final View view;
  // Set while the matching fade animation is running, so it is not restarted.
  boolean hiding;
  boolean showing;

  public ViewFader(View view) {
    this.view = view;
  }

  public void hide() {
    if (hiding) return;

    view.animate()
        .alpha(0.0f)
        .setDuration(HIDE_ANIMATION_DURATION)
        .setListener(new FadeOutListener(this))
        .start();
  }

  public void show() {
    if (showing) return;

    view.animate()
        .alpha(1.0f)
        .setDuration(HIDE_ANIMATION_DURATION)
        .setListener(new FadeInListener(this))
        .start();
  }
}
