/*
 * Adds horizontal gaps around RecyclerView items. Each inner side gets half the spacing, so two
 * neighbours end up spacing apart, and edgeSpacing goes outside the first and last items. Only
 * left and right are set.
 */
package com.allelix.whatchubuy.presentation.screens.listings.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class EdgeSpacingDecoration extends RecyclerView.ItemDecoration {

    private final int spacing;
    private final int edgeSpacing;

    public EdgeSpacingDecoration(int spacing, int edgeSpacing) {
        this.spacing = spacing;
        this.edgeSpacing = edgeSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {

        // With a single item, position 0 takes this branch, so its right side gets half spacing
        // rather than edgeSpacing.
        if(parent.getChildAdapterPosition(view) == 0) {
            outRect.left = edgeSpacing;
            // The shift halves and rounds down: spacing 16 gives 8 per side, and an odd spacing of
            // 9 gives 4 plus 4, a gap of 8.
            outRect.right = spacing >> 1;
        } else if (parent.getChildAdapterPosition(view)
                == parent.getAdapter().getItemCount() - 1) {
            outRect.left = spacing >> 1;
            outRect.right = edgeSpacing;
        } else {
            outRect.left = spacing >> 1;
            outRect.right = spacing >> 1;
        }
    }
}
