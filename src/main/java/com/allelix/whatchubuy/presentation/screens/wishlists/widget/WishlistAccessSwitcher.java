package com.allelix.whatchubuy.presentation.screens.wishlists.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;

import com.allelix.whatchubuy.R;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.Observable;
import io.reactivex.Observer;

/**
 * Two-option public/private selector. The chosen side is drawn filled and bold, the other bordered
 * and normal.
 */
public class WishlistAccessSwitcher extends LinearLayout {

    ViewGroup publicViewGroup;
    TextView publicTextView;

    ViewGroup privateViewGroup;
    TextView privateTextView;

    /**
     * There is one instance per view. getSelectionSubject returns it, so every caller shares it.
     */
    private final PublishSubject<Integer> selectionSubject = PublishSubject.create();

    public WishlistAccessSwitcher(Context context) {
        super(context);
        init();
    }

    public WishlistAccessSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Both constructors run this, so views created in code and views inflated from XML are set up
     * the same way.
     */
    private void init() {
        setOrientation(HORIZONTAL);

        int padding = getResources().getDimensionPixelOffset(R.dimen.padding_normal);
        // The same padding is applied to all four sides.
        setPadding(padding, padding, padding, padding);

        LayoutInflater.from(getContext())
                .inflate(R.layout.layout_wishlist_access_switcher, this);

        // This must follow inflation, because the bound views exist only after it.
        ButterKnife.bind(this);

        // Clicks on either side select it and publish 0 (public) or 1 (private).
        RxView.clicks(publicViewGroup)
                .map(__ -> 0)
                .doOnNext(this::setSelection)
                .mergeWith(RxView.clicks(privateViewGroup)
                        .map(__ -> 1)
                        .doOnNext(this::setSelection)
                )
                .subscribe((Observer) selectionSubject);
    }

    public void setPrivateItemsCount(int itemsCount) {
        // The count fills the string's format argument; for example, 3 gives the private label
        // showing 3.
        String privateItemsCountText = getResources().getString(R.string.wishlist_switcher_private, itemsCount);
        privateTextView.setText(privateItemsCountText);
    }

    public void setPublicItemsCount(int itemsCount) {
        String publicItemsCountText = getResources().getString(R.string.wishlist_switcher_public, itemsCount);
        publicTextView.setText(publicItemsCountText);
    }

    /**
     * Sets the current item in the wishlist switcher. Options
     * are 0 for public wishlist and 1 for private, but any
     * other value for this parameter will do nothing.
     *
     * @param selection The current item for the switcher.
     */
    public void setSelection(int selection) {
        // Both halves are restyled on every call, so only one ever looks selected.
        switch (selection) {
            case 0:
                publicViewGroup.setBackgroundResource(R.drawable.bg_grey_filled);
                publicTextView.setTypeface(null, Typeface.BOLD);
                privateViewGroup.setBackgroundResource(R.drawable.bg_grey_border);
                privateTextView.setTypeface(null, Typeface.NORMAL);
                break;
            case 1:
                publicViewGroup.setBackgroundResource(R.drawable.bg_grey_border);
                publicTextView.setTypeface(null, Typeface.NORMAL);
                privateViewGroup.setBackgroundResource(R.drawable.bg_grey_filled);
                privateTextView.setTypeface(null, Typeface.BOLD);
                break;
        }
    }

    /**
     * Exposes the subject that publishes the selection
     * of the switcher as 0 or 1.
     *
     * @return The selection subject of the wishlist
     * access switcher.
     */
    public Observable<Integer> getSelectionSubject() {
        return selectionSubject;
    }

}
