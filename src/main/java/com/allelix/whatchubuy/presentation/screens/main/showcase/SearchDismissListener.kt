package com.allelix.whatchubuy.presentation.screens.main.showcase

import c.b.a.a.c_2
import com.allelix.whatchubuy.listener.DismissListener

/**
 * Forwards the showcase callback to the DismissListener that comes next in the tour.
 */
internal class SearchDismissListener(private val dismissListener: DismissListener) : c_2.a_2 {
    override fun a() {
        dismissListener.onDismiss()
    }
}
