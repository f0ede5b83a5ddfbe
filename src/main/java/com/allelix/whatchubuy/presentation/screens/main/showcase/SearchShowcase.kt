/*
 * Shows the first tutorial overlay, spotlighting the search layout with a rounded rectangle. The
 * arrow inside the overlay's content view is placed only after show() has been called. Its top
 * margin is set to just below the search view's visible bottom edge. Dismissing the overlay calls
 * the given listener through SearchDismissListener, and in the coordinator's chain that listener
 * is ShowNearbyStep.
 */
package com.allelix.whatchubuy.presentation.screens.main.showcase

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import com.github.florent37.tutoshowcase.TutoShowcase
import com.allelix.whatchubuy.R
import com.allelix.whatchubuy.listener.DismissListener
import com.allelix.whatchubuy.listener.animateIn

class SearchShowcase {
    fun show(activity: Activity, onDismissListener: DismissListener) {
        val searchView = activity.findViewById<View>(R.id.layout_search)

        val builder = TutoShowcase.from(activity)
        builder.setListener(SearchDismissListener(onDismissListener))
        builder.setContentView(R.layout.showcase_search)
        // The content container's click listener is null, so the showcase library handles taps
        // itself.
        val showcase = builder.on(searchView).addRoundRect().onClickContentView(R.id.layout_showcase_container, null)

        showcase.show()

        positionArrow(activity, searchView)

        animateIn(activity, showcase)
    }

    private fun positionArrow(activity: Activity, search: View) {
        val sub = activity.findViewById<View>(R.id.image_arrow)
        val lpSub = sub.layoutParams as ViewGroup.MarginLayoutParams
        lpSub.topMargin = computeArrowTop(search)
    }

    private fun computeArrowTop(search: View): Int {
        val searchRect = Rect()
        search.getGlobalVisibleRect(searchRect)
        // For example, a visible rect with top 80 and height 56, plus a tiny margin of 8, gives a
        // top margin of 144.
        return searchRect.top + searchRect.height() + search.resources.getDimensionPixelOffset(R.dimen.margin_tiny)
    }
}
