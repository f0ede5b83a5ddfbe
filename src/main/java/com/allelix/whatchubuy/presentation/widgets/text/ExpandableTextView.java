/*
 * Shows text collapsed to four lines with an end ellipsis, plus a separate read-more view that
 * expands the text to full length when tapped. After setText, a one-shot global layout listener
 * checks the laid-out text for ellipsis and shows read-more only if something was cut off. The
 * expanded flag is the only state. It survives configuration changes by being wrapped with the
 * superclass state in a Bundle. No path in this class collapses the text again once it is
 * expanded.
 */
package com.allelix.whatchubuy.presentation.widgets.text;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Layout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.allelix.whatchubuy.R;

public class ExpandableTextView extends RelativeLayout {

    /**
     * Both views are set by ButterKnife.bind in initViews; they are package-private so the binder
     * in this package can assign them.
     */
    TextView textView;
    TextView readMoreTextView;

    private boolean expanded = false;

    public ExpandableTextView(Context context) {
        super(context);
        initViews();
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        final Parcelable superParcelable = super.onSaveInstanceState();
        // The superclass state is nested under its own key so that restore can unwrap it.
        final Bundle bundle = new Bundle();
        bundle.putBoolean("EXPANDED", expanded);
        bundle.putParcelable("STATE", superParcelable);
        return bundle;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if(state instanceof Bundle) {
            final Bundle bundle = (Bundle) state;
            setExpanded(bundle.getBoolean("EXPANDED"));
            // Unwrap so that super receives the state object it produced, not this Bundle.
            state = bundle.getParcelable("STATE");
        }
        super.onRestoreInstanceState(state);
    }

    public void setText(String text) {
        textView.setText(text);
        // Each call adds a new listener, and each listener removes itself after its first layout
        // pass.
        textView.getViewTreeObserver().addOnGlobalLayoutListener(new ExpandableTextLayoutListener(this));
    }

    // A missing layout is treated as ellipsized.
    private boolean isEllipsized(Layout layout) {
        if (layout == null) {
            return true;
        }

        for (int n = 0; n < layout.getLineCount(); n++) {
            if (layout.getEllipsisCount(n) != 0) {
                return true;
            }
        }

        return false;
    }

    @SuppressLint("SetTextI18n")
    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_expandable_text, this);
        ButterKnife.bind(this);

        // Start collapsed; read-more visibility is left to the layout listener rather than set
        // here.
        setExpanded(false);

        readMoreTextView.setOnClickListener(view -> setExpanded(true));

        if (isInEditMode()) {
            textView.setText("Silver, Black; 6mo; 12 Mega Pixels CMOS Sensor; Screen : 1.5");
        }
    }

    private void setExpanded(boolean expanded) {
        if (expanded) {
            textView.setMaxLines(Integer.MAX_VALUE);
            textView.setEllipsize(null);

            // Expanding also hides read-more, since there is nothing left to reveal.
            readMoreTextView.setVisibility(GONE);

        } else {
            textView.setMaxLines(4);
            textView.setEllipsize(TextUtils.TruncateAt.END);
        }

        this.expanded = expanded;
    }

    private class ExpandableTextLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

        final ExpandableTextView expandableTextView;

        ExpandableTextLayoutListener(ExpandableTextView expandableTextView) {
            this.expandableTextView = expandableTextView;
        }

        @Override
        public void onGlobalLayout() {
            boolean isEllipsized = expandableTextView.isEllipsized(expandableTextView.textView.getLayout());
            expandableTextView.readMoreTextView.setVisibility(isEllipsized ? VISIBLE : GONE);
            // Removed after one run so that later layouts, such as the expansion itself, do not
            // toggle read-more again.
            expandableTextView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }
}
