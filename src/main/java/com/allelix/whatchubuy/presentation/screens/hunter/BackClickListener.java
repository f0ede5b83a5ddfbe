/*
 * Routes a debounced click on the back image to HunterActivity.onBackClick, which finishes the
 * activity; the base class drops rapid repeat clicks before doClick runs.
 */
package com.allelix.whatchubuy.presentation.screens.hunter;

import android.view.View;

class BackClickListener extends butterknife.internal.DebouncingOnClickListener {
    final HunterActivity_ViewBinding binding;
    final HunterActivity activity;

    BackClickListener(HunterActivity_ViewBinding binding, HunterActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onBackClick();
    }
}
