package com.allelix.whatchubuy.presentation.screens.main;

import android.content.Context;

import androidx.recyclerview.widget.y;

/**
 * Smooth scroller used by MainActivity's spotlight auto-advance.
 */
class SpotlightSmoothScroller extends y {

	final MainActivity activity;

	SpotlightSmoothScroller(MainActivity activity, Context context) {
		super(context);
		this.activity = activity;
	}

	// snap to start
	@Override
	protected int i() {
		return -1;
	}
}
