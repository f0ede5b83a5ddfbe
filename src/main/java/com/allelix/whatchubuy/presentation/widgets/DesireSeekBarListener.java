/*
 * Keeps the desire label in step with the slider by showing progress plus one, so progress 0 reads
 * 1. It writes straight to its owner's label field and ignores the start and stop of touches.
 */
package com.allelix.whatchubuy.presentation.widgets;

import android.widget.SeekBar;

class DesireSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final AddToWishlistView owner;

    DesireSeekBarListener(AddToWishlistView target) {
        this.owner = target;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        owner.desireValueTextView.setText(String.valueOf(progress + 1));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
