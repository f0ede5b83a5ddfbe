/*
 * Builds a horizontal, vertically centred chip from the inflated tag layout. The chip shows a
 * category's name and a close icon that is visible only while a close listener is set; tapping the
 * icon reports the chip's category to that listener.
 */
package com.allelix.whatchubuy.presentation.widgets.tags;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.common.model.Category;

/**
 * A view that renders a styled category.
 */
public class CategoryView extends LinearLayout {

    TextView tagTextView;
    ImageView closeImageView;

    private Category category;
    private OnCloseClickListener closeListener;

    public CategoryView(Context context) {
        super(context);
        init();
    }

    /**
     * ButterKnife.bind must follow the inflation so that tagTextView and closeImageView exist; the
     * setters below dereference both.
     */
    private void init() {
        setGravity(Gravity.CENTER_VERTICAL);
        setOrientation(HORIZONTAL);
        setBackgroundResource(R.drawable.bg_category);

        LayoutInflater.from(getContext()).inflate(R.layout.layout_tag, this);
        ButterKnife.bind(this);
    }

    /**
     * Reached from the close icon's click listener. It reports the category last passed to
     * setCategory, which is null if none has been set.
     */
    void onCloseClick() {
        if (closeListener != null) {
            closeListener.onClose(category);
        }
    }

    public void setOnCloseClickListener(OnCloseClickListener listener) {
        closeListener = listener;
        closeImageView.setVisibility(closeListener != null ? VISIBLE : GONE);
    }

    public void setCategory(Category category) {
        this.category = category;
        // category must be non-null, since its name is read directly.
        tagTextView.setText(category.getName());
    }

    public interface OnCloseClickListener {
        void onClose(Category category);
    }
}
