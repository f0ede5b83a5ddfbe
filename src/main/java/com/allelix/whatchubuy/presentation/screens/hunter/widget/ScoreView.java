/*
 * Shows a horizontal, centred row with a level label, a "current / required" score text and a
 * progress bar filled to the current score. The constructors inflate the layout into this view and
 * let ButterKnife fill the three view fields, so updateScore can only be called after
 * construction.
 */
package com.allelix.whatchubuy.presentation.screens.hunter.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.allelix.whatchubuy.R;

import java.util.Locale;

public class ScoreView extends LinearLayout {

    TextView levelTextView;
    TextView scoreTextView;
    ProgressBar progressBar;

    public ScoreView(Context context) {
        super(context);
        initViews();
    }

    public ScoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // Passing this as the root attaches the inflated children directly to this LinearLayout,
        // so they pick up the orientation and gravity set just above.
        inflate(getContext(), R.layout.layout_score,this);
        // Fills levelTextView, scoreTextView and progressBar from the layout just inflated; it
        // must come after inflate or the ids are not found.
        ButterKnife.bind(this);
    }

    public void updateScore(int level, int currentScore, int requiredScore) {
        levelTextView.setText(getResources().getString(R.string.level, level));
        // Locale.US keeps the digits in Western form on any device, so 30 and 100 always print as
        // "30 / 100".
        scoreTextView.setText(String.format(Locale.US, "%d / %d", currentScore, requiredScore));
        // The max is set before the progress because ProgressBar clamps progress to its current
        // max; with an old max of 100, setting 150 of a new 200 first would leave the bar at 100.
        progressBar.setMax(requiredScore);
        progressBar.setProgress(currentScore);
    }
}
