/*
 * ButterKnife binding for RelatedSearchesAdapterDelegate.ViewHolder. It stores the
 * related-searches container in the holder and routes clicks on the layout_try_crowdhunt view to
 * onTryCrowdhuntClick. unbind clears both.
 */
package com.allelix.whatchubuy.presentation.adapters.listings;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allelix.whatchubuy.R;

public class RelatedSearchesAdapterDelegate$ViewHolder_ViewBinding implements Unbinder {
  private RelatedSearchesAdapterDelegate.ViewHolder target;

  /**
   * This view is not a holder field; only the binding keeps it, so unbind can detach its listener.
   */
  private View tryCrowdhuntView;

  public RelatedSearchesAdapterDelegate$ViewHolder_ViewBinding(final RelatedSearchesAdapterDelegate.ViewHolder target,
      View source) {
    this.target = target;

    target.relatedSearchesViewGroup = Utils.findRequiredViewAsType(source, R.id.layout_related_searches, "field 'relatedSearchesViewGroup'", ViewGroup.class);
    View view;
    view = Utils.findRequiredView(source, R.id.layout_try_crowdhunt, "method 'onTryCrowdhuntClick'");
    tryCrowdhuntView = view;
    // The listener is debounced, so a rapid double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTryCrowdhuntClick();
      }
    });
  }

  @Override
  public void unbind() {
    RelatedSearchesAdapterDelegate.ViewHolder target = this.target;
    // Guards against a second unbind once target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relatedSearchesViewGroup = null;

    tryCrowdhuntView.setOnClickListener(null);
    tryCrowdhuntView = null;
  }
}
