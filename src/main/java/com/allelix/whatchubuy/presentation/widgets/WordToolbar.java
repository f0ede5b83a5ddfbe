package com.allelix.whatchubuy.presentation.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;

/**
 * A toolbar whose navigation button shows a plain placeholder shape: it shows the layout's
 * android:text as a word centred over that button, in android:textSize (12sp by default) and
 * android:textColor (white by default).
 */
public class WordToolbar extends Toolbar {

    private final Paint paint;
    private final CharSequence word;

    public WordToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = WordImageView.wordPaint(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        word = a.getText(0);
        a.recycle();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The navigation button is the image button that shows the navigation icon.
            if (child instanceof ImageButton && child.getVisibility() == VISIBLE
                    && getNavigationIcon() != null && ((ImageButton) child).getDrawable() == getNavigationIcon()) {
                WordImageView.drawWord(canvas, word, (child.getLeft() + child.getRight()) / 2f,
                        (child.getTop() + child.getBottom()) / 2f, paint);
            }
        }
    }
}
