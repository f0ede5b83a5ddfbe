package com.allelix.whatchubuy.presentation.screens.main.showcase

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import c.b.a.a.c_2
import com.allelix.whatchubuy.listener.DismissListener

/**
 * Bridges the showcase callback to the tour's DismissListener and takes down the placeholder that
 * NearYouShowcase added.
 */
internal class NearbyShowcaseListener(private val coordinator: NearYouShowcase,
                                      private val listingsRecyclerView: RecyclerView,
                                      private val showcaseView: View,
                                      private val dismissListener: DismissListener) : c_2.a_2 {
    override fun a() {
        // The placeholder is removed before forwarding, so it is already gone when the next step
        // starts.
        coordinator.removeOverlay(listingsRecyclerView, showcaseView)
        dismissListener.onDismiss()
    }
}
