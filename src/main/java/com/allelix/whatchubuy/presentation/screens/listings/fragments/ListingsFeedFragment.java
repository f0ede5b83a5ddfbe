/*
 * Shows the listings feed as a grid and draws each frame from the presenter's view model in
 * render. Reaching the end of the list asks the presenter for more items, and stopping at the top
 * reports that to the host activity. Adapter callbacks go either to the presenter or to the host
 * activity, which must implement ListingsFeedFragmentHost. Injection happens in onAttach, and the
 * list is built before the presenter is attached in onViewCreated.
 */
package com.allelix.whatchubuy.presentation.screens.listings.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.presentation.base.BaseFragment;
import com.allelix.whatchubuy.common.recycler.scroll.EndlessScrollListener;
import com.allelix.whatchubuy.image.search.RelatedSearch;
import com.allelix.whatchubuy.presentation.screens.itemdetails.ItemDetailsActivity;
import com.allelix.whatchubuy.presentation.screens.listings.adapters.listings.ListingsAdapter;
import com.allelix.whatchubuy.presentation.screens.listings.contract.ListingsFeedPresenter;
import com.allelix.whatchubuy.presentation.screens.listings.contract.ListingsFeedView;
import com.allelix.whatchubuy.presentation.screens.listings.util.SpacingDecoration;
import com.allelix.whatchubuy.presentation.screens.listings.filter.ListingsFeedViewModel;

import dagger.android.support.AndroidSupportInjection;

public class ListingsFeedFragment extends BaseFragment implements ListingsFeedView {

    /**
     * Item clicks go to the presenter with both ids, a related search opens that product through
     * the host, and the other three callbacks ask the host to refresh or load more.
     */
    final ListingsAdapter adapter = new ListingsAdapter(
            item -> this.presenter.onItemClick(item.getItemId(), item.getListingId()),
            unused -> requestRefresh(),
            this::onItemClicked,
            unused -> requestLoadMore(),
            item -> requestLoadMore());

    RecyclerView listingsRecyclerView;

    /**
     * Injected by FeedPresenterInjector before super.onAttach, so it is set by the time views are
     * created.
     */
    ListingsFeedPresenter presenter;
    /**
     * Kept so render can switch end-of-list paging on and off.
     */
    private EndlessScrollListener endlessScrollListener;

    public static ListingsFeedFragment newInstance() {
        return new ListingsFeedFragment();
    }

    /**
     * Depends on the inflated layout and the bound listingsRecyclerView, so it can only run after
     * onCreateView.
     */
    private void setupRecyclerView() {
        final int spanCount = getResources().getInteger(R.integer.span_count);
        FragmentActivity activity = getActivity();
        GridLayoutManager layoutManager = new GridLayoutManager(activity, spanCount);
        // Lets full-width row types span every column, reading the span count from resources.
        layoutManager.setSpanSizeLookup(new GridSpanSizeLookup(this, spanCount));

        // Paging that starts from scrolling calls presenter.loadMore, while adapter-driven paging
        // goes through host.loadMore.
        endlessScrollListener = new ListingsFeedScrollListener(this);
        listingsRecyclerView.setLayoutManager(layoutManager);
        listingsRecyclerView.addOnScrollListener(endlessScrollListener);
        listingsRecyclerView.setAdapter(adapter);

        // The cast holds because GridLayoutManager extends LinearLayoutManager.
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) listingsRecyclerView.getLayoutManager();
        // A second, separate listener that only reports to the host whether the list rests at its
        // first item.
        listingsRecyclerView.addOnScrollListener(new ListingsScrollListener(this, linearLayoutManager, activity));

        int spacing = getResources().getDimensionPixelOffset(R.dimen.margin_tiny);
        listingsRecyclerView.addItemDecoration(new SpacingDecoration(spacing));
    }

    /**
     * Casts the activity to the host, so an activity without ListingsFeedFragmentHost throws
     * ClassCastException here.
     */
    private void requestLoadMore() {
        ListingsFeedFragmentHost host = (ListingsFeedFragmentHost) getActivity();
        host.loadMore();
    }

    private void requestRefresh() {
        ListingsFeedFragmentHost host = (ListingsFeedFragmentHost) getActivity();
        host.refresh();
    }

    @Override
    public void onAttach(Context context) {
        // Runs before super.onAttach so the presenter is set before any later lifecycle step can
        // use it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_listings_feed, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Tied to onDestroy rather than onDestroyView, so the presenter stays attached while the
        // view is torn down and rebuilt.
        presenter.detach();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupRecyclerView();

        // Attached after the list is set up, because render uses the adapter, the RecyclerView and
        // endlessScrollListener.
        presenter.attach(this);
    }

    @Override
    public void render(ListingsFeedViewModel viewModel) {
        // Replaces the whole item list on each render.
        adapter.setItems(viewModel.getListItems());

        // A first request means a fresh result set, so the list jumps back to the top.
        if (viewModel.isFirstRequest()) {
            listingsRecyclerView.getLayoutManager().scrollToPosition(0);
        }

        // Paging is switched off when everything is loaded or a loading footer already shows. For
        // example, with allDataLoaded false and a footer present, enabled is false, so a second
        // load is not started.
        boolean enabled = !viewModel.isAllDataLoaded() && !viewModel.hasLoadingFooter();
        endlessScrollListener.setEnabled(enabled);
    }

    @Override
    public void openItemDetails(long itemId, long listingId, String location) {
        ItemDetailsActivity.startWithLocation(requireContext(), itemId, listingId, location);
    }

    private void onItemClicked(RelatedSearch item) {
        ListingsFeedFragmentHost host = (ListingsFeedFragmentHost) getActivity();
        host.openProduct(item.getKeywords());
    }

    /**
     * Must be implemented by the activity hosting this fragment, because each call site casts
     * getActivity() to this type.
     */
    public interface ListingsFeedFragmentHost {

        void openProduct(String keywords);

        void refresh();

        /**
         * Called by ListingsScrollListener each time scrolling comes to rest.
         */
        void setAtTop(boolean atTop);

        void loadMore();

    }
}
