/*
 * Lets code that holds only this interface change a screen's toolbar title.
 */
package com.allelix.whatchubuy.presentation.screens.chat

interface TitleView {

    fun setActionBarTitle(title: String)

}
