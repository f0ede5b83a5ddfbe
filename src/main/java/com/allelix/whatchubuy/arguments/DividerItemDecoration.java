/*
 * Draws grid dividers under a RecyclerView's items with one shared drawable, whose bounds are
 * reset before each draw. onDraw first draws a line below every visible child, plus a top line for
 * children in the first row. It then draws a line inside each child's right edge, plus a left line
 * for the first child of each row. A row is taken to hold interval children, counted by visible
 * child index rather than adapter position.
 */
package com.allelix.whatchubuy.arguments;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {
	private final Drawable divider;
	/**
	 * Number of children per row; it must be non-zero because it is used as a modulus.
	 */
	private final int interval;

	public DividerItemDecoration(Drawable divider, int interval) {
		this.divider = divider;
		this.interval = interval;
	}

	/**
	 * Places a strip as wide as the drawable just inside the child's left edge, spanning its full
	 * height including the vertical margins.
	 */
	private void drawLeftDivider(Canvas c, View child, RecyclerView.LayoutParams params) {
		int left = child.getLeft() - params.leftMargin;
		int right = left + divider.getIntrinsicWidth();
		int top = child.getTop() - params.topMargin;
		int bottom = child.getBottom() + params.bottomMargin;
		divider.setBounds(left, top, right, bottom);
		divider.draw(c);
	}

	private void drawVerticalDividers(Canvas c, RecyclerView parent) {
		int childCount = parent.getChildCount();
		for (int i = 0; i < childCount; i++) {
			View child = parent.getChildAt(i);
			RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

			// With interval 3, children 0 and 3 start rows and get a left line.
			if (i % interval == 0) {
				drawLeftDivider(c, child, params);
			}

			// The right line sits inside the child's box and ends exactly at its right edge,
			// margin included.
			int left = child.getRight() + params.rightMargin - divider.getIntrinsicWidth();
			int right = left + divider.getIntrinsicWidth();
			int top = child.getTop() - params.topMargin;
			int bottom = child.getBottom() + params.bottomMargin;
			divider.setBounds(left, top, right, bottom);
			divider.draw(c);
		}
	}

	private void drawHorizontalDividers(Canvas c, RecyclerView parent) {
		final int childCount = parent.getChildCount();
		if (childCount == 0) {
			return;
		}
		for (int i = 0; i < childCount; i++) {
			View child = parent.getChildAt(i);
			RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

			// With interval 3, only children 0, 1 and 2 get a top line.
			if (i < interval) {
				drawTopDivider(c, child, params);
			}

			int left = child.getLeft() - params.leftMargin;
			int right = child.getRight() + params.rightMargin;
			// The bottom line starts just below the child, outside its box.
			int top = child.getBottom() + params.bottomMargin;
			int bottom = top + divider.getIntrinsicHeight();
			divider.setBounds(left, top, right, bottom);
			divider.draw(c);
		}
	}

	@Override
	public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
		// Horizontal lines are drawn first, so the vertical lines paint over them where they
		// cross.
		drawHorizontalDividers(c, parent);
		drawVerticalDividers(c, parent);
	}

	private void drawTopDivider(Canvas canvas, View view, RecyclerView.LayoutParams params) {
		int left = view.getLeft() - params.leftMargin;
		int right = view.getRight() + params.rightMargin;
		int top = view.getTop() - params.topMargin;
		int bottom = top + divider.getIntrinsicHeight();
		divider.setBounds(left, top, right, bottom);
		divider.draw(canvas);
	}
}
