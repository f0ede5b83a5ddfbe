/*
 * A plain view whose background defaults to the grey_300 color.
 */
package com.allelix.whatchubuy.presentation.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.allelix.whatchubuy.R;

public class DividerView extends View {

    public DividerView(Context context) {
        super(context);
        init();
    }

    public DividerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * The View constructor has already applied any background from the XML attributes, so a
     * background given in the layout is kept and only a missing one is replaced.
     */
    private void init() {
        Drawable background = getBackground();
        if (background == null) {
            setBackgroundResource(R.color.grey_300);
        }
    }
}
