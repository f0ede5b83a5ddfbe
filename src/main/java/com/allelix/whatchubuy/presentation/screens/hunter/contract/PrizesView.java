/*
 * Presenter typed on SearchesView that shows a list of Category prizes or an empty or error state,
 * hides loading and opens one category's details.
 */
package com.allelix.whatchubuy.presentation.screens.hunter.contract;

import com.allelix.whatchubuy.presentation.base.Presenter;
import com.allelix.whatchubuy.common.model.Category;

import java.util.List;

public interface PrizesView extends Presenter<SearchesView> {

    void showPrizes(final List<Category> prizeInfo);

    void showEmpty();

    void showError();

    void hideLoading();

    void openPrizeDetails(final Category category);
}
