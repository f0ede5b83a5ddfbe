/*
 * Shows a level, a score against a target, a progress bar and the points still needed, at a fixed
 * height. setData fills all four views at once from three integers.
 */
package com.allelix.whatchubuy.presentation.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.helpers.HtmlUtils;

import java.util.Locale;

public class NextSpinView extends RelativeLayout {

    TextView levelTextView;
    ProgressBar progressBar;
    TextView scoreTextView;
    TextView nextSpinTextView;

    public NextSpinView(Context context) {
        super(context);
        init();
    }

    public NextSpinView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_next_spin, this);
        ButterKnife.bind(this);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the parent's height request and the content, forcing exactly the
        // height_next_spin dimension; the width is measured as given.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(
                getResources().getDimensionPixelSize(R.dimen.height_next_spin),
                MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setData(int level, int score, int scoreToNextSpin) {
        levelTextView.setText(getResources().getString(R.string.level, level));
        // Locale.US keeps the digits in ASCII form whatever the device locale.
        scoreTextView.setText(String.format(
                Locale.US,
                "%d / %d", score, scoreToNextSpin));
        // The max is set before the progress so the new score is not clamped against the old max.
        progressBar.setMax(scoreToNextSpin);
        progressBar.setProgress(score);
        // Example: setData(3, 40, 100) shows "40 / 100", fills the bar to 40 of 100 and passes 60
        // into score_to_next_spin.
        String scoreToNextSpinString = getResources().getString(R.string.score_to_next_spin, scoreToNextSpin - score);
        nextSpinTextView.setText(HtmlUtils.fromHtml(scoreToNextSpinString));
    }
}
