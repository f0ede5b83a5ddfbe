/*
 * Wraps a Runnable as a platform Animatable2 callback for an AnimatedVectorDrawable, a feature
 * that needs API 23. When the animation ends, every callback on that drawable is cleared and then
 * the Runnable runs.
 */
package com.allelix.whatchubuy.helpers;

import android.annotation.TargetApi;
import android.graphics.drawable.Animatable2;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;

final class AnimationEndCallback extends Animatable2.AnimationCallback {

  final AnimatedVectorDrawable drawable;

  final Runnable onEnd;

  AnimationEndCallback(AnimatedVectorDrawable drawable, Runnable onEnd) {
    super();
    this.drawable = drawable;
    this.onEnd = onEnd;
  }

  @Override
  @TargetApi(23)
  public void onAnimationEnd(Drawable drawable) {
    super.onAnimationEnd(drawable);
    // Clearing comes before onEnd runs, so any callback that onEnd registers or any restart it
    // starts is not removed afterwards.
    this.drawable.clearAnimationCallbacks();
    onEnd.run();
  }
}
