/*
 * Binds ImageFlipper's pager and indicator fields to the views inside a given source view, and
 * clears them again on unbind; the constructor does the lookup, and unbind may run only once.
 */
package com.allelix.whatchubuy.presentation.widgets.imagesflipper;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allelix.whatchubuy.R;

import me.relex.circleindicator.CircleIndicator;

public class ImageFlipper_ViewBinding implements Unbinder {
  private ImageFlipper target;

  public ImageFlipper_ViewBinding(ImageFlipper target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
  }

  @Override public void unbind() {
    ImageFlipper target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.indicator = null;
  }
}
