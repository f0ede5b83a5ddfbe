/*
 * Connects the four step fields of SeekerSubmissionStepsView to the views with ids step_first
 * through step_fourth under source, and clears them again on unbind. The constructor does every
 * lookup at once, and unbind may run only once per binding.
 */
package com.allelix.whatchubuy.presentation.screens.seekersubmit.widgets;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.presentation.widgets.StepView;

public class SeekerSubmissionStepsView_ViewBinding implements Unbinder {
  private SeekerSubmissionStepsView target;

  public SeekerSubmissionStepsView_ViewBinding(SeekerSubmissionStepsView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a StepView, so a
    // layout lacking any step fails at bind time.
    target.firstStepView = Utils.findRequiredViewAsType(source, R.id.step_first, "field 'firstStepView'", StepView.class);
    target.secondStepView = Utils.findRequiredViewAsType(source, R.id.step_second, "field 'secondStepView'", StepView.class);
    target.thirdStepView = Utils.findRequiredViewAsType(source, R.id.step_third, "field 'thirdStepView'", StepView.class);
    target.fourthStepView = Utils.findRequiredViewAsType(source, R.id.step_fourth, "field 'fourthStepView'", StepView.class);
  }

  @Override
  public void unbind() {
    SeekerSubmissionStepsView target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firstStepView = null;
    target.secondStepView = null;
    target.thirdStepView = null;
    target.fourthStepView = null;
  }
}
