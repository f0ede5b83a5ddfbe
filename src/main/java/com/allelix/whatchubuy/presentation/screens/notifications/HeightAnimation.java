/*
 * Animates the height of NotificationsActivity's notifications container. On each frame it sets
 * the layout height to the start height plus a fraction of the signed delta, then reapplies the
 * layout params so that the change takes effect.
 */
package com.allelix.whatchubuy.presentation.screens.notifications;

import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

class HeightAnimation extends Animation {
    final NotificationsActivity activity;
    final int startHeight;
    final int heightDelta;

    HeightAnimation(NotificationsActivity activity, int startHeight, int heightDelta) {
        this.activity = activity;
        this.startHeight = startHeight;
        this.heightDelta = heightDelta;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation transformation) {
        ViewGroup.LayoutParams params = activity.notificationsViewGroup.getLayoutParams();
        // Linear in the interpolated time. With start 500 and delta -160, time 0.5 gives 420 and
        // time 1.0 gives 340; the cast truncates fractions.
        params.height = (int) (startHeight + (heightDelta * interpolatedTime));
        activity.notificationsViewGroup.setLayoutParams(params);
    }

    /**
     * Returning true tells the animation framework that this animation changes the view's size
     * rather than only drawing it differently.
     */
    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
