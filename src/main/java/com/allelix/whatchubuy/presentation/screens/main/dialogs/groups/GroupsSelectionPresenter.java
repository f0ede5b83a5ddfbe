/*
 * Lists the selection actions the dialog forwards to its presenter, on top of the attach and
 * detach calls inherited from the base Presenter.
 */
package com.allelix.whatchubuy.presentation.screens.main.dialogs.groups;

import com.allelix.whatchubuy.presentation.base.Presenter;
import com.allelix.whatchubuy.common.model.Category;

public interface GroupsSelectionPresenter extends Presenter<GroupsSelectionView> {

    void clearSelection();

    void confirmSelection();

    void selectAll();

    void toggleCategory(Category category);
}
