/*
 * Gives every RecyclerView item half the spacing on all four sides, so neighbours end up spacing
 * apart and outer items sit half that from the edge.
 */
package com.allelix.whatchubuy.presentation.screens.listings.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacingDecoration extends RecyclerView.ItemDecoration {

    private final int spacing;

    public SpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
        // The right shift halves and rounds down; spacing 10 gives 5 on each side.
        outRect.bottom = spacing >> 1;
        outRect.top = spacing >> 1;
        outRect.left = spacing >> 1;
        outRect.right = spacing >> 1;
    }
}
