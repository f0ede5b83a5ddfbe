/*
 * Runs the hunter screen: a bottom navigation bar, a score panel, an eligible-to-win panel and a
 * container that swaps between four tab fragments. Dagger fills the presenter, tracker and
 * fragment injector before super.onCreate, the presenter is attached, and the bottom bar then
 * forwards each chosen item to presenter.showTotal as a tab index. onFilterSelected, part of the
 * selection listener contract, takes a view model and refreshes the score, shows the tab named by
 * its selection and toggles the spin panel. Tab fragments stay in the fragment manager under their
 * tags and are detached rather than removed, so switching back reattaches the same instance.
 */
package com.allelix.whatchubuy.presentation.screens.hunter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.analytics.tracker.ActivityNavigator;
import com.allelix.whatchubuy.presentation.base.BaseActivity;
import com.allelix.whatchubuy.common.model.Category;
import com.allelix.whatchubuy.helpers.StatusBarUtils;
import com.allelix.whatchubuy.presentation.dialogs.categories.CategoriesSelectionDialog;
import com.allelix.whatchubuy.presentation.screens.hunter.contract.HunterView;
import com.allelix.whatchubuy.presentation.screens.hunter.contract.HunterSelectionListener;
import com.allelix.whatchubuy.presentation.screens.hunter.fragments.FoundItemsFragment;
import com.allelix.whatchubuy.presentation.screens.hunter.fragments.HunterFeedFragment;
import com.allelix.whatchubuy.presentation.screens.hunter.fragments.RewardsFragment;
import com.allelix.whatchubuy.presentation.screens.hunter.fragments.SavedItemsFragment;
import com.allelix.whatchubuy.presentation.screens.hunter.viewmodel.AbstractHunterViewModel;
import com.allelix.whatchubuy.presentation.screens.hunter.widget.ScoreView;
import com.allelix.whatchubuy.presentation.screens.slotmachine.SlotMachineActivity;

import dagger.android.DispatchingAndroidInjector;

import java.util.Collection;
import java.util.List;

