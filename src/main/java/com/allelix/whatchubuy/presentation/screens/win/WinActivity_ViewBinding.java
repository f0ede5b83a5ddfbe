/*
 * Finds the win screen's five prize views in the inflated layout, assigns them to WinActivity's
 * fields, and wires the Continue button to onContinueClick through WinClickListener. unbind clears
 * those fields and the listener, so neither the activity nor the button keeps pointing at the
 * other.
 */
package com.allelix.whatchubuy.presentation.screens.win;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allelix.whatchubuy.R;

/**
 * Connects the prize views and the Continue click to WinActivity; unbind reverses it.
 */
public class WinActivity_ViewBinding implements Unbinder {
    private WinActivity target;

    /**
     * Kept only so unbind can remove the click listener set below.
     */
    private View continueButton;

    public WinActivity_ViewBinding(final WinActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup is required, so a missing id or a view of another class fails the bind
        // instead of leaving a null field for showPrize to hit.
        target.prizeImageView = Utils.findRequiredViewAsType(source, R.id.image_prize, "field 'prizeImageView'", ImageView.class);
        target.prizeTextView = Utils.findRequiredViewAsType(source, R.id.text_prize, "field 'prizeTextView'", TextView.class);
        target.sponsorTextView = Utils.findRequiredViewAsType(source, R.id.text_sponsor, "field 'sponsorTextView'", TextView.class);
        target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.text_description, "field 'descriptionTextView'", TextView.class);
        target.claimInfoTextView = Utils.findRequiredViewAsType(source, R.id.text_claim_info, "field 'claimInfoTextView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.button_continue, "method 'onContinueClick'");
        continueButton = view;
        // The listener holds both the binding and the activity, and each tap that gets past its
        // debouncing calls the activity's onContinueClick, which finishes the screen.
        view.setOnClickListener(new WinClickListener(this, target));
    }

    /**
     * A second call throws. Removing the listener drops the button's reference to the activity.
     */
    @Override
    public void unbind() {
        WinActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the field references are dropped here; the views themselves are left as they are.
        target.prizeImageView = null;
        target.prizeTextView = null;
        target.sponsorTextView = null;
        target.descriptionTextView = null;
        target.claimInfoTextView = null;

        continueButton.setOnClickListener(null);
        continueButton = null;
    }
}
