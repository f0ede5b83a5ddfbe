/*
 * Sets vertical gaps and side margins around each RecyclerView item. Adjacent items each get half
 * the spacing, so the gap between two items equals the full spacing. The first item gets full
 * spacing above, and the last gets double spacing below. For spacing 16, the first top is 16,
 * inner gaps are 8 + 8, and the last bottom is 32.
 */
package com.allelix.whatchubuy.presentation.screens.itemdetails.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacingDecoration extends RecyclerView.ItemDecoration
{
    private final int edgeSpacing;
    private final int itemSpacing;
    private final int lastBottomSpacing;
    private final int sideSpacing;

    public SpacingDecoration(int spacing, int margin)
    {
        this.edgeSpacing = spacing;
        this.itemSpacing = spacing / 2;
        this.lastBottomSpacing = spacing * 2;
        this.sideSpacing = margin;
    }

    @Override public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state)
    {
        // Needs an adapter set on the RecyclerView. In a one-item list that item matches both this
        // case and the first-item case below.
        if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1)
        {
            outRect.bottom = lastBottomSpacing;
        }
        else
        {
            outRect.bottom = itemSpacing;
        }

        if (parent.getChildAdapterPosition(view) == 0)
        {
            outRect.top = edgeSpacing;
        }
        else
        {
            outRect.top = itemSpacing;
        }

        // Left and right both use the margin value, not the spacing.
        outRect.left = outRect.right = sideSpacing;
    }
}
