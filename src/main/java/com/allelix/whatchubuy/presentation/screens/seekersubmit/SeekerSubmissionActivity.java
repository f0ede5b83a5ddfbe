/*
 * Runs a multi-step wizard for submitting a search, showing one step fragment at a time in
 * layout_container under a header with the step name, description and a steps indicator. The
 * presenter decides the step and pushes it through handleEvent. Each show method updates the
 * header and replaces the fragment unless a fragment of that type is already shown. The step
 * fragments call back through the host interfaces this activity implements, and each callback
 * forwards to a presenter method. Back navigation pops the fragment back stack, and a listener
 * tells the presenter which screen is now on top, except while popEditFlow sets transitioning.
 */
package com.allelix.whatchubuy.presentation.screens.seekersubmit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.appbar.AppBarLayout;
import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.presentation.base.BaseActivity;
import com.allelix.whatchubuy.helpers.StatusBarUtils;
import com.allelix.whatchubuy.helpers.ToolbarUtils;
import com.allelix.whatchubuy.presentation.dialogs.progress.ProgressDialog;
import com.allelix.whatchubuy.presentation.screens.auth.AuthActivity;
import com.allelix.whatchubuy.presentation.screens.auth.dialog.AccountDisabledDialogFragment;
import com.allelix.whatchubuy.presentation.screens.searchsubmitted.SearchSubmittedActivity;
import com.allelix.whatchubuy.presentation.screens.seekersubmit.fragments.HasScreenId;
import com.allelix.whatchubuy.presentation.screens.seekersubmit.fragments.NameItemFragment;
import com.allelix.whatchubuy.presentation.screens.seekersubmit.fragments.SeekerReviewFragment;
import com.allelix.whatchubuy.presentation.screens.seekersubmit.fragments.SeekerSubmitHost;
import com.allelix.whatchubuy.presentation.screens.seekersubmit.fragments.categories.CategoriesFragment;
import com.allelix.whatchubuy.presentation.screens.seekersubmit.fragments.details.ProvideDetailsFragment;
import com.allelix.whatchubuy.presentation.screens.seekersubmit.fragments.specifyitem.SpecifyItemFragment;
import com.allelix.whatchubuy.presentation.screens.seekersubmit.model.SeekerSubmissionViewModel;
import com.allelix.whatchubuy.presentation.screens.seekersubmit.widgets.SeekerSubmissionStepsView;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

