/*
 * Callback taking the index of the pager image that was tapped.
 */
package com.allelix.whatchubuy.presentation.widgets.imagesflipper;

public interface ImageClickListener {
    void onImageClick(int position);
}
