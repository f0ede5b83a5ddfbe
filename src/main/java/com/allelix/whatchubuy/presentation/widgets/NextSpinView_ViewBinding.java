/*
 * Connects NextSpinView's level, score and next-spin labels and its progress bar to its inflated
 * layout by id, and clears them on unbind. ButterKnife.bind on the view creates it.
 */
package com.allelix.whatchubuy.presentation.widgets;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allelix.whatchubuy.R;

public class NextSpinView_ViewBinding implements Unbinder {
  private NextSpinView target;

  public NextSpinView_ViewBinding(NextSpinView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view has another type, and the
    // quoted text names the field in that error.
    target.levelTextView = Utils.findRequiredViewAsType(source, R.id.text_level, "field 'levelTextView'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_score, "field 'progressBar'", ProgressBar.class);
    target.scoreTextView = Utils.findRequiredViewAsType(source, R.id.text_score, "field 'scoreTextView'", TextView.class);
    target.nextSpinTextView = Utils.findRequiredViewAsType(source, R.id.text_score_to_next_spin, "field 'nextSpinTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    NextSpinView target = this.target;
    // A second unbind throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.levelTextView = null;
    target.progressBar = null;
    target.scoreTextView = null;
    target.nextSpinTextView = null;
  }
}
