/*
 * Shows the second tutorial overlay, on the first row of nearby listings. The list itself is not
 * the target. A transparent view, sized to one listing row, is added over the list's top-left
 * corner and spotlighted instead. The view is added before the showcase is built and is removed by
 * NearbyShowcaseListener when the showcase is dismissed. That listener then passes the dismissal
 * on. The arrows are pinned by their bottom margin, measured from the list's y position.
 */
package com.allelix.whatchubuy.presentation.screens.main.showcase

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.github.florent37.tutoshowcase.TutoShowcase
import com.allelix.whatchubuy.R
import com.allelix.whatchubuy.helpers.StatusBarUtils
import com.allelix.whatchubuy.listener.DismissListener
import com.allelix.whatchubuy.listener.animateIn

class NearYouShowcase {
    fun show(activity: Activity, onDismissListener: DismissListener) {
        val listingsRecyclerView = activity.findViewById<RecyclerView>(R.id.recycler_listings)
        // Transparent placeholder over the first row of listings, used as the highlight target
        val showcaseView = addOverlay(activity, listingsRecyclerView)

        val builder = TutoShowcase.from(activity)
        // The listener keeps references to the list and the placeholder view, because it needs
        // both to remove the placeholder.
        builder.setListener(NearbyShowcaseListener(this, listingsRecyclerView, showcaseView, onDismissListener))
        builder.setContentView(R.layout.showcase_item_near_you)
        val showcase = builder.on(showcaseView).addRoundRect().onClickContentView(R.id.layout_showcase_container, null)

        showcase.show()

        positionArrows(activity, listingsRecyclerView)

        animateIn(activity, showcase)
    }

    private fun addOverlay(activity: Activity, listingsRecyclerView: RecyclerView): View {
        val showcaseView = View(activity)
        // x and y are relative to the list's parent, and the placeholder is added to that same
        // parent, so it lines up with the list's top-left corner.
        showcaseView.x = listingsRecyclerView.x
        showcaseView.y = listingsRecyclerView.y
        showcaseView.setBackgroundResource(android.R.color.transparent)
        val resources = activity.resources
        val height = resources.getDimensionPixelSize(R.dimen.height_nearby_listing_image)
        val gap = resources.getDimensionPixelOffset(R.dimen.margin_tiniest)
        // The height covers one listing image plus the smallest gap, for example 300 + 4 = 304
        // pixels; the width matches the parent.
        showcaseView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height + gap)

        val parent = listingsRecyclerView.parent as ViewGroup
        // The view is added as the parent's last child, so it is drawn above the list.
        parent.addView(showcaseView)

        return showcaseView
    }

    /**
     * Called on dismissal; it looks up the parent again the same way addOverlay did.
     */
    internal fun removeOverlay(listingsRecyclerView: RecyclerView, showcaseView: View) {
        val parent = listingsRecyclerView.parent as ViewGroup
        parent.removeView(showcaseView)
    }

    private fun positionArrows(activity: Activity, listingsRecyclerView: RecyclerView) {
        val margin = computeArrowMargin(activity, listingsRecyclerView)
        val leftArrow = activity.findViewById<View>(R.id.image_left_arrow)
        val leftMargins = leftArrow.layoutParams as ViewGroup.MarginLayoutParams
        leftMargins.bottomMargin = margin

        val rightArrow = activity.findViewById<View>(R.id.image_right_arrow)
        val rightMargins = rightArrow.layoutParams as ViewGroup.MarginLayoutParams
        rightMargins.bottomMargin = margin
    }

    private fun computeArrowMargin(activity: Activity, listingsRecyclerView: RecyclerView): Int {
        val gap = activity.resources.getDimensionPixelOffset(R.dimen.margin_tiny)
        val screenHeight = StatusBarUtils.getWindowHeightWithoutStatusBar(activity)
        val y = listingsRecyclerView.y
        // For example, a window height of 1800, y = 600 and a gap of 8 give (1800 - 600) + 8 =
        // 1208 as the bottom margin; the float is truncated by toInt.
        return (screenHeight - y).toInt() + gap
    }
}
