/*
 * ButterKnife-style binding for FilterView. The constructor finds the panel's child views by id in
 * source, assigns them to the view's fields and attaches debouncing click listeners; unbind
 * reverses all of it. The three clickable views are kept in fields so that their listeners can be
 * removed later.
 */
package com.allelix.whatchubuy.presentation.screens.listings.widget;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.allelix.whatchubuy.R;

public class FilterView_ViewBinding implements Unbinder {
  private FilterView target;

  private View viewResultsClickView;

  private View clearAllClickView;

  private View closeClickView;

  /**
   * Each required lookup throws if the id is absent or the view has another type, so a layout that
   * lacks any of these ids fails at bind time rather than at first use. The close image gets only
   * a click listener, because FilterView has no field for it.
   */
  public FilterView_ViewBinding(FilterView target, View source) {
    this.target = target;

    View view;
    target.filtersLayout = Utils.findRequiredViewAsType(source, R.id.layout_filters, "field 'filtersLayout'", FlexboxLayout.class);
    target.countTextView = Utils.findRequiredViewAsType(source, R.id.text_items_found_count, "field 'countTextView'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.button_view_results, "field 'viewResultsButton' and method 'onViewResultsClick'");
    target.viewResultsButton = Utils.castView(view, R.id.button_view_results, "field 'viewResultsButton'", Button.class);
    viewResultsClickView = view;
    view.setOnClickListener(new ViewResultsClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.text_clear_all, "field 'clearAllTextView' and method 'onClearAllClick'");
    target.clearAllTextView = Utils.castView(view, R.id.text_clear_all, "field 'clearAllTextView'", TextView.class);
    clearAllClickView = view;
    view.setOnClickListener(new ClearAllClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.image_close, "method 'onCloseClick'");
    closeClickView = view;
    view.setOnClickListener(new CloseClickListener(this, target));
  }

  /**
   * A second call throws IllegalStateException, because the first call sets target to null.
   * Clearing the listeners drops the views' references to the listener objects, which hold the
   * binding and the view.
   */
  @Override
  public void unbind() {
    FilterView target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.filtersLayout = null;
    target.countTextView = null;
    target.progressBar = null;
    target.viewResultsButton = null;
    target.clearAllTextView = null;

    viewResultsClickView.setOnClickListener(null);
    viewResultsClickView = null;
    clearAllClickView.setOnClickListener(null);
    clearAllClickView = null;
    closeClickView.setOnClickListener(null);
    closeClickView = null;
  }
}
