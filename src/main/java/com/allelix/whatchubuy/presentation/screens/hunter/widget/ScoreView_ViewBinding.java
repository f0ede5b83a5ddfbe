/*
 * ButterKnife binding for ScoreView. The constructor looks up the three child views by id in the
 * source view and writes them into the target's package-private fields. unbind nulls those fields
 * and drops the target, and a second unbind throws.
 */
package com.allelix.whatchubuy.presentation.screens.hunter.widget;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allelix.whatchubuy.R;

public class ScoreView_ViewBinding implements Unbinder {
  private ScoreView target;

  public ScoreView_ViewBinding(ScoreView target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent from the source or the view has the wrong
    // class; the quoted field name appears in that error.
    target.levelTextView = Utils.findRequiredViewAsType(source, R.id.text_level, "field 'levelTextView'", TextView.class);
    target.scoreTextView = Utils.findRequiredViewAsType(source, R.id.text_score, "field 'scoreTextView'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_score, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ScoreView target = this.target;
    // Only the first unbind succeeds, because the target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.levelTextView = null;
    target.scoreTextView = null;
    target.progressBar = null;
  }
}
