/*
 * Filter panel that shows each category as a tappable bold chip in a flexbox and lets the user
 * toggle the chips. setOptions stores the given list as initialOptions and a mutable copy as
 * currentOptions; chip taps and clear-all edit only the copy and at once report the selected
 * categories to the single-select listener. The view-results button hands the whole edited list to
 * the filter-select listener, while close notifies the close listener and rebuilds the chips from
 * initialOptions, which discards unconfirmed toggles. setOptions must run before any click
 * handler, because currentOptions is null until then.
 */
package com.allelix.whatchubuy.presentation.screens.listings.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.google.android.flexbox.FlexboxLayout;
import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.helpers.StatusBarUtils;
import com.allelix.whatchubuy.common.model.Category;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FilterView extends RelativeLayout {

    FlexboxLayout filtersLayout;
    TextView countTextView;
    ProgressBar progressBar;
    Button viewResultsButton;
    TextView clearAllTextView;

    private List<Category> initialOptions;
    private List<Category> currentOptions;

    private OnCloseListener closeListener;
    private OnFilterSelectListener filterSelectListener;
    private OnSingleFilterSelectListener singleFilterSelectListener;

    public FilterView(Context context) {
        super(context);
        setUp();
    }

    public FilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUp();
    }

    private void updateClearAllVisibility() {
        clearAllTextView.setVisibility(hasSelectedCategories() ? VISIBLE : GONE);
    }

    private boolean hasSelectedCategories() {
        return getSelectedCategories().size() > 0;
    }

    /**
     * Inflation must come before bind, because the binding looks up its views by id inside the
     * inflated layout. The progress bar can only be tinted once bind has assigned it.
     */
    private void setUp() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_filter_view, this);
        ButterKnife.bind(this);
        StatusBarUtils.tintProgressBar(progressBar, R.color.orange);
        setBackgroundResource(R.drawable.bg_filter);
    }

    private List<Category> getSelectedCategories() {
        List<Category> result = new ArrayList<>();
        for (Category option : currentOptions) {
            if (option.isSelected()) {
                result.add(option);
            }
        }
        return Collections.unmodifiableList(result);
    }

    /**
     * initialOptions keeps the caller's list itself, while currentOptions is a separate copy, so
     * chip edits never change the list that close and resetOptions rebuild from. Old chips are
     * removed first so that repeated calls do not stack duplicates.
     */
    public void setOptions(List<Category> categories) {
        initialOptions = categories;
        currentOptions = new ArrayList<>(categories);

        filtersLayout.removeAllViews();

        Resources resources = getResources();
        int margin = resources.getDimensionPixelOffset(R.dimen.margin_tiniest);
        int paddingTopBottom = resources.getDimensionPixelOffset(R.dimen.padding_normal);
        int paddingLeftRight = resources.getDimensionPixelOffset(R.dimen.padding_large);
        int textSize = resources.getDimensionPixelSize(R.dimen.font_body1);

        for (int i = 0; i < categories.size(); i++) {

            Category category = categories.get(i);

            TextView view = new TextView(getContext());
            view.setBackgroundResource(backgroundFor(category.isSelected()));
            // getDimensionPixelSize already yields pixels, so the size is given in COMPLEX_UNIT_PX
            // to keep it from being scaled a second time.
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            view.setPadding(paddingLeftRight, paddingTopBottom, paddingLeftRight, paddingTopBottom);
            view.setText(category.getName());
            view.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
            view.setTypeface(null, Typeface.BOLD);

            FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.bottomMargin = margin;
            layoutParams.topMargin = margin;
            layoutParams.leftMargin = margin;
            layoutParams.rightMargin = margin;

            // The handler reads the category from currentOptions by this captured index rather
            // than from category, so each tap flips the latest state. An unselected chip becomes
            // selected and the listener receives it; a second tap unselects it, and if no other
            // chip is on, the listener receives an empty list.
            final int index = i;
            view.setOnClickListener(v -> {
                Category clicked = currentOptions.get(index);
                boolean selected = !clicked.isSelected();
                currentOptions.set(index, clicked.withSelected(selected));
                view.setBackgroundResource(backgroundFor(selected));
                updateClearAllVisibility();

                // A single-select listener must have been set before the first tap.
                singleFilterSelectListener.onSingleSelect(getSelectedCategories());
            });
            filtersLayout.addView(view, layoutParams);
        }
        updateClearAllVisibility();
    }

    public void showResultCount(int count) {
        String itemsFound = getResources().getQuantityString(R.plurals.items_found_count, count, count);
        countTextView.setText(itemsFound);
    }

    /**
     * Chips are addressed by the same index as options, which holds because setOptions adds
     * exactly one chip per option, in list order. The listener receives an empty list directly,
     * which matches the options now all being unselected.
     */
    void onClearAllClick() {
        for (int i = 0; i < currentOptions.size(); i++) {
            View childAt = filtersLayout.getChildAt(i);
            childAt.setBackgroundResource(R.drawable.bg_filter_item_alt);
            currentOptions.set(i, currentOptions.get(i).withSelected(false));
        }
        updateClearAllVisibility();
        singleFilterSelectListener.onSingleSelect(Collections.emptyList());
    }

    void onCloseClick() {
        closeListener.onClose();
        setOptions(initialOptions);
    }

    /**
     * Passes the live currentOptions list itself, both selected and unselected entries, so the
     * receiver also sees later taps.
     */
    void onViewResultsClick() {
        filterSelectListener.onSelect(currentOptions);
    }

    public void resetOptions() {
        setOptions(initialOptions);
    }

    public void setOnCloseListener(OnCloseListener listener) {
        closeListener = listener;
    }

    public void setOnFilterSelectListener(OnFilterSelectListener listener) {
        filterSelectListener = listener;
    }

    public void setOnSingleFilterSelectListener(OnSingleFilterSelectListener listener) {
        singleFilterSelectListener = listener;
    }

    /**
     * While loading, the progress bar takes the place of both the count text and the view-results
     * button.
     */
    public void setLoading(boolean isLoading) {
        progressBar.setVisibility(isLoading ? VISIBLE : GONE);
        countTextView.setVisibility(isLoading ? GONE : VISIBLE);
        viewResultsButton.setVisibility(isLoading ? GONE : VISIBLE);
    }

    private int backgroundFor(boolean selected) {
        return selected ? R.drawable.bg_filter_selected_item : R.drawable.bg_filter_item_alt;
    }

    public interface OnCloseListener {
        void onClose();
    }

    public interface OnSingleFilterSelectListener {
        void onSingleSelect(List<Category> options);
    }

    public interface OnFilterSelectListener {
        void onSelect(List<Category> options);
    }

}
