/*
 * Binds SeekerSubmissionActivity's toolbar, header and scroll views from the inflated layout,
 * ButterKnife style, and clears them on unbind. The constructor resolves every view at once, so
 * all seven ids must exist in the source view with the expected types, and unbind may be called
 * only once.
 */
package com.allelix.whatchubuy.presentation.screens.seekersubmit;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.presentation.screens.seekersubmit.widgets.SeekerSubmissionStepsView;

public class SeekerSubmissionActivity_ViewBinding implements Unbinder {
  private SeekerSubmissionActivity target;

  @UiThread
  public SeekerSubmissionActivity_ViewBinding(SeekerSubmissionActivity target, View source) {
    this.target = target;

    // An id that is missing, or whose view has another type, throws an exception naming the field,
    // so a layout mismatch fails when the screen is created rather than at first use.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.seekerSubmissionStepsView = Utils.findRequiredViewAsType(source, R.id.steps, "field 'seekerSubmissionStepsView'", SeekerSubmissionStepsView.class);
    target.stepNameTextView = Utils.findRequiredViewAsType(source, R.id.text_current_step_name, "field 'stepNameTextView'", TextView.class);
    target.stepDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.text_step_description, "field 'stepDescriptionTextView'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
    target.headerLayout = Utils.findRequiredViewAsType(source, R.id.layout_header, "field 'headerLayout'", LinearLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view_content, "field 'nestedScrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeekerSubmissionActivity target = this.target;
    // The target is dropped before the fields are cleared, so a second unbind throws
    // IllegalStateException instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.seekerSubmissionStepsView = null;
    target.stepNameTextView = null;
    target.stepDescriptionTextView = null;
    target.appBarLayout = null;
    target.headerLayout = null;
    target.nestedScrollView = null;
  }
}
