/*
 * Second step: when the nearby showcase is dismissed, shows the spotlights showcase and links to
 * the menu step.
 */
package com.allelix.whatchubuy.presentation.screens.main.showcase

import com.allelix.whatchubuy.listener.DismissListener

internal class ShowSpotlightsStep(internal val previous: ShowNearbyStep) : DismissListener {
    override fun onDismiss() {
        previous.previous.coordinator.spotlightsShowcase.show(previous.previous.activity, ShowMenuStep(this))
    }
}
