/*
 * Operations the seeker submission screen calls on its presenter: moving between steps, choosing a
 * step by screen id, prompting sign-in, reacting to its result and submitting the search.
 */
package com.allelix.whatchubuy.presentation.screens.seekersubmit;

import com.allelix.whatchubuy.presentation.base.Presenter;

public interface SeekerSubmissionPresenter extends Presenter<SeekerSubmissionView> {
  void submitSearch();

  void promptSignIn();

  void onAuthResult();

  void proceed();

  void selectStep(int screenId);

  void proceedFromNameItem();

  void proceedFromCategories();

  void proceedFromSpecifyItem();

  void proceedFromProvideDetails();

  void proceedNext();
}
