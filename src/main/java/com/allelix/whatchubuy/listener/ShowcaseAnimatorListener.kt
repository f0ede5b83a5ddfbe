/*
 * Animator listener that attaches the showcase's dismissing click listeners once the continue
 * views' fade-in ends or is cancelled. Because cancellation is handled too, the showcase can still
 * be dismissed even if the fade never finishes.
 */
package com.allelix.whatchubuy.listener

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.view.View

class ShowcaseAnimatorListener(private val activity: Activity,
                               private val showcase: com.github.florent37.tutoshowcase.TutoShowcase,
                               private val continueView: View)
    : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        attachContinueListeners(activity, showcase, continueView)
    }

    override fun onAnimationCancel(animation: Animator) {
        super.onAnimationCancel(animation)
        attachContinueListeners(activity, showcase, continueView)
    }

}
