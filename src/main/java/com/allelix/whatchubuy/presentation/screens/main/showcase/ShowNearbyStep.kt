/*
 * First step: when the search showcase is dismissed, shows the nearby showcase and links to the
 * spotlights step.
 */
package com.allelix.whatchubuy.presentation.screens.main.showcase

import com.allelix.whatchubuy.listener.DismissListener

internal class ShowNearbyStep(internal val previous: ShowcaseStartTask) : DismissListener {
    override fun onDismiss() {
        previous.coordinator.nearbyShowcase.show(previous.activity, ShowSpotlightsStep(this))
    }
}
