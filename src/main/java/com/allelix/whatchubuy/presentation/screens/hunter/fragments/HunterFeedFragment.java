/*
 * Hunter feed screen: a grid of feed items with a category strip, pull-to-refresh, an empty group
 * and a progress bar. The presenter, a PrizesView, is attached in onViewCreated and pushes
 * AbstractHunterFeedViewModel snapshots into showFilter, which shows exactly one of the loading,
 * empty or feed states. View fields are filled by HunterFeedFragment_ViewBinding, and the
 * presenter is filled by HunterFeedFragment_MembersInjector through AndroidSupportInjection in
 * onAttach. Item taps open SearchDetailsActivity, and other user actions go to the presenter.
 * showSearches hands categories to the host activity, which must implement Listener.
 */
package com.allelix.whatchubuy.presentation.screens.hunter.fragments;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.presentation.base.BaseFragment;
import com.allelix.whatchubuy.arguments.DividerItemDecoration;
import com.allelix.whatchubuy.common.model.Category;
import com.allelix.whatchubuy.common.model.FeedPageItem;
import com.allelix.whatchubuy.common.recycler.scroll.EndlessScrollListener;
import com.allelix.whatchubuy.presentation.screens.hunter.adapters.SearchesAdapter;
import com.allelix.whatchubuy.presentation.screens.hunter.contract.PrizesView;
import com.allelix.whatchubuy.presentation.screens.hunter.contract.SearchesView;
import com.allelix.whatchubuy.presentation.screens.hunter.viewmodel.AbstractHunterFeedViewModel;
import com.allelix.whatchubuy.presentation.screens.searchdetails.SearchDetailsActivity;
import com.allelix.whatchubuy.presentation.widgets.tags.CategoriesLayout;

import java.util.Collection;
import java.util.List;

import dagger.android.support.AndroidSupportInjection;

public class HunterFeedFragment extends BaseFragment implements SearchesView  {

    public static final String TAG = HunterFeedFragment.class.getCanonicalName();

    /**
     * Host activity contract; showSearches casts getActivity() to it, so an activity that does not
     * implement it causes a ClassCastException.
     */
    public interface Listener {
        void openCategories(Collection<Category> categories);
    }

    CategoriesLayout categoriesLayout;

    RecyclerView searchesRecyclerView;

    SwipeRefreshLayout swipeRefreshLayout;

    ProgressBar progressBar;

    ViewGroup emptyViewGroup;

    /**
     * Assigned only through HunterFeedFragment_MembersInjector; it stays null until onAttach
     * injects it.
     */
    PrizesView presenter;

    /**
     * Both are recreated by setupRecyclerView each time the view is built, so they belong to the
     * current view only.
     */
    private GridLayoutManager gridLayoutManager;
    private EndlessScrollListener scrollListener;

    /**
     * Created once per fragment instance, so it outlives individual views; onDestroyView detaches
     * it from the RecyclerView, and item clicks route to openSearchDetails.
     */
    final SearchesAdapter adapter = new SearchesAdapter(this::openSearchDetails);

    private void showFeed(AbstractHunterFeedViewModel viewModel) {
        progressBar.setVisibility(View.GONE);
        searchesRecyclerView.setVisibility(View.VISIBLE);
        emptyViewGroup.setVisibility(View.GONE);

        // Load-more stays enabled only while the model reports more data and no end marker. If
        // allDataLoaded=false and endMarker=false, it is enabled; if either is true, it is
        // disabled.
        scrollListener.setLoadMoreEnabled(!viewModel.isAllDataLoaded() && !viewModel.hasEndMarker());

        adapter.setItems(viewModel.getItems());
        // Only the first portion scrolls back to the top; later pages keep the current position,
        // so appended items do not make the list jump.
        if (viewModel.isFirstPortion()) {
            searchesRecyclerView.scrollToPosition(0);
        }
    }

    public static HunterFeedFragment newInstance() {
        return new HunterFeedFragment();
    }

    void onAddTagsClick() {
        presenter.showEmpty();
    }

