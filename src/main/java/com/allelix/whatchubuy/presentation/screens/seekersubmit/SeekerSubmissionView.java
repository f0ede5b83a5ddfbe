/*
 * Callbacks the presenter uses on the submission screen: render a view model, read the search
 * title, show success or an error, and open sign-in.
 */
package com.allelix.whatchubuy.presentation.screens.seekersubmit;

import androidx.annotation.StringRes;

import com.allelix.whatchubuy.presentation.screens.seekersubmit.model.SeekerSubmissionViewModel;

public interface SeekerSubmissionView {
  void handleEvent(SeekerSubmissionViewModel viewModel);
  String getSearchTitle();

  void showSubmitted(String searchName);

  void showError(@StringRes int resId);

  void injectAuthComponent();

  void openAuth();
}
