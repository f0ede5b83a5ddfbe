/*
 * Operations the main presenter calls on its screen: the query methods feed onBackPressed's
 * ordered checks, and handleResultEvent receives each distinct MainState on the main thread.
 */
package com.allelix.whatchubuy.presentation.screens.main;

import com.allelix.whatchubuy.event.model.BonusEvent;
import com.allelix.whatchubuy.event.model.TimedScoreEvent;
import com.allelix.whatchubuy.presentation.screens.main.state.MainState;

public interface MainView {

  void closeSearch();

  void clearSearchText();

  void closeDrawer();

  BonusEvent getActiveFilter();

  void handleResultEvent(MainState state);

  TimedScoreEvent getSelectedItem();

  boolean isSearchOpen();

  void showFeed(boolean active);

  void showSearch(boolean active);

  void setNotificationsVisible(boolean visible);

  boolean isDrawerOpen();

  boolean hasSelectedFeed();

  boolean isWishlistVisible();

  void showGroupsSelectionDialog();
}