    @Override
    public void onAttach(Context context) {
        // Injects only when no presenter is set yet, so a reattached fragment keeps its existing
        // presenter; this runs before super.onAttach.
        if (presenter == null) {
            AndroidSupportInjection.inject(this);
        }
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_hunter_feed, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (presenter != null) {
            presenter.detach();
        }
    }

    @Override
    public void onDestroyView() {
        // Clearing the adapter first lets the RecyclerView release its view holders, because the
        // adapter field outlives this view.
        searchesRecyclerView.setAdapter(null);
        super.onDestroyView();
        // Stops the presenter from pushing state into views that are about to be unbound;
        // onDestroy calls detach again when the fragment itself goes away.
        presenter.detach();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the grid's scroll state under the key GRID_MANAGER_STATE; gridLayoutManager must
        // already exist, so the view must have been created.
        outState.putParcelable("GRID_MANAGER_STATE", gridLayoutManager.onSaveInstanceState());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Setup must come before presenter.attach, because showFilter reads scrollListener and
        // swipeRefreshLayout, which these two calls prepare.
        setupRecyclerView();
        setupSwipeRefresh();
        // Close clicks on the category strip call presenter.openPrizeDetails.
        categoriesLayout.setOnCloseClickListener(presenter::openPrizeDetails);

        presenter.attach(this);
    }

    private void openSearchDetails(FeedPageItem feedPageItem) {
        SearchDetailsActivity.start(getActivity(), feedPageItem.getId());
    }

    private void setupRecyclerView() {
        // The column count comes from R.integer.span_count and can differ per resource
        // configuration. The same value goes to the lookup, so type-1 items span exactly all
        // columns.
        int spanCount = getResources().getInteger(R.integer.span_count);
        gridLayoutManager = new GridLayoutManager(getActivity(), spanCount);
        gridLayoutManager.setSpanSizeLookup(new GridSpanSizeLookup(this, spanCount));

        scrollListener = new FeedScrollListener(this);

        searchesRecyclerView.setLayoutManager(gridLayoutManager);
        searchesRecyclerView.addOnScrollListener(scrollListener);

        Drawable divider = ContextCompat.getDrawable(getContext(), R.drawable.divider);
        searchesRecyclerView.addItemDecoration(new DividerItemDecoration(divider, 2));
        searchesRecyclerView.setAdapter(adapter);
    }

    private void setupSwipeRefresh() {
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getActivity(), R.color.blue));
        // Pull-to-refresh calls presenter.showError; the spinner it starts is stopped by the next
        // showFilter call.
        swipeRefreshLayout.setOnRefreshListener(presenter::showError);
    }

    @Override
    public void showFilter(AbstractHunterFeedViewModel viewModel) {
        // Any incoming state ends a running pull-to-refresh, whichever branch is then shown.
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }

        // Categories are updated in every state, including loading and empty.
        categoriesLayout.setCategories(viewModel.getSelectedCategories());

        // Loading takes precedence: a loading model that already has items still shows only the
        // progress bar. Otherwise an empty item list shows the empty group, and anything else
        // shows the feed.
        if (viewModel.isLoading()) {
            showLoading();
        } else if (viewModel.getItems().isEmpty()) {
            showEmpty();
        } else {
            showFeed(viewModel);
        }
    }

    @Override
    public int getCount() {
        // Read from R.integer.page_size on each call; getResources throws if the fragment is not
        // attached.
        return getResources().getInteger(R.integer.page_size);
    }

    public void saveSearches(List<Category> categories) {
        // Passes the chosen categories straight to presenter.showPrizes.
        presenter.showPrizes(categories);
    }

    private void showEmpty() {
        progressBar.setVisibility(View.GONE);
        searchesRecyclerView.setVisibility(View.GONE);
        emptyViewGroup.setVisibility(View.VISIBLE);
    }

    private void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
        searchesRecyclerView.setVisibility(View.GONE);
        emptyViewGroup.setVisibility(View.GONE);
    }

    /**
     * Delegates to the host activity through Listener, so it needs an attached activity.
     */
    @Override
    public void showSearches(Collection<Category> categories) {
        ((Listener)getActivity()).openCategories(categories);
    }
}
