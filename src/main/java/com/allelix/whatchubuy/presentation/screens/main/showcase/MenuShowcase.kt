/*
 * Shows the last tutorial overlay, spotlighting the menu icon and, when asked, three more icons at
 * the end of the menu. The overlay is built and shown first, and the arrows are placed afterwards.
 * The arrows sit just below the bottom edge of the menu icon on screen. Dismissing the overlay
 * calls the given listener through MenuDismissListener, so the caller decides what runs next.
 * Arrow placement only changes the existing layout params, so it depends on the arrow views
 * already being reachable through the activity.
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

class MenuShowcase {
    fun show(activity: Activity, showEndItems: Boolean, onDismissListener: DismissListener) {
        val builder = TutoShowcase.from(activity)
        builder.setListener(MenuDismissListener(onDismissListener))
        builder.setContentView(R.layout.showcase_menu)
        // Clicking the content container passes a null listener, so the showcase library handles
        // the tap itself.
        val showcase = builder.on(R.id.image_menu).addRoundRect().onClickContentView(R.id.layout_showcase_container, null)
        showcase.show()

        // When the chain starts, showEndItems gets the coordinator's animated flag; only then are
        // the wishlist, chat and history icons highlighted and the right arrow shown.
        if (showEndItems) {
            showcase.on(R.id.image_wishlist).addRoundRect().on(R.id.image_chat).addRoundRect().on(R.id.image_notif_history).addRoundRect()
            activity.findViewById<View>(R.id.layout_end_menu_items).visibility = View.VISIBLE
            activity.findViewById<View>(R.id.image_right_arrow).visibility = View.VISIBLE
        }

        positionArrows(activity)

        animateIn(activity, showcase)
    }

    private fun positionArrows(activity: Activity) {
        // The left arrow gets this tiny margin added as a gap, while the right arrow sits flush
        // with the menu bottom.
        val gap = activity.resources.getDimensionPixelOffset(R.dimen.margin_tiny)
        val menuBottom = computeMenuBottom(activity)

        val leftArrow = activity.findViewById<View>(R.id.image_left_arrow)
        val leftMarginLayout = leftArrow.layoutParams as ViewGroup.MarginLayoutParams
        leftMarginLayout.topMargin = menuBottom + gap

        val rightArrow = activity.findViewById<View>(R.id.image_right_arrow)
        val rightMarginLayout = rightArrow.layoutParams as ViewGroup.MarginLayoutParams
        rightMarginLayout.topMargin = menuBottom
    }

    private fun computeMenuBottom(activity: Activity): Int {
        val spotlightsRect = Rect()
        activity.findViewById<View>(R.id.image_menu).getGlobalVisibleRect(spotlightsRect)
        // The top plus the height of the visible rect is its bottom in window coordinates, for
        // example 100 + 48 = 148.
        return spotlightsRect.top + spotlightsRect.height()
    }
}
