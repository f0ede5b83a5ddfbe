/*
 * Keeps ViewFader.showing true from the start of a fade-in until it ends or is cancelled, so
 * show() skips starting another fade-in in the meantime.
 */
package com.allelix.whatchubuy.presentation.screens.listings.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class FadeInListener extends AnimatorListenerAdapter {

  final ViewFader fader;

  FadeInListener(ViewFader fader) {
    this.fader = fader;
  }

  @Override
  public void onAnimationStart(Animator animation) {
    fader.showing = true;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    fader.showing = false;
  }

  @Override
  public void onAnimationCancel(Animator animation) {
    fader.showing = false;
  }
}
