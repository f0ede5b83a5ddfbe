/*
 * Callbacks the presenter drives: render for each new state and onSelectionFinished once a
 * confirmed selection is saved.
 */
package com.allelix.whatchubuy.presentation.screens.main.dialogs.groups;

import com.allelix.whatchubuy.presentation.screens.main.dialogs.groups.model.GroupsSelectionViewModel;

public interface GroupsSelectionView {
    void onSelectionFinished();

    void render(GroupsSelectionViewModel viewModel);
}
