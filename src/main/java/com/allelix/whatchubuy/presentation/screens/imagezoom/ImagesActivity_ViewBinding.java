/*
 * Binds ImagesActivity's pager and page indicator fields, and hooks the close and share controls
 * to debounced listeners that call onCloseClick and onShareClick. Only the two click views are
 * kept here, so that unbind can remove their listeners. Unbind clears fields and listeners once
 * and throws on a second call.
 */
package com.allelix.whatchubuy.presentation.screens.imagezoom;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allelix.whatchubuy.R;

import me.relex.circleindicator.CircleIndicator;

public final class ImagesActivity_ViewBinding implements Unbinder {
  private ImagesActivity target;

  private View closeView;

  private View shareView;

  public ImagesActivity_ViewBinding(final ImagesActivity target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
    // Close and share have no fields in the activity, only click handlers, so the lookup message
    // names just the method.
    view = Utils.findRequiredView(source, R.id.image_close, "method 'onCloseClick'");
    closeView = view;
    view.setOnClickListener(new CloseClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.image_share, "method 'onShareClick'");
    shareView = view;
    view.setOnClickListener(new ShareClickListener(this, target));
  }

  @Override
  public void unbind() {
    ImagesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.indicator = null;

    // Clearing these listeners drops their references to the activity.
    closeView.setOnClickListener(null);
    closeView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
