/*
 * ButterKnife binding for HunterSubmissionActivity. The constructor finds the toolbar, steps
 * indicator, step name and description texts, app bar and header inside the source view and
 * assigns them to the activity's package-private fields, which the step methods then update. The
 * activity layout must therefore contain all six ids with the matching view classes, or binding
 * fails at construction. unbind clears every field and the target, so using the activity's views
 * afterwards meets nulls, and a second unbind throws.
 */
package com.allelix.whatchubuy.presentation.screens.huntersubmit;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.presentation.screens.huntersubmit.widget.HunterSubmissionStepsView;

public class HunterSubmissionActivity_ViewBinding implements Unbinder {
  private HunterSubmissionActivity target;

  public HunterSubmissionActivity_ViewBinding(HunterSubmissionActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.hunterSubmissionStepsView = Utils.findRequiredViewAsType(source, R.id.steps, "field 'hunterSubmissionStepsView'", HunterSubmissionStepsView.class);
    target.stepNameTextView = Utils.findRequiredViewAsType(source, R.id.text_current_step_name, "field 'stepNameTextView'", TextView.class);
    target.stepDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.text_step_description, "field 'stepDescriptionTextView'", TextView.class);
    // The app bar found here is expanded and collapsed by goToNext and setProgressVisible.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
    // The header must be a direct child of the AppBarLayout, because setProgressVisible casts its
    // layout params to AppBarLayout.LayoutParams.
    target.headerLayout = Utils.findRequiredViewAsType(source, R.id.layout_header, "field 'headerLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HunterSubmissionActivity target = this.target;
    // Only the first unbind succeeds, because the target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.hunterSubmissionStepsView = null;
    target.stepNameTextView = null;
    target.stepDescriptionTextView = null;
    target.appBarLayout = null;
    target.headerLayout = null;
  }
}
