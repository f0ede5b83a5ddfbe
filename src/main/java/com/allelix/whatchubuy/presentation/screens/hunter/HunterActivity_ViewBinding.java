/*
 * Connects the hunter layout's views to HunterActivity: the constructor looks up each required
 * view by id, stores four of them on the activity and puts click listeners on three. The
 * eligible-to-win layout and the spin-now button both lead to onSpinNowClick, and the back image
 * leads to onBackClick. unbind undoes this once, nulling the activity's view fields and removing
 * the listeners.
 */
package com.allelix.whatchubuy.presentation.screens.hunter;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.presentation.screens.hunter.widget.ScoreView;

public class HunterActivity_ViewBinding implements Unbinder {
    private HunterActivity target;

    private View eligibleToWinView;
    private View spinNowView;
    private View backView;

    public HunterActivity_ViewBinding(HunterActivity target, View view) {
        this.target = target;

        // A required lookup fails with the quoted field description when the id is missing from
        // the layout, so a layout change shows up here rather than later as a null view.
        target.navigationView = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.navigation_bottom, "field 'navigationView'", BottomNavigationView.class);
        // This view is both a field and a click target, so it is found once untyped and then cast
        // for the field.
        View eligibleToWinViewGroup = butterknife.internal.Utils.findRequiredView(view, R.id.layout_eligible_to_win, "field 'eligibleToWinViewGroup' and method 'onSpinNowClick'");
        target.eligibleToWinViewGroup = butterknife.internal.Utils.castView(eligibleToWinViewGroup, R.id.layout_eligible_to_win, "field 'eligibleToWinViewGroup'", ViewGroup.class);
        // The views are kept only so unbind() can remove their click listeners later.
        eligibleToWinView = eligibleToWinViewGroup;
        eligibleToWinViewGroup.setOnClickListener(new EligibleToWinClickListener(this, target));
        target.scoreViewGroup = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.layout_score, "field 'scoreViewGroup'", ViewGroup.class);
        target.scoreView = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.score, "field 'scoreView'", ScoreView.class);
        View spinNowButton = butterknife.internal.Utils.findRequiredView(view, R.id.button_spin_now, "method 'onSpinNowClick'");
        spinNowView = spinNowButton;
        spinNowButton.setOnClickListener(new SpinNowClickListener(this, target));
        View backViewGroup = butterknife.internal.Utils.findRequiredView(view, R.id.image_back, "method 'onBackClick'");
        backView = backViewGroup;
        backViewGroup.setOnClickListener(new BackClickListener(this, target));
    }

    @Override
    public void unbind() {
        HunterActivity target = this.target;
        // A second unbind call throws, since the first one clears target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.navigationView = null;
        target.eligibleToWinViewGroup = null;
        target.scoreViewGroup = null;
        target.scoreView = null;

        eligibleToWinView.setOnClickListener(null);
        eligibleToWinView = null;
        spinNowView.setOnClickListener(null);
        spinNowView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