public class SeekerSubmissionActivity extends BaseActivity implements SeekerSubmissionView,
  HasSupportFragmentInjector,
  NameItemFragment.NameItemHost,
  CategoriesFragment.Listener,
  SpecifyItemFragment.NavigationListener,
  ProvideDetailsFragment.Navigator,
  SeekerReviewFragment.ReviewHost,
  SeekerSubmitHost {
  /**
   * Intent extra key that start writes and getSearchTitle reads back.
   */
  private static final String KEY_SEARCH_TITLE = "SEARCH_TITLE";

  /**
   * The view fields are filled by SeekerSubmissionActivity_ViewBinding; presenter and
   * fragmentInjector are filled through SeekerSubmissionActivity_MembersInjector.
   */
  Toolbar toolbar;

  SeekerSubmissionStepsView seekerSubmissionStepsView;

  TextView stepNameTextView;

  TextView stepDescriptionTextView;

  AppBarLayout appBarLayout;

  LinearLayout headerLayout;

  NestedScrollView nestedScrollView;

  DispatchingAndroidInjector<Fragment> fragmentInjector;

  /**
   * True only while popEditFlow is popping entries, so the back stack listener ignores the
   * intermediate states those pops produce.
   */
  private boolean transitioning;
  SeekerSubmissionPresenter presenter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    StatusBarUtils.setStatusBarColor(this, R.color.green_700);
    updateToolbarTitle();

    // listen for fragments being popped off the stack
    final FragmentManager fragmentManager = getSupportFragmentManager();
    // Fires after every back stack change, including pops from the back key and navigateBack, and
    // keeps the presenter's step in line with the fragment now shown.
    fragmentManager.addOnBackStackChangedListener(() -> {
      // don't handle custom back press which may update the current fragment
      if (transitioning)
        return;

      // Requires a fragment in the container that implements HasScreenId; the cast and the call
      // below depend on both.
      final HasScreenId screen = (HasScreenId) fragmentManager.findFragmentById(R.id.layout_container);
      presenter.selectStep(screen.getScreenId());
    });

    presenter.attach(this);
  }

  private void updateToolbarTitle() {
    final String searchTitle = getSearchTitle();
    // isEmpty covers both a missing extra (null) and an empty title, and both get the generic
    // title.
    if (TextUtils.isEmpty(searchTitle)) {
      ToolbarUtils.setToolbarTitleRes(
        this,
        toolbar,
        R.string.seeker_submit_specify_allelix_looking_for
      );
    } else {
      ToolbarUtils.setToolbarTitle(
        this,
        toolbar,
        getString(R.string.seeker_submit_looking_for, searchTitle)
      );
    }

    ToolbarUtils.setBackNavigation(this, toolbar, android.R.color.white);
  }


  @Override
  protected void onDestroy() {
    super.onDestroy();
    presenter.detach();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The toolbar's up arrow goes through onBackPressed, so it acts like the back key and pops one
    // step off the fragment back stack.
    if (item.getItemId() == android.R.id.home) {
      onBackPressed();
      return true;
    } else {
      return super.onOptionsItemSelected(item);
    }
  }

  @Override
  public void handleEvent(SeekerSubmissionViewModel viewModel) {
    // Shows or hides the progress dialog to match the submitting flag on every event.
    ProgressDialog.toggle(this, viewModel.submitting(), R.string.seeker_submit_submitting_search);
    // The title is replaced only when the view model carries a non-empty name; otherwise the title
    // built from the intent stays.
    if (!TextUtils.isEmpty(viewModel.searchName()))
      ToolbarUtils.setActionBarTitle(this, getString(R.string.seeker_submit_looking_for, viewModel.searchName()));

    // step identifiers of the view model
    switch (viewModel.step()) {
      // A step value matching no case leaves the screen unchanged; edit is passed on so the
      // fragment opens in edit mode.
      case 641:
        showNameItemStep(viewModel.edit(), viewModel.searchName());
        break;

      case 708:
        showCategoriesStep(viewModel.edit());
        break;

      case 233:
        showSpecifyItemStep(viewModel.edit());
        break;

      case 296:
        showProvideDetailsStep(viewModel.edit());
        break;

      case 620:
        showReviewStep();
        break;
    }
  }

  @Override
  public String getSearchTitle() {
    // Returns null when the activity was started without the extra.
    return getIntent().getStringExtra(KEY_SEARCH_TITLE);
  }

  @Override
  public void showSubmitted(String searchName) {
    // The wizard finishes as the confirmation screen opens, so back from that screen does not
    // return here.
    finish();
    SearchSubmittedActivity.start(this, searchName);
  }

  @Override
  public void injectAuthComponent() {
    AccountDisabledDialogFragment.newInstance().showIfNotShown(this);
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.activity_seeker_submssion;
  }

  @Override
  public AndroidInjector<Fragment> supportFragmentInjector() {
    return fragmentInjector;
  }

  public static void start(
    Context context,
    String requestedUserName
  ) {
    // Stores requestedUserName as the search title, which updateToolbarTitle reads to build the
    // toolbar title.
    final Intent intent = new Intent(context, SeekerSubmissionActivity.class);
    intent.putExtra(KEY_SEARCH_TITLE, requestedUserName);
    context.startActivity(intent);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Only a successful result for request code 439, the code openAuth uses, reaches the
    // presenter; a cancelled sign-in is ignored.
    if (resultCode == RESULT_OK) {
      if (requestCode == 439) {
        presenter.onAuthResult();
      }
    }
  }

  @Override
  public void openAuth() {
    startActivityForResult(AuthActivity.createIntent(this), 439);
  }

  @Override
  public void openName() {
    presenter.submitSearch();
  }

  /**
   * Pops back any "edit" fragment to their original "show" fragments.
   *
   * @param fragment fragment that is currently shown
   */
  private void popEditFlow(FragmentManager fragmentManager, Fragment fragment) {
    // Set before any pop because popBackStackImmediate runs the back stack listener synchronously,
    // and the listener must not report the screens passed through.
    transitioning = true;

    if (fragment instanceof NameItemFragment) {
      NameItemFragment nameItemFragment = (NameItemFragment) fragment;
      if (nameItemFragment.isEditing()) {
        // An edit-mode step removes two entries at once. For example, if CategoriesFragment is
        // shown with isEditMode true, two entries are popped, and showReviewStep then replaces
        // whatever fragment is left.
        fragmentManager.popBackStackImmediate();
        fragmentManager.popBackStackImmediate();
      }
    }

    if (fragment instanceof CategoriesFragment) {
      CategoriesFragment categoriesFragment = (CategoriesFragment) fragment;
      if (categoriesFragment.isEditMode()) {
        fragmentManager.popBackStackImmediate();
        fragmentManager.popBackStackImmediate();
      }
    }

    if (fragment instanceof SpecifyItemFragment) {
      SpecifyItemFragment specifyItemFragment = (SpecifyItemFragment) fragment;
      if (specifyItemFragment.isEditMode()) {
        fragmentManager.popBackStackImmediate();
        fragmentManager.popBackStackImmediate();
      }
    }

    if (fragment instanceof ProvideDetailsFragment) {
      ProvideDetailsFragment detailsFragment = (ProvideDetailsFragment) fragment;
      if (detailsFragment.isEditMode()) {
        fragmentManager.popBackStackImmediate();
        fragmentManager.popBackStackImmediate();
      }
    }

    // Cleared after the pops, so later back stack changes are reported to the presenter again.
    transitioning = false;
  }

  private void showNameItemStep(
    boolean edit,
    String searchName
  ) {
    stepNameTextView.setText(R.string.seeker_submission_name_item);
    stepDescriptionTextView.setVisibility(View.VISIBLE);
    stepDescriptionTextView.setText(R.string.seeker_submission_name_item_description);
    // Indicator positions run 1 to 5 across the name, categories, specify item, details and review
    // steps.
    seekerSubmissionStepsView.setSelection(1);

    final FragmentManager fragmentManager = getSupportFragmentManager();
    final Fragment fragment = fragmentManager.findFragmentById(R.id.layout_container);
    // If this step's fragment is already shown, only the header is refreshed, so repeated events
    // for the same step do not recreate it.
    if (fragment instanceof NameItemFragment) {
      return;
    }

    FragmentTransaction transaction = fragmentManager.beginTransaction();
    transaction.replace(R.id.layout_container, NameItemFragment.newInstance(edit, searchName));

    // Only the edit-mode name step goes on the back stack; otherwise a back press cannot undo this
    // replace.
    if (edit) {
      transaction.addToBackStack(null);
    }

    transaction.commit();
  }

  private void showCategoriesStep(boolean editMode) {
    stepNameTextView.setText(R.string.seeker_submission_select_categories);
    stepDescriptionTextView.setVisibility(View.VISIBLE);
    stepDescriptionTextView.setText(R.string.seeker_submission_select_categories_description);
    seekerSubmissionStepsView.setSelection(2);

    final FragmentManager fragmentManager = getSupportFragmentManager();
    final Fragment fragment = fragmentManager.findFragmentById(R.id.layout_container);
    if (fragment instanceof CategoriesFragment) {
      return;
    }

    FragmentTransaction transaction = fragmentManager.beginTransaction();
    transaction.replace(
      R.id.layout_container,
      CategoriesFragment.newInstance(editMode)
    );
    // Always added to the back stack, unlike the name step, so back returns to the previous
    // fragment.
    transaction.addToBackStack(null);
    transaction.commit();
  }

  private void showSpecifyItemStep(boolean editMode) {
    stepNameTextView.setText(R.string.seeker_submission_specify_item);
    stepDescriptionTextView.setVisibility(View.VISIBLE);
    stepDescriptionTextView.setText(R.string.seeker_submission_specify_item_description);
    seekerSubmissionStepsView.setSelection(3);

    final FragmentManager fragmentManager = getSupportFragmentManager();
    final Fragment fragment = fragmentManager.findFragmentById(R.id.layout_container);
    if (fragment instanceof SpecifyItemFragment) {
      return;
    }

    final FragmentTransaction transaction = fragmentManager.beginTransaction();
    transaction.replace(
      R.id.layout_container,
      SpecifyItemFragment.newInstance(editMode)
    );
    transaction.addToBackStack(null);
    transaction.commit();
  }

  @Override
  public void openSpecs() {
    // Each one-line host callback below only forwards to a presenter method; for example,
    // openSpecs calls proceedFromCategories and openCategories calls proceedFromNameItem.
    presenter.proceedFromCategories();
  }

  @Override
  public void openCategories() {
    presenter.proceedFromNameItem();
  }

  @Override
  public void onSearchNameSaved() {
    presenter.proceedFromSpecifyItem();
  }

  @Override
  public void setLoading(boolean loading) {
    // Expands the header and lets it scroll away with the content only while loading; with flags 0
    // it stays fixed.
    appBarLayout.setExpanded(true);
    ((AppBarLayout.LayoutParams) headerLayout.getLayoutParams()).setScrollFlags(
      loading
        ? AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
        : 0
    );
    // The new scroll flags take effect only after a relayout, and the content is then reset to the
    // top.
    headerLayout.requestLayout();
    nestedScrollView.scrollTo(0, 0);
  }

  @Override
  public void onFlowComplete() {
    // Collapses the app bar when a fragment reports its flow finished.
    appBarLayout.setExpanded(false);
  }

  private void showProvideDetailsStep(boolean editMode) {
    stepNameTextView.setText(R.string.seeker_submission_provide_details);
    // Unlike the other steps, the details step hides the description with GONE, which also removes
    // its space.
    stepDescriptionTextView.setVisibility(View.GONE);
    seekerSubmissionStepsView.setSelection(4);

    final FragmentManager fragmentManager = getSupportFragmentManager();
    final Fragment fragment = fragmentManager.findFragmentById(R.id.layout_container);
    if (fragment instanceof ProvideDetailsFragment) {
      return;
    }

    final FragmentTransaction transaction = fragmentManager.beginTransaction();
    transaction.replace(
      R.id.layout_container,
      ProvideDetailsFragment.newInstance(editMode)
    );
    transaction.addToBackStack(null);
    transaction.commit();
  }

  @Override
  public void openDetails() {
    presenter.proceedFromProvideDetails();
  }

  private void showReviewStep() {
    stepNameTextView.setText(R.string.review_and_submit);
    stepDescriptionTextView.setVisibility(View.VISIBLE);
    stepDescriptionTextView.setText(R.string.seeker_submission_review_description);
    seekerSubmissionStepsView.setSelection(5);

    final FragmentManager fragmentManager = getSupportFragmentManager();
    final Fragment currentFragment = fragmentManager.findFragmentById(R.id.layout_container);

    // If the review is already shown, nothing is popped or replaced.
    if (currentFragment instanceof SeekerReviewFragment) {
      return;
    }

    // Must run before the transaction: it pops edit-mode entries at once, so the replace acts on
    // the fragment left after the pops.
    popEditFlow(fragmentManager, currentFragment);

    final FragmentTransaction transaction = fragmentManager.beginTransaction();
    transaction.replace(
      R.id.layout_container,
      SeekerReviewFragment.newInstance()
    );
    transaction.addToBackStack(null);
    transaction.commit();
  }

  @Override
  public void navigateNext() {
    presenter.proceed();
  }

  @Override
  public void navigateBack() {
    // Uses the same handling as the back key, so the back stack listener reports the new top
    // screen.
    onBackPressed();
  }

  @Override
  public void submitReview() {
    // Calls the same onAuthResult that a successful sign-in result triggers in onActivityResult.
    presenter.onAuthResult();
  }

  @Override
  public void onNavigateNext() {
    presenter.proceedNext();
  }

  @Override
  public void proceed() {
    // Starts the presenter's sign-in prompt rather than moving to another step.
    presenter.promptSignIn();
  }
}
