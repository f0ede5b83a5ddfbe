/*
 * Routes a debounced click on the eligible-to-win layout to HunterActivity.onSpinNowClick, the
 * same action the spin-now button triggers, so both ask the presenter to show loading.
 */
package com.allelix.whatchubuy.presentation.screens.hunter;

import android.view.View;

class EligibleToWinClickListener extends butterknife.internal.DebouncingOnClickListener {
    final HunterActivity_ViewBinding binding;
    final HunterActivity activity;

    EligibleToWinClickListener(HunterActivity_ViewBinding binding, HunterActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onSpinNowClick();
    }
}
