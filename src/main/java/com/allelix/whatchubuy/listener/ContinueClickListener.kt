/*
 * Click listener that dismisses the given tutorial showcase when the view it is set on is tapped.
 */
package com.allelix.whatchubuy.listener

import android.view.View

class ContinueClickListener(private val showcase: com.github.florent37.tutoshowcase.TutoShowcase) : View.OnClickListener {

    override fun onClick(v: View?) {
        showcase.dismiss()
    }

}
