/*
 * Keeps ViewFader.hiding true from the start of a fade-out until it ends or is cancelled, so
 * hide() skips starting another fade-out in the meantime.
 */
package com.allelix.whatchubuy.presentation.screens.listings.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class FadeOutListener extends AnimatorListenerAdapter {

  final ViewFader fader;

  FadeOutListener(ViewFader fader) {
    this.fader = fader;
  }

  @Override
  public void onAnimationStart(Animator animation) {
    fader.hiding = true;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    fader.hiding = false;
  }

  @Override
  public void onAnimationCancel(Animator animation) {
    fader.hiding = false;
  }
}
