/*
 * Finds the pager and the indicator in the inflated view and assigns them to an ImageFlipper's
 * fields, then clears those fields again on unbind.
 */
package com.allelix.whatchubuy.presentation.screens.seekersubmit.fragments.details.widget;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allelix.whatchubuy.R;

import me.relex.circleindicator.CircleIndicator;

public class ImageFlipper_ViewBinding implements Unbinder {

    private ImageFlipper target;

    public ImageFlipper_ViewBinding(final ImageFlipper target, View source) {
        this.target = target;

        // A missing id or a view of another type fails here with an exception that names the
        // field.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
    }

    @Override
    public void unbind() {
        ImageFlipper target = this.target;
        // Unbinding a second time throws; the target is dropped before its fields are nulled, so
        // the binding holds no reference afterwards.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.indicator = null;
    }
}
