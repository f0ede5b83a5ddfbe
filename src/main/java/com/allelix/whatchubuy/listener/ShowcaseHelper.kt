/*
 * Fades in the continue image and tap-to-continue text of a tutorial showcase, then makes the
 * showcase dismissable. animateIn makes both views transparent and starts a delayed AnimatorSet.
 * Its ShowcaseAnimatorListener calls attachContinueListeners when the animation ends or is
 * cancelled. That sets one shared ContinueClickListener on the showcase container and on the
 * continue image.
 */
package com.allelix.whatchubuy.listener

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.view.View
import com.allelix.whatchubuy.R

fun animateIn(activity: Activity, showcase: com.github.florent37.tutoshowcase.TutoShowcase) {
    val continueImageView = activity.findViewById<View>(R.id.image_continue).apply { alpha = 0f }
    val continueTextView = activity.findViewById<View>(R.id.text_tap_to_continue).apply { alpha = 0f }

    val animator = AnimatorSet().apply {
        playTogether(ObjectAnimator.ofFloat(continueImageView, "alpha", 1f),
                ObjectAnimator.ofFloat(continueTextView, "alpha", 1f))
        // The fade starts after 1000 ms and lasts 400 ms, so both views are fully visible about
        // 1400 ms after start. No click listener is set in this file before then.
        startDelay = 1000
        duration = 400
        addListener(ShowcaseAnimatorListener(activity, showcase, continueImageView))
    }
    animator.start()
}

fun attachContinueListeners(activity: Activity, showcase: com.github.florent37.tutoshowcase.TutoShowcase, continueView: View) {
    setContinueClickListeners(activity, showcase, continueView)
}

private fun setContinueClickListeners(activity: Activity, showcase: com.github.florent37.tutoshowcase.TutoShowcase, continueView: View) {
    val clickListener = ContinueClickListener(showcase)
    // The container and the continue image share one listener, so tapping either dismisses the
    // same showcase.
    activity.findViewById<View>(R.id.layout_showcase_container).setOnClickListener(clickListener)
    continueView.setOnClickListener(clickListener)
}
