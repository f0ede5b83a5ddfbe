/*
 * Routes a debounced click on the spin-now button to HunterActivity.onSpinNowClick, which asks the
 * presenter to show loading; the base class suppresses rapid repeat clicks before doClick runs.
 */
package com.allelix.whatchubuy.presentation.screens.hunter;

import android.view.View;

class SpinNowClickListener extends butterknife.internal.DebouncingOnClickListener {
    final HunterActivity_ViewBinding binding;
    final HunterActivity activity;

    SpinNowClickListener(HunterActivity_ViewBinding binding, HunterActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onSpinNowClick();
    }
}
