/*
 * Assigns SomebodyWonFragment's four prize and sponsor views by resource id after the base binding
 * runs, and nulls them in unbind before the base clears its own.
 */
package com.allelix.whatchubuy.presentation.screens.notifications.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.allelix.whatchubuy.R;

public class SomebodyWonFragment_ViewBinding extends NotificationFragment_ViewBinding {
  private SomebodyWonFragment target;

  public SomebodyWonFragment_ViewBinding(SomebodyWonFragment target, View source) {
    super(target, source);

    this.target = target;

    // A missing id or wrong view class makes findRequiredViewAsType throw, so the source layout
    // must contain all four views.
    target.prizeImageView = Utils.findRequiredViewAsType(source, R.id.image_prize, "field 'prizeImageView'", ImageView.class);
    target.prizeTextView = Utils.findRequiredViewAsType(source, R.id.text_prize, "field 'prizeTextView'", TextView.class);
    target.sponsoredByTextView = Utils.findRequiredViewAsType(source, R.id.text_sponsored_by, "field 'sponsoredByTextView'", TextView.class);
    target.sponsorTextView = Utils.findRequiredViewAsType(source, R.id.text_sponsor, "field 'sponsorTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    SomebodyWonFragment target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.prizeImageView = null;
    target.prizeTextView = null;
    target.sponsoredByTextView = null;
    target.sponsorTextView = null;

    super.unbind();
  }
}
