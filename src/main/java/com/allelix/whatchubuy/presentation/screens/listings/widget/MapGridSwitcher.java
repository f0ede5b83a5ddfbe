/*
 * Two-state toggle between grid and map presentation. A tap or a setSelection call styles the
 * chosen label as active and the other as inactive, then pushes the value into a BehaviorSubject
 * that serves both getSelection and observeSelection. init selects GRID right after binding, so a
 * current value exists from construction on.
 */
package com.allelix.whatchubuy.presentation.screens.listings.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.helpers.StatusBarUtils;
import com.allelix.whatchubuy.presentation.widgets.text.RichTextView;

import io.reactivex.Observable;

public class MapGridSwitcher extends RelativeLayout {

    public enum Selection {
        GRID,
        MAP,
    }

    RichTextView gridTextView;
    RichTextView mapTextView;

    /**
     * A BehaviorSubject keeps the latest value and replays it to each new subscriber. It does not
     * filter repeats, so selecting the option that is already active emits again.
     */
    private final io.reactivex.subjects.BehaviorSubject<MapGridSwitcher.Selection> selectionSubject = io.reactivex.subjects.BehaviorSubject.create();

    public MapGridSwitcher(Context context) {
        super(context);
        init();
    }

    public MapGridSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Binding must come before setSelection, because the styling touches both labels, and bind is
     * what assigns them.
     */
    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_map_grid_switcher, this);
        ButterKnife.bind(this);

        setSelection(Selection.GRID);
    }

    public void setSelection(Selection selection) {
        switch (selection) {
            case GRID:
                styleActive(gridTextView);
                styleInactive(mapTextView);
                break;
            case MAP:
                styleActive(mapTextView);
                styleInactive(gridTextView);
                break;
        }
        selectionSubject.onNext(selection);
    }

    public Selection getSelection() {
        return selectionSubject.getValue();
    }

    /**
     * The active label gets white text and tint on the selected background; the inactive style
     * below uses blue and clears the background.
     */
    private void styleActive(RichTextView text) {
        text.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
        text.setBackgroundResource(R.drawable.bg_switcher_selected);
        StatusBarUtils.tintTextView(text, android.R.color.white);
    }

    private void styleInactive(RichTextView text) {
        text.setTextColor(ContextCompat.getColor(getContext(), R.color.blue));
        text.setBackground(null);
        StatusBarUtils.tintTextView(text, R.color.blue);
    }

    void onGridClick() {
        setSelection(Selection.GRID);
    }

    void onMapClick() {
        setSelection(Selection.MAP);
    }

    /**
     * Returns selectionSubject itself, typed as Observable.
     */
    public Observable<Selection> observeSelection() {
        return selectionSubject;
    }
}
