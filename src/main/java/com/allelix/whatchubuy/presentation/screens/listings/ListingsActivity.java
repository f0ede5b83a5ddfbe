/*
 * Search results screen. It reads the query, spotlight source, location and deep-link filter from
 * its Intent, shows a grid or map fragment of listings, and keeps a filter drawer and a row of
 * filter chips in step. ListingsPresenter drives it: the activity forwards search, filter and
 * paging actions, and the presenter calls render with a FilterState that picks the loading,
 * not-found or results layout. The map fragment is pushed on the back stack over the grid, so
 * going back returns to the grid.
 */
package com.allelix.whatchubuy.presentation.screens.listings;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import androidx.transition.ChangeBounds;
import androidx.transition.Fade;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.analytics.tracker.ActivityNavigator;
import com.allelix.whatchubuy.analytics.events.AnalyticsEvents;
import com.allelix.whatchubuy.location2.Location2;
import com.allelix.whatchubuy.presentation.base.BaseActivity;
import com.allelix.whatchubuy.helpers.HtmlUtils;
import com.allelix.whatchubuy.common.model.Category;
import com.allelix.whatchubuy.presentation.screens.guide.GuideActivity;
import com.allelix.whatchubuy.presentation.screens.listings.adapters.filters.FilterAdapter;
import com.allelix.whatchubuy.presentation.screens.listings.contract.ListingsPresenter;
import com.allelix.whatchubuy.presentation.screens.listings.contract.ListingsView;
import com.allelix.whatchubuy.presentation.screens.listings.host.ListingsHost;
import com.allelix.whatchubuy.presentation.screens.listings.model.ListingsLink;
import com.allelix.whatchubuy.presentation.screens.listings.filter.FilterState;
import com.allelix.whatchubuy.presentation.screens.listings.fragments.ListingsFeedFragment;
import com.allelix.whatchubuy.presentation.screens.listings.fragments.ListingsMapFragment;
import com.allelix.whatchubuy.presentation.screens.listings.util.DeepLinkParser;
import com.allelix.whatchubuy.presentation.screens.listings.util.EdgeSpacingDecoration;
import com.allelix.whatchubuy.presentation.screens.listings.widget.FilterView;
import com.allelix.whatchubuy.presentation.screens.listings.widget.MapGridSwitcher;
import com.allelix.whatchubuy.presentation.screens.seekersubmit.SeekerSubmissionActivity;
import com.allelix.whatchubuy.presentation.widgets.edit.SearchInput;

import dagger.android.AndroidInjection;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import java.util.ArrayList;
import java.util.List;

