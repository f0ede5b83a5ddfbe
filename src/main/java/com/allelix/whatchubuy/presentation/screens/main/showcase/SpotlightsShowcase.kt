/*
 * Shows the third tutorial overlay, spotlighting the spotlights RecyclerView with a rounded
 * rectangle. After show(), both arrows get the same top margin, which puts them just below the
 * list's visible bottom edge plus a tiny gap. Dismissing the overlay forwards to the given
 * listener through SpotlightsDismissListener. Unlike MenuShowcase, both arrows share the gap here.
 */
package com.allelix.whatchubuy.presentation.screens.main.showcase

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.github.florent37.tutoshowcase.TutoShowcase
import com.allelix.whatchubuy.R
import com.allelix.whatchubuy.listener.DismissListener
import com.allelix.whatchubuy.listener.animateIn

class SpotlightsShowcase {
    fun show(activity: Activity, onDismissListener: DismissListener) {
        val view = activity.findViewById<RecyclerView>(R.id.recycler_spotlights)

        val builder = TutoShowcase.from(activity)
        builder.setListener(SpotlightsDismissListener(onDismissListener))
        builder.setContentView(R.layout.showcase_spotlight)
        // A null click listener on the content container leaves tap handling to the library.
        val showcase = builder.on(view).addRoundRect().onClickContentView(R.id.layout_showcase_container, null)

        showcase.show()

        positionArrows(activity, view)

        animateIn(activity, showcase)
    }

    private fun positionArrows(activity: Activity, spotlights: RecyclerView) {
        // The value is computed once and shared, so the left and right arrows stay level.
        val top = computeArrowTop(spotlights)

        val leftArrow = activity.findViewById<View>(R.id.image_left_arrow)
        val leftMarginLayout = leftArrow.layoutParams as ViewGroup.MarginLayoutParams
        leftMarginLayout.topMargin = top

        val rightArrow = activity.findViewById<View>(R.id.image_right_arrow)
        val rightMarginLayout = rightArrow.layoutParams as ViewGroup.MarginLayoutParams
        rightMarginLayout.topMargin = top
    }

    private fun computeArrowTop(spotlights: RecyclerView): Int {
        val spotlightsRect = Rect()
        spotlights.getGlobalVisibleRect(spotlightsRect)
        // For example, a top of 400, a height of 220 and a gap of 8 give a top margin of 628 for
        // both arrows.
        return spotlightsRect.top + spotlightsRect.height() + spotlights.resources.getDimensionPixelOffset(R.dimen.margin_tiny)
    }
}
