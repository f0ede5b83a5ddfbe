/*
 * Smooth scroller that the main screen's carousel timer reuses to glide to the next spotlight,
 * leaving that item aligned at the list's start edge.
 */
package com.allelix.whatchubuy.presentation.screens.main;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

class SpotlightSmoothScroller extends LinearSmoothScroller {

	final MainActivity activity;

	SpotlightSmoothScroller(MainActivity activity, Context context) {
		super(context);
		this.activity = activity;
	}

	// snap to start
	@Override
	protected int getHorizontalSnapPreference() {
		return -1;
	}
}
