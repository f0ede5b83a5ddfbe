/*
 * Ends the chain by going back four steps to ShowcaseStartTask and clearing the coordinator's
 * shown flag.
 */
package com.allelix.whatchubuy.presentation.screens.main.showcase

import com.allelix.whatchubuy.listener.DismissListener

internal class ResetShownFlagListener(internal val previous: ShowMenuStep) : DismissListener {
    override fun onDismiss() {
        previous.previous.previous.previous.coordinator.shown = false
    }
}
