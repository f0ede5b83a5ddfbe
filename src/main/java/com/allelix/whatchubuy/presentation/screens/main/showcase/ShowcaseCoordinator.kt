/*
 * Holds one instance of each showcase and a flag that blocks re-entry. Each step reaches back to
 * this object through its previous chain.
 */
package com.allelix.whatchubuy.presentation.screens.main.showcase

import android.view.View
import com.allelix.whatchubuy.presentation.screens.main.MainActivity

// Shows the search, nearby, spotlights and menu showcases one after another
class ShowcaseCoordinator {

    internal val searchShowcase = SearchShowcase()
    internal val nearbyShowcase = NearYouShowcase()
    internal val spotlightsShowcase = SpotlightsShowcase()
    internal val menuShowcase = MenuShowcase()

    /**
     * Set by show() and cleared only when the menu showcase is dismissed; any call in between
     * returns early.
     */
    internal var shown = false

    fun show(activity: MainActivity, animated: Boolean) {
        if (shown) {
            return
        }

        shown = true

        // Posting defers the first showcase to a later main-thread message instead of running it
        // inside the caller.
        activity.findViewById<View>(android.R.id.content)
                .post(ShowcaseStartTask(this, activity, animated))
    }
}