public class ListingsActivity extends BaseActivity implements ListingsView, HasSupportFragmentInjector,
        ListingsHost,
        ListingsFeedFragment.ListingsFeedFragmentHost {
  DrawerLayout drawerLayout;

  ViewGroup rootViewGroup;
  ViewGroup headerViewGroup;
  ViewGroup notFoundViewGroup;
  ViewGroup fragmentContainerViewGroup;

  ProgressBar progressBar;
  TextView alertTextView;
  TextView resultsCountTextView;
  TextView filterTextView;
  TextView searchAgainTextView;

  SearchInput searchInput;
  FilterView filterView;
  RecyclerView filtersRecyclerView;
  MapGridSwitcher mapGridSwitcher;

  DispatchingAndroidInjector<Fragment> injector;

  AnalyticsEvents appDependencies;

  ActivityNavigator stateController;

  ListingsPresenter presenter;

  /**
   * True while the end drawer is open through onFilterClick. renderFilters reads it so it leaves
   * the drawer's options untouched.
   */
  boolean filterOpen = false;
  /**
   * Chip taps toggle a single option; the second callback clears all filters and ignores its
   * argument.
   */
  private FilterAdapter filtersAdapter = new FilterAdapter(
          option -> presenter.toggleOption(option),
          ignore -> presenter.clearFilters()
  );

  private DrawerLayout.DrawerListener drawerListener = new ListingsDrawerListener(this);

  /**
   * A ChangeBounds on the fragment container and a fade-out on the chips and switcher run together
   * for 200 ms. The visibility changes must come after beginDelayedTransition so they are captured
   * as the end state. The container animates to its new bounds once the GONE views leave the
   * layout.
   */
  private void hideFilters() {
    Transition fragmentTransition = new ChangeBounds();
    fragmentTransition.addTarget(R.id.layout_fragment_container);
    Transition filterTransition = new Fade(Fade.OUT);
    filterTransition.addTarget(filtersRecyclerView);
    filterTransition.addTarget(mapGridSwitcher);
    TransitionSet transitionSet = new TransitionSet();
    transitionSet.addTransition(fragmentTransition);
    transitionSet.addTransition(filterTransition);
    transitionSet.setDuration(200L);
    TransitionManager.beginDelayedTransition(rootViewGroup, transitionSet);
    filtersRecyclerView.setVisibility(View.GONE);
    mapGridSwitcher.setVisibility(View.GONE);
  }

  /**
   * Unlike hideFilters, this only fades the chips and switcher in, scoped to headerViewGroup, with
   * no bounds change on the fragment container.
   */
  private void showFilters() {
    Transition filterTransition = new Fade(Fade.IN);
    filterTransition.addTarget(filtersRecyclerView);
    filterTransition.addTarget(mapGridSwitcher);
    filterTransition.setDuration(200L);
    TransitionManager.beginDelayedTransition(headerViewGroup, filterTransition);
    filtersRecyclerView.setVisibility(View.VISIBLE);
    mapGridSwitcher.setVisibility(View.VISIBLE);
  }

  // Back from the map returns to the grid; otherwise the screen closes.
  private void handleBackNavigation() {
    if (mapGridSwitcher.getSelection() == MapGridSwitcher.Selection.MAP) {
      mapGridSwitcher.setSelection(MapGridSwitcher.Selection.GRID);
    } else {
      finish();
    }
  }

  private void lockDrawer() {
    drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
  }

  /**
   * Both close and apply remove drawerListener before closing the drawer, so the listener is
   * attached only while the drawer is open from onFilterClick. Both also reset filterOpen, so the
   * next render may replace the options again. A single-filter selection leaves the drawer open.
   */
  private void setFilterListeners() {
    filterView.setOnCloseListener(() -> {
      drawerLayout.removeDrawerListener(drawerListener);
      drawerLayout.closeDrawer(Gravity.END);
      presenter.onFilterClosed();
      filterOpen = false;
    });
    filterView.setOnFilterSelectListener(list -> {
      drawerLayout.removeDrawerListener(drawerListener);
      drawerLayout.closeDrawer(Gravity.END);
      presenter.applyFilters(list);
      filterOpen = false;
    });
    filterView.setOnSingleFilterSelectListener(list -> presenter.selectSingleFilter(list));
  }

  /**
   * EdgeSpacingDecoration gets the tiny and normal margins in pixels. This runs once, in onCreate;
   * calling it again would add a second decoration.
   */
  private void setupFilters() {
    filtersRecyclerView.setAdapter(filtersAdapter);
    Resources resources = getResources();
    int tinyMargin = resources.getDimensionPixelOffset(R.dimen.margin_tiny);
    int normalMargin = resources.getDimensionPixelOffset(R.dimen.margin_normal);
    filtersRecyclerView.addItemDecoration(new EdgeSpacingDecoration(tinyMargin, normalMargin));
  }

  private void observeMapGridSelection() {
    mapGridSwitcher
            .observeSelection()
            .subscribe(selection -> {
              switch (selection) {
                case GRID:
                  showGridFragment();
                  break;
                case MAP:
                  stateController.onMapShown();
                  showMapFragment();
                  break;
              }
            });
  }

  private void setupSearchAgainText() {
    SpannableStringBuilder builder =
            new SpannableStringBuilder(getString(R.string.listings_check_your_spelling))
                    .append('\n')
                    .append(HtmlUtils.fromHtml(getString(R.string.listings_search_again)));
    searchAgainTextView.setText(builder);
  }

  /**
   * The input starts with getSearchQuery, so a deep-link query shows when there is no
   * SEARCH_REQUEST extra. Every later search change goes to presenter.onSearchChanged. The hint
   * set here can be replaced by setLocationHint when render receives a location.
   */
  private void setupSearchInput() {
    searchInput.setSearch(getSearchQuery());
    searchInput.observeSearch().subscribe(presenter::onSearchChanged);
    searchInput.setHint(R.string.main_what_looking_for);
  }

  /**
   * showResults, showNotFound and showLoading each set the same four views, so after any of them
   * exactly one of the container, the progress bar and the not-found group is visible.
   */
  private void showResults() {
    fragmentContainerViewGroup.setVisibility(View.VISIBLE);
    progressBar.setVisibility(View.GONE);
    notFoundViewGroup.setVisibility(View.GONE);
    mapGridSwitcher.setVisibility(View.VISIBLE);
  }

  private void showNotFound() {
    stateController.onNoResults();
    fragmentContainerViewGroup.setVisibility(View.GONE);
    progressBar.setVisibility(View.GONE);
    notFoundViewGroup.setVisibility(View.VISIBLE);
    mapGridSwitcher.setVisibility(View.GONE);
    // The query goes on its own line in quotes, and everything from the end of part1 to the end is
    // bold. Example: a 20-char part1 and the query lamp give length 27, with bold over 20..27,
    // which covers the newline, the quotes and the query.
    String part1 = getString(R.string.listings_could_not_find);
    SpannableStringBuilder builder = new SpannableStringBuilder(part1)
            .append('\n').append('"').append(searchInput.getSearch()).append('"');
    builder.setSpan(new StyleSpan(Typeface.BOLD), part1.length(), builder.length(),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    alertTextView.setText(builder);
  }

  /**
   * Adds the feed fragment when the container is empty. If the map is showing, popping the back
   * stack removes the map that showMapFragment pushed and reveals the feed beneath it. A feed that
   * is already in place is left alone.
   */
  private void showGridFragment() {
    androidx.fragment.app.FragmentManager fm = getSupportFragmentManager();
    Fragment fragment = fm.findFragmentById(R.id.layout_fragment_container);
    if (fragment == null) {
      androidx.fragment.app.FragmentTransaction ft = fm.beginTransaction();
      ft.add(R.id.layout_fragment_container, ListingsFeedFragment.newInstance());
      ft.commit();
    } else if (fragment instanceof ListingsMapFragment) {
      fm.popBackStack();
    }
  }

  private void showLoading() {
    fragmentContainerViewGroup.setVisibility(View.GONE);
    progressBar.setVisibility(View.VISIBLE);
    notFoundViewGroup.setVisibility(View.GONE);
    mapGridSwitcher.setVisibility(View.GONE);
  }

  /**
   * The map is added on top of the feed rather than replacing it, and it is recorded on the back
   * stack so showGridFragment can pop it. A map that is already showing is not added twice.
   */
  private void showMapFragment() {
    androidx.fragment.app.FragmentManager fragmentManager = getSupportFragmentManager();
    Fragment fragment = fragmentManager.findFragmentById(R.id.layout_fragment_container);
    if (fragment == null || fragment instanceof ListingsFeedFragment) {
      androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
      fragmentTransaction.add(R.id.layout_fragment_container, ListingsMapFragment.newInstance());
      fragmentTransaction.addToBackStack((String) null);
      fragmentTransaction.commit();
    }
  }

  /**
   * Zero hides both labels and passes 0 to the filter view. Otherwise the plurals resource gets
   * count as both the quantity and the format argument.
   */
  private void updateResultsCount(int count) {
    if (count == 0) {
      resultsCountTextView.setVisibility(View.GONE);
      filterTextView.setVisibility(View.GONE);
      filterView.showResultCount(0);
    } else {
      resultsCountTextView.setVisibility(View.VISIBLE);
      filterTextView.setVisibility(View.VISIBLE);
      String text = getResources().getQuantityString(R.plurals.listings_total_results, count, count);
      resultsCountTextView.setText(text);
    }
  }

  @Override public String getSpotlightSource() {
    return getIntent().getStringExtra("FROM_SPOTLIGHT");
  }

  /**
   * Prefers the SEARCH_REQUEST extra. Without it, the method falls back to the deep-link filter's
   * query, and to an empty string when there is no deep link either.
   */
  @Override public String getSearchQuery() {
    String query = getIntent().getStringExtra("SEARCH_REQUEST");
    if (query != null) return query;
    ListingsLink filterRequest = getFilterRequest();
    return filterRequest != null ? filterRequest.getQuery() : "";
  }

  @Override public void loadMore() {
    presenter.loadMore();
  }

  @Override public void openSeekerSubmission() {
    SeekerSubmissionActivity.start(this, searchInput.getSearch());
  }

  @Override public boolean hasFilterRequest() {
    return DeepLinkParser.parseFilter(getIntent()) != null;
  }

  @Override public void close() {
    finish();
  }

  @Override public void refresh() {
    presenter.refresh();
  }

  @Override public Location2 getLocation() {
    return getIntent().getParcelableExtra("LOCATION");
  }

  @Override public ListingsLink getFilterRequest() {
    return DeepLinkParser.parseFilter(getIntent());
  }

  /**
   * Both the back click and system back go through handleBackNavigation. onBackPressed does not
   * call super, so the fragment back stack is popped only by showGridFragment.
   */
  void onBackClick() {
    handleBackNavigation();
  }

  @Override
  public void onBackPressed() {
    handleBackNavigation();
  }

  /**
   * Injection runs before super.onCreate so injected members exist before restored fragments
   * request supportFragmentInjector. presenter.attachView comes last so that any render it
   * triggers finds the search input, the chips adapter and the drawer callbacks already set up.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    AndroidInjection.inject(this);
    super.onCreate(savedInstanceState);
    setupSearchInput();
    observeMapGridSelection();
    setupSearchAgainText();
    setupFilters();
    setFilterListeners();
    lockDrawer();
    presenter.attachView(this);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    presenter.detachView();
  }

  /**
   * drawerListener is added just before the drawer opens, and the close and apply callbacks in
   * setFilterListeners remove it again. This keeps it from being added twice across open and close
   * cycles, provided the drawer closes through those callbacks.
   */
  void onFilterClick() {
    drawerLayout.addDrawerListener(drawerListener);
    drawerLayout.openDrawer(Gravity.END);
    searchInput.showKeyboard();
    filterOpen = true;
  }

  void onPostItemClick() {
    presenter.loadMore();
  }

  void onSearchAgainClick() {
    searchInput.showKeyboard();
  }

  @Override public MapGridSwitcher.Selection getMapGridSelection() {
    return mapGridSwitcher.getSelection();
  }

  @Override protected int getLayoutResId() {
    return R.layout.activity_listings;
  }

  @Override public void openGuide() {
    GuideActivity.startForSeeker(this, searchInput.getSearch());
  }

  @Override public DispatchingAndroidInjector<Fragment> supportFragmentInjector() {
    return injector;
  }

  @Override public void openProduct(String itemRequest) {
    searchInput.setSearch(itemRequest);
    presenter.setSearchQuery(itemRequest);
  }

  /**
   * The public starters differ only in their extras. Places passes a location and the source
   * "places" with no query, spotlight passes a query and the source "spotlight", and start and
   * createIntent pass only the query.
   */
  public static void startFromPlaces(Context context, Location2 location) {
    context.startActivity(buildIntent(context, null, "places", location));
  }

  public static void startFromSpotlight(Context context, String request) {
    context.startActivity(buildIntent(context, request, "spotlight", null));
  }

  public static Intent createIntent(Context context, String request) {
    return buildIntent(context, request, null, null);
  }

  public static void start(Context context, String request) {
    context.startActivity(createIntent(context, request));
  }

  private void setLocationHint(Location2 location) {
    if (location != null) {
      searchInput.setHint(getString(R.string.listings_find_products, location.getName()));
    }
  }

  /**
   * Null arguments are still put as extras and read back as null, so getSearchQuery falls back to
   * the deep link when request is null.
   */
  private static Intent buildIntent(Context context, String request,
                                      String spotlightSource,
                                      Location2 location) {
    Intent intent = new Intent(context, ListingsActivity.class);
    intent.putExtra("SEARCH_REQUEST", request);
    intent.putExtra("FROM_SPOTLIGHT", spotlightSource);
    intent.putExtra("LOCATION", location);
    return intent;
  }

  /**
   * The chip row is rebuilt on every render. While loading, only filterView's loading flag
   * changes. Once loading is done, the count is shown and the drawer's options are replaced if the
   * drawer is closed.
   */
  private void renderFilters(FilterState filterState) {
    filterTextView.setVisibility(View.VISIBLE);
    filtersRecyclerView.setVisibility(View.VISIBLE);
    List<Category> categories = filterState.getOptions();
    setFilterList(categories, filterState.getSort());
    if (filterState.isLoading()) {
      filterView.setLoading(true);
    } else {
      filterView.setLoading(false);
      filterView.showResultCount(filterState.getCount());
      // Options are not replaced while the user is editing them in the drawer.
      if (!filterOpen) {
        filterView.setOptions(categories);
      }
    }
  }

  /**
   * The chips and switcher are shown only when top is true; otherwise they are hidden with the
   * animation in hideFilters.
   */
  @Override public void setAtTop(boolean top) {
    if (top) {
      showFilters();
    } else {
      hideFilters();
    }
  }

  /**
   * Branch order matters: isEnabled wins over isExpanded, so a state with both flags set shows
   * loading, and results show only when neither flag is set. The results count comes from getLimit
   * and the location hint from getSort.
   */
  @Override public void render(FilterState filterState) {
    renderFilters(filterState);
    updateResultsCount(filterState.getLimit());
    setLocationHint(filterState.getSort());
    if (filterState.isEnabled()) {
      showLoading();
    } else if (filterState.isExpanded()) {
      showNotFound();
    } else {
      showResults();
    }
  }

  // The location, when present, is shown as the first chip before the categories.
  private void setFilterList(List<Category> categories, Location2 sort) {
    List items = new ArrayList<>();
    if (sort != null) {
      items.add(sort);
    }
    items.addAll(categories);
    filtersAdapter.setItems((List<?>) items);
  }
}
