package com.allelix.whatchubuy.listener

import android.view.View

/**
 * One instance is shared by the showcase container and the continue view.
 */
class ContinueClickListener(private val showcase: c.b.a.a.c_2) : View.OnClickListener {

    override fun onClick(v: View?) {
        showcase.a()
    }

}
