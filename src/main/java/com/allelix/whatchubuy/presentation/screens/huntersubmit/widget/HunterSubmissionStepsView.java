/*
 * Shows a three-step progress header for hunter submission, each step a StepView with a number and
 * a name. Every constructor inflates the same layout and binds the step fields. setSelection then
 * sets each step's state value as the user advances.
 */
package com.allelix.whatchubuy.presentation.screens.huntersubmit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.presentation.widgets.StepView;

public class HunterSubmissionStepsView extends RelativeLayout {
  StepView firstStepView;
  StepView secondStepView;
  StepView thirdStepView;

  public HunterSubmissionStepsView(Context context) {
    super(context);
    setupSteps();
  }

  public HunterSubmissionStepsView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setupSteps();
  }

  public HunterSubmissionStepsView(Context context, AttributeSet attrs,
      int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setupSteps();
  }

  private void setupSteps() {
    // Passing this as the root attaches the inflated children directly, so ButterKnife.bind can
    // find the step ids within this view.
    LayoutInflater.from(getContext()).inflate(R.layout.layout_hunter_submission_steps, this);
    ButterKnife.bind(this);

    // All steps start at state 60, the value setSelection gives to steps after the current one.
    firstStepView.setStep(1);
    firstStepView.setStepName(R.string.picture);
    firstStepView.setState(60);
    secondStepView.setStep(2);
    secondStepView.setStepName(R.string.store);
    secondStepView.setState(60);
    thirdStepView.setStep(3);
    thirdStepView.setStepName(R.string.details);
    thirdStepView.setState(60);
  }

  /**
   * Index i gives step i+1 the value 423, earlier steps 460 and later steps 60. For example, index
   * 1 yields 460, 423, 60. Index 3 sets all three to 460, and any other index leaves the states
   * unchanged.
   */
  public void setSelection(int index) {
    switch (index) {
      case 0:
        firstStepView.setState(423);
        secondStepView.setState(60);
        thirdStepView.setState(60);
        break;
      case 1:
        firstStepView.setState(460);
        secondStepView.setState(423);
        thirdStepView.setState(60);
        break;
      case 2:
        firstStepView.setState(460);
        secondStepView.setState(460);
        thirdStepView.setState(423);
        break;
      case 3:
        firstStepView.setState(460);
        secondStepView.setState(460);
        thirdStepView.setState(460);
        break;
    }
  }
}
