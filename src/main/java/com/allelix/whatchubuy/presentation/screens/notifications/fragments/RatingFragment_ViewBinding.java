/*
 * Binds the rating notification's views to RatingFragment's fields and clears them again. The
 * constructor lets the NotificationFragment_ViewBinding base bind its own views first, then looks
 * up each view by resource id; unbind reverses this, nulling the subclass fields before handing
 * over to the base.
 */
package com.allelix.whatchubuy.presentation.screens.notifications.fragments;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.presentation.widgets.NextSpinView;

public class RatingFragment_ViewBinding extends NotificationFragment_ViewBinding {
  private RatingFragment target;

  public RatingFragment_ViewBinding(RatingFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is absent from source or the
    // view is not of the given class; the quoted field name appears only in that message.
    target.headerViewGroup = Utils.findRequiredViewAsType(source, R.id.layout_header, "field 'headerViewGroup'", ViewGroup.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'titleTextView'", TextView.class);
    target.ratingTextView = Utils.findRequiredViewAsType(source, R.id.text_rating, "field 'ratingTextView'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", RatingBar.class);
    target.contentTextView = Utils.findRequiredViewAsType(source, R.id.text_content, "field 'contentTextView'", TextView.class);
    target.listingTitleTopTextView = Utils.findRequiredViewAsType(source, R.id.text_listing_title_top, "field 'listingTitleTopTextView'", TextView.class);
    target.logoImageView = Utils.findRequiredViewAsType(source, R.id.image_logo, "field 'logoImageView'", ImageView.class);
    target.nextSpinView = Utils.findRequiredViewAsType(source, R.id.progress_spin, "field 'nextSpinView'", NextSpinView.class);
    target.listingViewGroup = Utils.findRequiredViewAsType(source, R.id.layout_listing, "field 'listingViewGroup'", ViewGroup.class);
    target.listingImageView = Utils.findRequiredViewAsType(source, R.id.image_listing, "field 'listingImageView'", ImageView.class);
    target.listingTitleTextView = Utils.findRequiredViewAsType(source, R.id.text_listing_title, "field 'listingTitleTextView'", TextView.class);
    target.reasonTextView = Utils.findRequiredViewAsType(source, R.id.text_reason, "field 'reasonTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    RatingFragment target = this.target;
    // unbind works once: the first call clears target, so a second call fails here instead of
    // silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerViewGroup = null;
    target.titleTextView = null;
    target.ratingTextView = null;
    target.ratingBar = null;
    target.contentTextView = null;
    target.listingTitleTopTextView = null;
    target.logoImageView = null;
    target.nextSpinView = null;
    target.listingViewGroup = null;
    target.listingImageView = null;
    target.listingTitleTextView = null;
    target.reasonTextView = null;

    // The base is unbound last, so its fields are cleared after this subclass's, the reverse of
    // the constructor order.
    super.unbind();
  }
}
