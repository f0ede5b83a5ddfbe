/*
 * Wrapping flex row of tappable hint chips built from a collection of categories. setHints
 * rebuilds every child view when the collection changes and styles each chip from its category's
 * values. Each chip reports its category name to the listener registered with
 * setOnHintSelectListener. The listener is read at tap time, so it can be set before or after the
 * chips exist.
 */
package com.allelix.whatchubuy.presentation.screens.seekersubmit.fragments.specifyitem.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.flexbox.FlexboxLayout;
import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.image2.Category;

import java.util.Collection;

public class HintsLayout extends FlexboxLayout {

    /**
     * Last collection shown, compared by equals so that the same hints arriving again skip the
     * rebuild.
     */
    private Collection<Category> hints;
    private HintsLayout.OnHintSelectListener selectListener;


    public HintsLayout(Context context) {
        super(context);
    }

    public HintsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHints(Collection<Category> hints) {

        // hints must not be null here. The first call always rebuilds, because the stored value
        // starts null and equals(null) is false.
        if (hints.equals(this.hints))
            return;

        this.hints = hints;
        removeAllViews();

        final int hintPadding = getResources().getDimensionPixelOffset(R.dimen.margin_tiniest);
        // One params object, with equal margins on all four sides, is shared by every chip created
        // in this pass.
        final FlexboxLayout.LayoutParams hintLayoutParams = createItemLayoutParams(hintPadding);

        for (final Category hint: hints) {

            final TextView hintView = createHintView(hint);
            hintView.setLayoutParams(hintLayoutParams);
            // The lambda captures this iteration's hint, so each chip reports its own name.
            hintView.setOnClickListener(view -> {
                if (selectListener != null) {
                    selectListener.onHintSelected(hint.getName());
                }
            });

            addView(hintView);
        }
    }

    private FlexboxLayout.LayoutParams createItemLayoutParams(int margin) {

        final FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );

        layoutParams.bottomMargin = margin;
        layoutParams.topMargin = margin;
        layoutParams.rightMargin = margin;
        layoutParams.leftMargin = margin;

        return layoutParams;
    }

    private TextView createHintView(Category category) {

        final TextView hintView = new TextView(getContext());

        /* Set padding */
        final int padding = getResources().getDimensionPixelSize(R.dimen.padding_small);
        hintView.setPadding(padding, padding, padding, padding);

        /*  Get hint attributes */
        final String name = category.getName();
        // The category's getId value is applied as the background color and getCount as the text
        // color; zero in either falls back to a fixed resource.
        final int bgColor = category.getId();
        final int textColor = category.getCount();

        /* Set hint name */
        hintView.setText(name);

        /* Set hint bg color */
        if (bgColor == 0)
            hintView.setBackgroundResource(R.drawable.bg_hint_empty);
        else {
            hintView.setBackgroundResource(R.drawable.bg_hint);
            // mutate gives this chip its own drawable state, so setting its color does not recolor
            // other views that use bg_hint.
            final GradientDrawable bgDrawable = (GradientDrawable) hintView.getBackground().mutate();
            bgDrawable.setColor(bgColor);
        }

        /* Set hint text color */
        if (textColor == 0)
            hintView.setTextColor(ContextCompat.getColor(getContext(), R.color.grey_900));

        else
            hintView.setTextColor(textColor);

        return hintView;
    }

    public void setOnHintSelectListener(OnHintSelectListener listener) {
        selectListener = listener;
    }

    public interface OnHintSelectListener {
        void onHintSelected(String hint);
    }
}
