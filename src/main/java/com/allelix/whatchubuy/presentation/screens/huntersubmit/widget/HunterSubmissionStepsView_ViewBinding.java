/*
 * Fills HunterSubmissionStepsView's three StepView fields from the ids step_first, step_second and
 * step_third, and fails when an id is missing or has another type. unbind nulls those fields and
 * may run only once; a second call throws because target is already cleared.
 */
package com.allelix.whatchubuy.presentation.screens.huntersubmit.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.presentation.widgets.StepView;

public class HunterSubmissionStepsView_ViewBinding implements Unbinder {
  private HunterSubmissionStepsView target;

  public HunterSubmissionStepsView_ViewBinding(HunterSubmissionStepsView target, View source) {
    this.target = target;

    target.firstStepView = Utils.findRequiredViewAsType(source, R.id.step_first, "field 'firstStepView'", StepView.class);
    target.secondStepView = Utils.findRequiredViewAsType(source, R.id.step_second, "field 'secondStepView'", StepView.class);
    target.thirdStepView = Utils.findRequiredViewAsType(source, R.id.step_third, "field 'thirdStepView'", StepView.class);
  }

  @Override
  public void unbind() {
    HunterSubmissionStepsView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firstStepView = null;
    target.secondStepView = null;
    target.thirdStepView = null;
  }
}
