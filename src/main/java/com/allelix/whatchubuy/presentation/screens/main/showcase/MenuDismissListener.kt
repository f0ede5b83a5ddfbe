/*
 * Forwards the showcase library's dismissal callback for the menu showcase to the DismissListener
 * it wraps.
 */
package com.allelix.whatchubuy.presentation.screens.main.showcase

import com.github.florent37.tutoshowcase.TutoShowcase
import com.allelix.whatchubuy.listener.DismissListener

internal class MenuDismissListener(private val dismissListener: DismissListener) : TutoShowcase.Listener {
    override fun onDismissed() {
        dismissListener.onDismiss()
    }
}
