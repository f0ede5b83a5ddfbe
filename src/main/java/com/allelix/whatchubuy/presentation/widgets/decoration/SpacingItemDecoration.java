/*
 * Adds horizontal space around each RecyclerView item by splitting a fixed pixel amount between
 * its left and right; top and bottom offsets stay zero.
 */
package com.allelix.whatchubuy.presentation.widgets.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int spacing;

    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Half of the spacing goes to each side of the item
        outRect.left = spacing >> 1;
        // Neighbouring items add their halves, so a spacing of 10 gives 5 on each side and 10
        // between items. An odd value such as 11 also gives 5 per side, because the shift rounds
        // down.
        outRect.right = spacing >> 1;
    }
}
