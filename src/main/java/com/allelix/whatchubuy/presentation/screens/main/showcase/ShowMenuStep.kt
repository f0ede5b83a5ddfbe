/*
 * Third step: when the spotlights showcase is dismissed, shows the menu showcase, passing the
 * task's animated flag as showEndItems.
 */
package com.allelix.whatchubuy.presentation.screens.main.showcase

import com.allelix.whatchubuy.listener.DismissListener

internal class ShowMenuStep(internal val previous: ShowSpotlightsStep) : DismissListener {
    override fun onDismiss() {
        previous.previous.previous.coordinator.menuShowcase.show(previous.previous.previous.activity, previous.previous.previous.animated, ResetShownFlagListener(this))
    }
}
