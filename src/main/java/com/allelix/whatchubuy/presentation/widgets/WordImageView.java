package com.allelix.whatchubuy.presentation.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image button whose picture is a plain placeholder shape: it shows its content description as
 * a word centred over the picture, in the layout's android:textSize (12sp by default) and
 * android:textColor (white by default).
 */
public class WordImageView extends AppCompatImageView {

    private final Paint paint;

    public WordImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = wordPaint(context, attrs);
    }

    /** The paint for a word in the layout's android:textSize and android:textColor. */
    static Paint wordPaint(Context context, AttributeSet attrs) {
        // Framework attribute ids in ascending order, as obtainStyledAttributes requires.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.textSize, android.R.attr.textColor});
        float defaultSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, context.getResources().getDisplayMetrics());
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(a.getDimension(0, defaultSize));
        paint.setColor(a.getColor(1, Color.WHITE));
        paint.setTextAlign(Paint.Align.CENTER);
        a.recycle();
        return paint;
    }

    /** Draws the word centred on the point. */
    static void drawWord(Canvas canvas, CharSequence word, float centreX, float centreY, Paint paint) {
        if (word != null) {
            canvas.drawText(word.toString(), centreX, centreY - (paint.ascent() + paint.descent()) / 2f, paint);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawWord(canvas, getContentDescription(), getWidth() / 2f, getHeight() / 2f, paint);
    }
}
