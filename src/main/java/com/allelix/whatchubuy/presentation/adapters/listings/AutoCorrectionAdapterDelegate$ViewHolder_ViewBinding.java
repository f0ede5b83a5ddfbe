/*
 * ButterKnife binding for AutoCorrectionAdapterDelegate.ViewHolder. It finds the two text views
 * and routes clicks on the search-instead text to the holder's onSearchInsteadForClick. unbind
 * clears the fields and detaches that click listener.
 */
package com.allelix.whatchubuy.presentation.adapters.listings;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allelix.whatchubuy.R;

public class AutoCorrectionAdapterDelegate$ViewHolder_ViewBinding implements Unbinder {
  private AutoCorrectionAdapterDelegate.ViewHolder target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View searchInsteadForView;

  public AutoCorrectionAdapterDelegate$ViewHolder_ViewBinding(final AutoCorrectionAdapterDelegate.ViewHolder target,
      View source) {
    this.target = target;

    target.showingResultsForTextView = Utils.findRequiredViewAsType(source, R.id.text_showing_results_for, "field 'showingResultsForTextView'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.text_search_instead_for, "field 'searchInsteadForTextView' and method 'onSearchInsteadForClick'");
    target.searchInsteadForTextView = Utils.castView(view, R.id.text_search_instead_for, "field 'searchInsteadForTextView'", TextView.class);
    searchInsteadForView = view;
    // DebouncingOnClickListener ignores a click that arrives too soon after a previous one, so a
    // double tap fires once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchInsteadForClick();
      }
    });
  }

  @Override
  public void unbind() {
    AutoCorrectionAdapterDelegate.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.showingResultsForTextView = null;
    target.searchInsteadForTextView = null;

    // Detaching the listener drops the anonymous class's hold on target.
    searchInsteadForView.setOnClickListener(null);
    searchInsteadForView = null;
  }
}