public class HunterActivity extends BaseActivity
        implements HunterSelectionListener, CategoriesSelectionDialog.OnCategoriesSelectedListener,
        HunterFeedFragment.Listener, dagger.android.support.HasSupportFragmentInjector {

    /**
     * These three are set by HunterActivityMembersInjector during AndroidInjection.inject, so they
     * are null until the first line of onCreate has run.
     */
    ActivityNavigator prizesTracker;
    HunterView presenter;
    DispatchingAndroidInjector<Fragment> androidInjector;

    /**
     * The view fields are assigned by HunterActivity_ViewBinding and set back to null by its
     * unbind.
     */
    BottomNavigationView navigationView;
    ViewGroup eligibleToWinViewGroup;
    ViewGroup scoreViewGroup;
    ScoreView scoreView;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_hunter;
    }

    private void setupBottomNavigation() {
        // The listener is set before the prizes item is selected below, so that selection also
        // reaches presenter and the tracker.
        navigationView.setOnNavigationItemSelectedListener((MenuItem item) -> {
            presenter.showTotal(tabIndexForMenuItem(item.getItemId()));
            return true;
        });
        // This runs only when the start intent asked for prizes; otherwise no item is selected
        // from code and nothing reaches the presenter here.
        if (shouldShowPrizes()) {
            navigationView.setSelectedItemId(R.id.action_prizes);
        }
    }

    private boolean shouldShowPrizes() {
        return getIntent().getBooleanExtra("SHOW_PRIZES", false);
    }

    /**
     * The extra key must match the one read in shouldShowPrizes. For example, start(context, true)
     * makes onCreate select the prizes item, which records the prizes selection and calls
     * presenter.showTotal(3).
     */
    public static void start(Context context, boolean showPrizes) {
        Intent intent = new Intent(context, HunterActivity.class);
        intent.putExtra("SHOW_PRIZES", showPrizes);
        context.startActivity(intent);
    }

    private void showScore(AbstractHunterViewModel viewModel) {
        // While level data is loading, the whole score panel is hidden and the score keeps its old
        // values.
        if (viewModel.isLoadingLevelData()) {
            scoreViewGroup.setVisibility(View.GONE);
            return;
        }
        // Otherwise the panel and the score view share one visibility, and the score is updated
        // even when hidden so it is current once shown.
        scoreViewGroup.setVisibility(viewModel.isShowLevelData() ? View.VISIBLE : View.GONE);
        scoreView.setVisibility(viewModel.isShowLevelData() ? View.VISIBLE : View.GONE);
        scoreView.updateScore(viewModel.getLevel(), viewModel.getScore(), viewModel.getNextLevelScore());
    }

    /**
     * Indices 0 to 3 must match fragmentTag and the indices produced by tabIndexForMenuItem; any
     * other index throws.
     */
    private Fragment createFragment(int selection) {
        switch (selection) {
            case 0:
                return HunterFeedFragment.newInstance();
            case 1:
                return SavedItemsFragment.newInstance();
            case 2:
                return FoundItemsFragment.newInstance();
            case 3:
                return RewardsFragment.newInstance();
            default:
                throw new IllegalStateException("Cannot map selection " + selection);
        }
    }

    /**
     * Tags let showTab find a fragment that was already added instead of creating a second one for
     * the same tab.
     */
    private String fragmentTag(int selection) {
        switch (selection) {
            case 0:
                return HunterFeedFragment.TAG;
            case 1:
                return SavedItemsFragment.TAG;
            case 2:
                return FoundItemsFragment.TAG;
            case 3:
                return RewardsFragment.TAG;
            default:
                throw new IllegalStateException("Cannot map selection " + selection);
        }
    }

    /**
     * Only two menu ids are mapped, latest to 0 and prizes to 3, so indices 1 and 2 are never
     * produced here; an unmapped id throws inside the navigation listener.
     */
    private int tabIndexForMenuItem(int menuResourceId) {
        switch (menuResourceId) {
            case R.id.action_latest:
                return 0;
            case R.id.action_prizes:
                // Tracking fires each time the prizes id is mapped, including the selection made
                // from code in setupBottomNavigation.
                prizesTracker.onPrizesSelected();
                return 3;
            default:
                throw new IllegalStateException("Cannot map selected item id " + menuResourceId);
        }
    }

    // Detaches the current fragment and attaches the one for the selection, adding it if needed.
    private void showTab(int selection) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.layout_container);
        if (currentFragment != null) {
            timber.log.Timber.d("Current fragment %s", currentFragment.getClass().getSimpleName());
        }
        String desiredTag = fragmentTag(selection);
        // This is non-null only if the tab was shown before, because earlier switches detach it
        // rather than remove it.
        Fragment desiredFragment = fragmentManager.findFragmentByTag(desiredTag);
        if (desiredFragment != null) {
            // Reselecting the visible tab returns before any transaction is started.
            if (currentFragment != null && currentFragment.equals(desiredFragment)) {
                return;
            }
        }

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (currentFragment != null) {
            // Detach destroys the fragment's view but keeps the fragment and its tag in the
            // manager.
            transaction.detach(currentFragment);
        }
        if (desiredFragment != null) {
            timber.log.Timber.d("Showing %s", desiredFragment.getClass().getSimpleName());
            transaction.attach(desiredFragment);
        } else {
            // On the first visit to this tab, a new fragment is added under its tag so later
            // lookups find it.
            transaction.add(R.id.layout_container, createFragment(selection), desiredTag);
        }
        // commitNow applies the change synchronously, so a following findFragmentById or
        // findFragmentByTag already sees the new state.
        transaction.commitNow();
    }

    void onBackClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection must come before super.onCreate because fragments restored there ask
        // supportFragmentInjector for their dependencies.
        dagger.android.AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarColor(this, R.color.green_600);

        // attach must come before setupBottomNavigation, because selecting the prizes item calls
        // presenter.showTotal.
        presenter.attach(this);
        setupBottomNavigation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, so presenter stays attached until the base class has
        // finished.
        presenter.detach();
    }

    void onSpinNowClick() {
        presenter.showLoading();
    }

    /**
     * Restored and newly added tab fragments get their injector here; it is null until injection
     * in onCreate.
     */
    @Override
    public DispatchingAndroidInjector<Fragment> supportFragmentInjector() {
        return androidInjector;
    }

    /**
     * Refreshes three parts from one view model: the score panel, the visible tab through showTab,
     * and the eligible-to-win panel, which is shown only when there is at least one spin id.
     */
    @Override
    public void onFilterSelected(AbstractHunterViewModel viewModel) {
        showScore(viewModel);
        showTab(viewModel.getSelection());
        eligibleToWinViewGroup.setVisibility(viewModel.getSpinIds().isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onItemSelected(long itemId, int position) {
        // Passes the item id and its list position on to the slot machine screen.
        SlotMachineActivity.start(this, itemId, position);
    }

    @Override
    public void onCategoriesSelected(List<Category> selectedCategories) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(HunterFeedFragment.TAG);
        // Does nothing if the feed tab was never added; a detached feed fragment is still found by
        // tag and receives the categories.
        if (fragment == null) {
            return;
        }
        HunterFeedFragment hunterFeedFragment = (HunterFeedFragment) fragment;
        hunterFeedFragment.saveSearches(selectedCategories);
    }

    @Override
    public void openCategories(Collection<Category> categories) {
        // This activity implements the dialog's selection listener interface, and its
        // onCategoriesSelected forwards the chosen categories to the feed fragment.
        CategoriesSelectionDialog.newInstance(categories).show(this);
    }
}
