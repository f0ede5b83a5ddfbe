/*
 * The ButterKnife binding for LoseActivity: it finds the required continue button and routes its
 * taps to onContinueClick through a LoseClickListener, and unbind removes that listener.
 */
package com.allelix.whatchubuy.presentation.screens.lose;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allelix.whatchubuy.R;

public class LoseActivity_ViewBinding implements Unbinder {
    private LoseActivity target;

    private View continueButton;

    public LoseActivity_ViewBinding(final LoseActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.button_continue, "method 'onContinueClick'");
        continueButton = view;
        view.setOnClickListener(new LoseClickListener(this, target));
    }

    @Override
    public void unbind() {
        LoseActivity target = this.target;
        // Unbinding twice throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        continueButton.setOnClickListener(null);
        continueButton = null;

    }
}
