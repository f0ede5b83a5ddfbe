/*
 * Screen that searches users by typed text, lists the matches and opens a user's wishlist on tap.
 * The presenter is injected before super.onCreate, attached at the end of onCreate and detached in
 * onDestroy. While attached, the presenter reads trimmed text from searchTextChanges and pushes
 * each new SearchWishlistViewModel back through showState. showState then switches among the
 * progress bar, the results list and the empty view.
 */
package com.allelix.whatchubuy.presentation.screens.searchwishlist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.presentation.base.BaseActivity;
import com.allelix.whatchubuy.helpers.ToolbarUtils;
import com.allelix.whatchubuy.image2.UserItem;
import com.allelix.whatchubuy.image2.UserSearch;
import com.allelix.whatchubuy.presentation.screens.searchwishlist.adapters.UsersAdapter;
import com.allelix.whatchubuy.presentation.screens.searchwishlist.model.SearchWishlistViewModel;
import com.allelix.whatchubuy.presentation.screens.wishlists.WishlistsActivity;

import dagger.android.AndroidInjection;

import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observable;

import java.util.Collections;

public class SearchWishlistActivity extends BaseActivity implements SearchWishlistView {

  /**
   * The adapter lives as long as the activity and reports taps through onUserClick.
   */
  private final UsersAdapter usersAdapter = new UsersAdapter(this::onUserClick);
  /**
   * Assigned by SearchWishlistActivity_MembersInjector during AndroidInjection.inject.
   */
  SearchWishlistPresenter presenter;

  Toolbar toolbar;
  EditText searchEditText;
  ViewGroup emptyViewGroup;
  ProgressBar progressBar;
  RecyclerView usersRecyclerView;

  private void setupRecyclerView() {
    usersRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    usersRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    usersRecyclerView.setAdapter(usersAdapter);
  }

  @Override
  public Observable<String> searchTextChanges() {
    // Trimming makes "  ab " and "ab" the same query, and text made only of spaces counts as
    // empty; the presenter's distinctUntilChanged then drops such repeats.
    return RxTextView.textChanges(searchEditText)
        .map(sequence -> sequence.toString().trim());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Injection runs first so that presenter is non-null when attach is called below.
    AndroidInjection.inject(this);

    super.onCreate(savedInstanceState);

    ToolbarUtils.setToolbarTitleRes(this, toolbar, R.string.wishlist);
    ToolbarUtils.setBackNavigation(this, toolbar, R.color.blue);

    setupRecyclerView();

    // Attached last, after the recycler setup, so the adapter is in place when the first state
    // reaches showState.
    presenter.attach(this);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    presenter.detach();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The toolbar's back arrow closes the screen.
    if (item.getItemId() == android.R.id.home) {
      finish();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  public static void start(Context context) {
    Intent intent = new Intent(context, SearchWishlistActivity.class);
    context.startActivity(intent);
  }

  @Override
  public void showState(SearchWishlistViewModel state) {
    // While loading, only the progress bar shows; the early return leaves the adapter's previous
    // items in place.
    if (state.getLoading()) {
      progressBar.setVisibility(View.VISIBLE);
      usersRecyclerView.setVisibility(View.GONE);
      emptyViewGroup.setVisibility(View.GONE);
      return;
    }

    progressBar.setVisibility(View.GONE);

    UserSearch userSearch = state.getUserSearch();
    // Any non-null result shows the list, even with zero items, so a search with no matches shows
    // an empty list; only a null result shows the empty view.
    if (userSearch != null) {
      usersAdapter.updateUsers(userSearch.getSearchItems());
      usersRecyclerView.setVisibility(View.VISIBLE);
      emptyViewGroup.setVisibility(View.GONE);
    } else {
      // Clearing the adapter here keeps stale results from reappearing the next time the list
      // becomes visible.
      usersAdapter.updateUsers(Collections.emptyList());
      usersRecyclerView.setVisibility(View.GONE);
      emptyViewGroup.setVisibility(View.VISIBLE);
    }
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.activity_search_wishlist;
  }

  private void onUserClick(UserItem user) {
    // Opens the wishlists screen for the tapped user's wishlist id.
    WishlistsActivity.startForWishlist(this, user.getWishlistId());
  }

}
