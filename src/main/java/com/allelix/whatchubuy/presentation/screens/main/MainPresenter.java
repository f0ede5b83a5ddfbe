/*
 * Contract for the main screen's presenter, bound to a MainView through the base Presenter type,
 * exposing loading, badge, back-press and filter actions.
 */
package com.allelix.whatchubuy.presentation.screens.main;

import com.allelix.whatchubuy.presentation.base.Presenter;

public interface MainPresenter extends Presenter<MainView> {

  void loadUser();

  void refreshBadges();

  void setFeedMode(boolean active);

  void reloadProfile();

  /**
   * Returns true when the screen consumed the back press.
   */
  boolean onBackPressed();

  void loadFilters();

  void clearSearch();

  void resetFilters();

  void loadHunterFeed();
}
