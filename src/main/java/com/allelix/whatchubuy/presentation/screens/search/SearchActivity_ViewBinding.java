/*
 * Looks up SearchActivity's views under a source view, assigns them to its fields and routes
 * back-view taps to onBackClick; unbind reverses all of this. Every lookup is required, so a
 * missing id or a view of the wrong class fails construction with an exception that names the
 * field or method.
 */
package com.allelix.whatchubuy.presentation.screens.search;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.presentation.widgets.DividerView;
import com.allelix.whatchubuy.presentation.widgets.edit.CleanableInputLayout;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * Kept so unbind can detach the click listener installed below.
   */
  private View backView;

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    target.rootViewGroup = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'rootViewGroup'", ViewGroup.class);
    target.searchInputLayout = Utils.findRequiredViewAsType(source, R.id.search, "field 'searchInputLayout'", CleanableInputLayout.class);
    target.recentSearchesTextView = Utils.findRequiredViewAsType(source, R.id.text_recent_searches, "field 'recentSearchesTextView'", TextView.class);
    target.recentSearchesRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_recent_searches, "field 'recentSearchesRecyclerView'", RecyclerView.class);
    target.dividerView = Utils.findRequiredViewAsType(source, R.id.divider, "field 'dividerView'", DividerView.class);
    target.trendingSearchesTextView = Utils.findRequiredViewAsType(source, R.id.text_trending_searches, "field 'trendingSearchesTextView'", TextView.class);
    target.trendingSearchesRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_trending_searches, "field 'trendingSearchesRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.image_back, "method 'onBackClick'");
    backView = view;
    // The listener keeps the activity and calls onBackClick after debouncing.
    view.setOnClickListener(new BackClickListener(this,target));
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // unbind is one-shot: target is nulled on the first call, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootViewGroup = null;
    target.searchInputLayout = null;
    target.recentSearchesTextView = null;
    target.recentSearchesRecyclerView = null;
    target.dividerView = null;
    target.trendingSearchesTextView = null;
    target.trendingSearchesRecyclerView = null;

    // Clearing the listener drops the back view's path to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
