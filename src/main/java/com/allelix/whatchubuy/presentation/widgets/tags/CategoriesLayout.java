/*
 * Shows a collection of categories as CategoryView chips laid out by a FlexboxLayout, each with a
 * tiny margin on every side. setCategories rebuilds all children only when the new collection
 * differs from the stored one. Tapping a chip reports its category to the click listener, and the
 * close listener is handed to each chip as it is built.
 */
package com.allelix.whatchubuy.presentation.widgets.tags;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.flexbox.FlexboxLayout;
import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.common.model.Category;

import java.util.Collection;

public class CategoriesLayout extends FlexboxLayout {

    private Collection<Category> categories;
    private OnCategoryClickListener categoryClickListener;
    private CategoryView.OnCloseClickListener closeListener;

    public CategoriesLayout(Context context) {
        super(context);
    }

    public CategoriesLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private LayoutParams createItemLayoutParams() {
        int tinyMargin = getResources().getDimensionPixelOffset(R.dimen.margin_tiniest);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.topMargin = tinyMargin;
        lp.bottomMargin = tinyMargin;
        lp.rightMargin = tinyMargin;
        lp.leftMargin = tinyMargin;
        return lp;
    }

    /**
     * categories must not be null, since equals is called on it. On the first call the stored
     * value is null, so the check fails and children are built. Passing the same instance again,
     * even after changing its contents, is skipped because it equals itself.
     */
    public void setCategories(Collection<Category> categories) {
        // If these categories are still the same, skip re-rendering all of the category children
        if (categories.equals(this.categories)) {
            return;
        }

        this.categories = categories;

        removeAllViews();
        // One LayoutParams object is shared by every child.
        LayoutParams params = createItemLayoutParams();
        for (Category category : categories) {
            CategoryView tagView = new CategoryView(getContext());
            tagView.setLayoutParams(params);
            // The close listener is read at build time, so it must be set before setCategories to
            // reach these chips. A null listener hides each chip's close icon.
            tagView.setOnCloseClickListener(closeListener);
            // The click listener is read at tap time, so it may be set before or after the chips
            // exist.
            tagView.setOnClickListener(view -> {
                if (categoryClickListener != null) {
                    categoryClickListener.onCategoryClick(category);
                }
            });
            tagView.setCategory(category);
            addView(tagView);
        }
    }

    public void setOnCategoryClickListener(OnCategoryClickListener listener) {
        categoryClickListener = listener;
    }

    public void setOnCloseClickListener(CategoryView.OnCloseClickListener listener) {
        closeListener = listener;
    }

    public interface OnCategoryClickListener {
        void onCategoryClick(Category category);
    }
}
