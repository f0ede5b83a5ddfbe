/*
 * Search screen with a query field and two suggestion lists that acts on what its presenter
 * decides. onCreate connects both lists and the field's editor action to the presenter and then
 * attaches it. The presenter pushes SearchViewModel updates into handleResultEvent and calls the
 * navigate and show methods. A tapped suggestion and a submitted query both go to the presenter,
 * which may open listings, open auth, or only show a toast.
 */
package com.allelix.whatchubuy.presentation.screens.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.presentation.base.BaseActivity;
import com.allelix.whatchubuy.presentation.screens.auth.AuthActivity;
import com.allelix.whatchubuy.presentation.screens.listings.ListingsActivity;
import com.allelix.whatchubuy.presentation.screens.search.adapters.SearchRequestsAdapter;
import com.allelix.whatchubuy.presentation.screens.search.suggestions.SearchViewModel;
import com.allelix.whatchubuy.presentation.widgets.DividerView;
import com.allelix.whatchubuy.presentation.widgets.edit.CleanableInputLayout;

import java.util.List;

public class SearchActivity extends BaseActivity implements SearchView {

    ViewGroup rootViewGroup;
    CleanableInputLayout searchInputLayout;
    TextView recentSearchesTextView;
    RecyclerView recentSearchesRecyclerView;
    DividerView dividerView;
    TextView trendingSearchesTextView;
    RecyclerView trendingSearchesRecyclerView;

    /**
     * Package-private so SearchActivity_MembersInjector can assign it directly.
     */
    SearchPresenter presenter;

    /**
     * The lambda reads presenter when a row is tapped, not when the adapter is built, so creating
     * the adapter here, before injection, does not capture a null presenter.
     */
    private final SearchRequestsAdapter trendingSearchesAdapter = new SearchRequestsAdapter(
            (query) -> presenter.onSuggestionClicked(query)
    );

    private final SearchRequestsAdapter recentSearchesAdapter = new SearchRequestsAdapter(
            (query) -> presenter.onSuggestionClicked(query)
    );

    public static void start(Context context) {
        context.startActivity(new Intent(context, SearchActivity.class));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_search;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        trendingSearchesRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        trendingSearchesRecyclerView.setAdapter(trendingSearchesAdapter);
        recentSearchesRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        recentSearchesRecyclerView.setAdapter(recentSearchesAdapter);
        // presenter::onSearchAction evaluates presenter right here, so the presenter must already
        // be injected when this line runs.
        searchInputLayout.setOnEditorActionListener(presenter::onSearchAction);

        // Attached last, once the adapters and editor listener exist, because attaching starts
        // delivering models to handleResultEvent.
        presenter.attach(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detach disposes the presenter's subscriptions and drops its view reference.
        presenter.detach();
    }

    void onBackClick() {
        finish();
    }

    @Override
    public void handleResultEvent(SearchViewModel viewModel) {
        showTrendingSearches(viewModel.trendingSearches());
        showRecentSearches(viewModel.recentSearches());
    }

    @Override
    public void navigateToAuth() {
        AuthActivity.start(this);
    }

    @Override
    public void navigateToListings(String query) {
        ListingsActivity.start(this, query);
        // Finishing after starting listings removes the search screen from the back stack.
        finish();
    }

    @Override
    public void setSearchText(String query) {
        searchInputLayout.setText(query);
    }

    @Override
    public void showPingSent() {
        showToast(R.string.main_sent_ping);
    }

    @Override
    public void showGimmeSent() {
        showToast(R.string.main_sent_gimme);
    }

    @Override
    public void showUsingProductionUrl() {
        showToast(R.string.main_using_production_url);
    }

    @Override
    public void showUsingQaUrl() {
        showToast(R.string.main_using_qa_url);
    }

    @Override
    public void showUsingMockedGps() {
        showToast(R.string.main_using_mocked_gps);
    }

    @Override
    public void showUsingRealGps() {
        showToast(R.string.main_using_real_gps);
    }

    private void showTrendingSearches(List<String> trendingSearches) {
        // An empty list hides the title and the list and leaves the adapter's old items in place;
        // for example [] hides them, while ["shoes"] shows them and replaces the items.
        int suggestionContainerVisibility = trendingSearches.isEmpty() ? View.GONE : View.VISIBLE;
        trendingSearchesTextView.setVisibility(suggestionContainerVisibility);
        trendingSearchesRecyclerView.setVisibility(suggestionContainerVisibility);

        if (!trendingSearches.isEmpty()) {
            trendingSearchesAdapter.setItems(trendingSearches);
        }
    }

    private void showRecentSearches(List<String> recentSearches) {
        int recentSuggestionContainerVisibility = recentSearches.isEmpty() ? View.GONE : View.VISIBLE;
        recentSearchesTextView.setVisibility(recentSuggestionContainerVisibility);
        recentSearchesRecyclerView.setVisibility(recentSuggestionContainerVisibility);
        // The divider follows the recent-searches section, so it disappears whenever that list is
        // empty.
        dividerView.setVisibility(recentSuggestionContainerVisibility);

        if (!recentSearches.isEmpty()) {
            recentSearchesAdapter.setItems(recentSearches);
        }
    }
}
