/*
 * Binds ListingsActivity's view fields and click handlers to the views under a given root, and
 * undoes both on unbind. The constructor looks up each required view by id and assigns it to the
 * activity. For the four clickable views it also keeps the view in a private field and attaches a
 * debouncing listener that calls back into the activity. unbind nulls the activity's fields and
 * detaches those listeners, and it can run only once per binding.
 */
package com.allelix.whatchubuy.presentation.screens.listings;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.presentation.screens.listings.widget.FilterView;
import com.allelix.whatchubuy.presentation.screens.listings.widget.MapGridSwitcher;
import com.allelix.whatchubuy.presentation.widgets.edit.SearchInput;

public class ListingsActivity_ViewBinding implements Unbinder {
  private ListingsActivity target;

  private View filterClickView;

  private View searchAgainClickView;

  private View postItemClickView;

  private View backClickView;

  /**
   * Every lookup is required: a missing id or a view of the wrong class makes ButterKnife throw,
   * naming the field or method from the description string, so the layout must contain all these
   * ids.
   */
  public ListingsActivity_ViewBinding(final ListingsActivity target, View source) {
    this.target = target;

    View view;
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.layout_drawer, "field 'drawerLayout'", DrawerLayout.class);
    target.rootViewGroup = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'rootViewGroup'", ViewGroup.class);
    target.fragmentContainerViewGroup = Utils.findRequiredViewAsType(source, R.id.layout_fragment_container, "field 'fragmentContainerViewGroup'", ViewGroup.class);
    target.resultsCountTextView = Utils.findRequiredViewAsType(source, R.id.text_results_count, "field 'resultsCountTextView'", TextView.class);
    // The filter text is both a field and a click target, so it is found once, cast for the field,
    // and reused for the listener.
    view = Utils.findRequiredView(source, R.id.text_filter, "field 'filterTextView' and method 'onFilterClick'");
    target.filterTextView = Utils.castView(view, R.id.text_filter, "field 'filterTextView'", TextView.class);
    filterClickView = view;
    view.setOnClickListener(new FilterClickListener(this, target));
    target.filterView = Utils.findRequiredViewAsType(source, R.id.filter, "field 'filterView'", FilterView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.searchInput = Utils.findRequiredViewAsType(source, R.id.search, "field 'searchInput'", SearchInput.class);
    target.mapGridSwitcher = Utils.findRequiredViewAsType(source, R.id.switcher, "field 'mapGridSwitcher'", MapGridSwitcher.class);
    target.headerViewGroup = Utils.findRequiredViewAsType(source, R.id.layout_header, "field 'headerViewGroup'", ViewGroup.class);
    target.notFoundViewGroup = Utils.findRequiredViewAsType(source, R.id.layout_not_found, "field 'notFoundViewGroup'", ViewGroup.class);
    target.alertTextView = Utils.findRequiredViewAsType(source, R.id.text_alert, "field 'alertTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_search_again, "field 'searchAgainTextView' and method 'onSearchAgainClick'");
    target.searchAgainTextView = Utils.castView(view, R.id.text_search_again, "field 'searchAgainTextView'", TextView.class);
    searchAgainClickView = view;
    view.setOnClickListener(new SearchAgainClickListener(this, target));
    target.filtersRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_filter, "field 'filtersRecyclerView'", RecyclerView.class);
    // The post-item button and back image are bound only for clicks, so they are kept solely in
    // this binding and never cast or stored on the activity.
    view = Utils.findRequiredView(source, R.id.button_post_item, "method 'onPostItemClick'");
    postItemClickView = view;
    view.setOnClickListener(new PostItemClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.image_back, "method 'onBackClick'");
    backClickView = view;
    view.setOnClickListener(new BackClickListener(this, target));
  }

  @Override
  public void unbind() {
    ListingsActivity target = this.target;
    // A second unbind throws because target is nulled on the first, which also keeps the method
    // from clearing fields on an activity twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawerLayout = null;
    target.rootViewGroup = null;
    target.fragmentContainerViewGroup = null;
    target.resultsCountTextView = null;
    target.filterTextView = null;
    target.filterView = null;
    target.progressBar = null;
    target.searchInput = null;
    target.mapGridSwitcher = null;
    target.headerViewGroup = null;
    target.notFoundViewGroup = null;
    target.alertTextView = null;
    target.searchAgainTextView = null;
    target.filtersRecyclerView = null;

    // Each listener holds references to the activity and this binding, so removing it from its
    // view drops those references along with the view fields.
    filterClickView.setOnClickListener(null);
    filterClickView = null;
    searchAgainClickView.setOnClickListener(null);
    searchAgainClickView = null;
    postItemClickView.setOnClickListener(null);
    postItemClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
