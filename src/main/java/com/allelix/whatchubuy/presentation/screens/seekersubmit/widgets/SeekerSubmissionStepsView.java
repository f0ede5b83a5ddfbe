/*
 * Header row showing four numbered, labelled steps, each a StepView. Every constructor inflates
 * the layout into this view, binds the four step fields and sets each step to state 60.
 * setSelection then reassigns all four states from the current step number.
 */
package com.allelix.whatchubuy.presentation.screens.seekersubmit.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.presentation.widgets.StepView;

public class SeekerSubmissionStepsView extends RelativeLayout {

    /**
     * Package-private so the binding class can assign them; they are null until setupSteps binds
     * them.
     */
    StepView firstStepView;
    StepView secondStepView;
    StepView thirdStepView;
    StepView fourthStepView;

    public SeekerSubmissionStepsView(Context context) {
        super(context);
        setupSteps();
    }

    public SeekerSubmissionStepsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupSteps();
    }

    public SeekerSubmissionStepsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupSteps();
    }

    private void setupSteps() {

        // Inflation must come before ButterKnife.bind, because binding looks up the step views
        // among the children just added.
        LayoutInflater.from(getContext())
                .inflate(R.layout.layout_seeker_submission_steps, this);

        ButterKnife.bind(this);

        /* Setup */
        firstStepView.setStep(1);
        firstStepView.setStepName(R.string.name);
        firstStepView.setState(60);

        secondStepView.setStep(2);
        secondStepView.setStepName(R.string.category);
        secondStepView.setState(60);

        thirdStepView.setStep(3);
        thirdStepView.setStepName(R.string.specs);
        thirdStepView.setState(60);

        fourthStepView.setStep(4);
        fourthStepView.setStepName(R.string.details);
        fourthStepView.setState(60);
    }

    public void setSelection(int stepNumber) {

        // Steps before stepNumber get 460, the step equal to stepNumber gets 423 and later steps
        // get 60; for example, 3 gives 460, 460, 423, 60. A value of 5 sets all four to 460, and
        // any other value leaves the states as they were.
        switch (stepNumber) {

            case 1:
                firstStepView.setState(423);
                secondStepView.setState(60);
                thirdStepView.setState(60);
                fourthStepView.setState(60);
                break;

            case 2:
                firstStepView.setState(460);
                secondStepView.setState(423);
                thirdStepView.setState(60);
                fourthStepView.setState(60);
                break;

            case 3:
                firstStepView.setState(460);
                secondStepView.setState(460);
                thirdStepView.setState(423);
                fourthStepView.setState(60);
                break;

            case 4:
                firstStepView.setState(460);
                secondStepView.setState(460);
                thirdStepView.setState(460);
                fourthStepView.setState(423);
                break;

            case 5:
                firstStepView.setState(460);
                secondStepView.setState(460);
                thirdStepView.setState(460);
                fourthStepView.setState(460);
        }
    }
}
