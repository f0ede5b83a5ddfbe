/*
 * Starts the dismiss-driven chain by showing the search showcase, and carries the coordinator,
 * activity and animated flag for the later steps.
 */
package com.allelix.whatchubuy.presentation.screens.main.showcase

import com.allelix.whatchubuy.presentation.screens.main.MainActivity

internal class ShowcaseStartTask(internal val coordinator: ShowcaseCoordinator, internal val activity: MainActivity, internal val animated: Boolean) : Runnable {
    override fun run() {
        coordinator.searchShowcase.show(activity, ShowNearbyStep(this))
    }
}
