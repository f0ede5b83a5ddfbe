/*
 * A horizontal bar with share and add-wishlist actions, inflated from layout_wishlist_actions into
 * itself. Clicks reach onShareWishlistClick and onAddWishlistClick through the binding's listeners
 * and are then passed on to the listener set with setListener.
 */
package com.allelix.whatchubuy.presentation.screens.wishlists.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.allelix.whatchubuy.R;

public class WishlistActions extends LinearLayout {

    ViewGroup shareViewGroup;
    ViewGroup addViewGroup;

    private WishlistActionsListener listener;

    public WishlistActions(Context context) {
        super(context);
        init();
    }

    public WishlistActions(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        LayoutInflater.from(getContext())
                .inflate(R.layout.layout_wishlist_actions, this);

        // This must run after the inflate above, because binding looks up the two action groups
        // among this view's children.
        ButterKnife.bind(this);
    }

    public void showAllActions() {
        shareViewGroup.setVisibility(View.VISIBLE);
        addViewGroup.setVisibility(View.VISIBLE);
    }

    public void hideShareAction() {
        shareViewGroup.setVisibility(View.GONE);
        addViewGroup.setVisibility(View.VISIBLE);
    }

    void onAddWishlistClick() {
        // The listener is used without a null check, so setListener has to be called before either
        // action can be tapped.
        listener.onAddWishlist();
    }

    void onShareWishlistClick() {
        listener.onShareWishlist();
    }

    public void setListener(WishlistActionsListener listener) {
        this.listener = listener;
    }

    public interface WishlistActionsListener {

        void onShareWishlist();

        void onAddWishlist();

    }

}
