/*
 * Removes the placeholder view that NearYouShowcase added over the listings, then forwards the
 * dismissal to the next step.
 */
package com.allelix.whatchubuy.presentation.screens.main.showcase

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.github.florent37.tutoshowcase.TutoShowcase
import com.allelix.whatchubuy.listener.DismissListener

internal class NearbyShowcaseListener(private val coordinator: NearYouShowcase,
                                      private val listingsRecyclerView: RecyclerView,
                                      private val showcaseView: View,
                                      private val dismissListener: DismissListener) : TutoShowcase.Listener {
    override fun onDismissed() {
        // The overlay is removed before the next listener runs, so it is gone before any later
        // showcase appears.
        coordinator.removeOverlay(listingsRecyclerView, showcaseView)
        dismissListener.onDismiss()
    }
}
