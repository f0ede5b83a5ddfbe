/*
 * Presenter contract for the item step: attach and detach come from Presenter, and this interface
 * adds saving the entered selection.
 */
package com.allelix.whatchubuy.presentation.screens.seekersubmit.fragments.specifyitem;

import com.allelix.whatchubuy.presentation.base.Presenter;

public interface SpecifyItemPresenter extends Presenter<SpecifyItemView> {

    void saveSelection(final String price, final String color, final String size);
}
