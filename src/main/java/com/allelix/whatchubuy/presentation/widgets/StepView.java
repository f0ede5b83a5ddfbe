/*
 * Shows one numbered step as a number badge or a completed image above a name, stacked vertically
 * and centered horizontally. setStep and setStepName set the texts. setState picks which of the
 * badge and image is visible, and the badge background.
 */
package com.allelix.whatchubuy.presentation.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.allelix.whatchubuy.R;

public class StepView extends LinearLayout {

    TextView stepNumberTextView;
    TextView stepNameTextView;
    ImageView completedImageView;

    public StepView(Context context) {
        super(context);
        init();
    }

    public StepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StepView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The children are inflated and bound first, and then this layout's orientation and gravity
     * arrange them.
     */
    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_submission_step, this);
        ButterKnife.bind(this);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
    }

    // 460 shows the completed image, 423 the in-progress number, 60 the done number
    public void setState(int state) {
        // Any other value matches no case and leaves the views as they were.
        switch (state) {
            case 460:
                // Hides the number entirely, so only the image shows.
                stepNumberTextView.setVisibility(GONE);
                completedImageView.setVisibility(VISIBLE);
                break;
            case 423:
                stepNumberTextView.setVisibility(VISIBLE);
                completedImageView.setVisibility(GONE);
                stepNumberTextView.setBackgroundResource(R.drawable.bg_step_in_progress);
                break;
            case 60:
                stepNumberTextView.setVisibility(VISIBLE);
                completedImageView.setVisibility(GONE);
                stepNumberTextView.setBackgroundResource(R.drawable.bg_step_done);
                break;
        }
    }

    public void setStep(int step) {
        stepNumberTextView.setText(String.valueOf(step));
    }

    /**
     * Takes a string resource id, which setText resolves to text; it is not a number to display.
     */
    public void setStepName(int stepName) {
        stepNameTextView.setText(stepName);
    }
}
