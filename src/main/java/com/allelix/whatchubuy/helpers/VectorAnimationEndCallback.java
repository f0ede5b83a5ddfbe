/*
 * Compat version of AnimationEndCallback for AnimatedVectorDrawableCompat, which works without the
 * API 23 platform class. When the animation ends, it clears every callback on the stored drawable
 * and then runs the given Runnable.
 */
package com.allelix.whatchubuy.helpers;

import android.graphics.drawable.Drawable;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

final class VectorAnimationEndCallback extends Animatable2Compat.AnimationCallback {

  final AnimatedVectorDrawableCompat drawable;

  final Runnable onEnd;

  VectorAnimationEndCallback(AnimatedVectorDrawableCompat drawable, Runnable onEnd) {
    super();
    this.drawable = drawable;
    this.onEnd = onEnd;
  }

  @Override
  public void onAnimationEnd(Drawable drawable) {
    super.onAnimationEnd(drawable);
    // The stored drawable is cleared before onEnd runs, so any callbacks that onEnd registers are
    // not removed.
    this.drawable.clearAnimationCallbacks();
    onEnd.run();
  }
}
