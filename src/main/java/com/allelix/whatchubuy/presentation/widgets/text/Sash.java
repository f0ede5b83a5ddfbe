/*
 * Badge-style label with white, bold, all-caps, centered text on a vector sash background. Left,
 * top and bottom padding are small, and the right padding is larger. setColor replaces the
 * background with a freshly loaded copy tinted to a color resource.
 */
package com.allelix.whatchubuy.presentation.widgets.text;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.allelix.whatchubuy.R;

public class Sash extends AppCompatTextView {
    public Sash(Context context) {
        super(context);
        initView();
    }

    public Sash(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        final Context context = getContext();
        setTextColor(ContextCompat.getColor(context, android.R.color.white));
        setTypeface(null, Typeface.BOLD);
        setAllCaps(true);

        VectorDrawableCompat background = VectorDrawableCompat.create(context.getResources(), R.drawable.bg_sash, context.getTheme());
        setBackground(background);

        setGravity(Gravity.CENTER);

        int padding = context.getResources().getDimensionPixelOffset(R.dimen.padding_small);
        int paddingH = context.getResources().getDimensionPixelOffset(R.dimen.padding_larger);
        setPadding(padding, padding, paddingH, padding);

        if (isInEditMode()) {
            // Sample text appears only in the layout editor preview.
            setText("50% OFF");
        }
    }

    /**
     * color is a resource id resolved through ContextCompat.getColor, not an ARGB value.
     */
    public void setColor(int color) {
        Context context = getContext();
        VectorDrawableCompat background = VectorDrawableCompat.create(getResources(), R.drawable.bg_sash, context.getTheme());
        // If the drawable cannot be loaded, the current background is kept.
        if (background == null) {
            return;
        }
        // Mutating the wrapper keeps the tint off other drawables loaded from the same resource.
        Drawable drawable = DrawableCompat.wrap(background)
                .mutate();
        DrawableCompat.setTint(drawable, ContextCompat.getColor(context, color));

        setBackground(drawable);
    }
}
