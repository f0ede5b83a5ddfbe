/*
 * Connects a listing-submitted fragment to its layout. The parent constructor first attaches the
 * dismiss click to the image_dismiss view. This class then binds six typed fields, including that
 * same dismiss image, plus a debounced click on the listing area. unbind releases the fragment
 * fields and the listing listener, then the parent clears the dismiss listener.
 */
package com.allelix.whatchubuy.presentation.screens.notifications.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.presentation.widgets.NextSpinView;

public class ListingSubmittedFragment_ViewBinding extends NotificationFragment_ViewBinding {
  private ListingSubmittedFragment target;

  private View listingView;

  public ListingSubmittedFragment_ViewBinding(final ListingSubmittedFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'titleTextView'", TextView.class);
    target.contentTextView = Utils.findRequiredViewAsType(source, R.id.text_content, "field 'contentTextView'", TextView.class);
    target.listingImageView = Utils.findRequiredViewAsType(source, R.id.image_listing, "field 'listingImageView'", ImageView.class);
    target.listingTextView = Utils.findRequiredViewAsType(source, R.id.text_listing, "field 'listingTextView'", TextView.class);
    target.nextSpinView = Utils.findRequiredViewAsType(source, R.id.progress_spin, "field 'nextSpinView'", NextSpinView.class);
    // This only reads the dismiss image into a field; the click set on it by the parent stays in
    // place because no new listener is set.
    target.dismissImageView = Utils.findRequiredViewAsType(source, R.id.image_dismiss, "field 'dismissImageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_listing, "method 'onListingClick'");
    listingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onListingClick();
      }
    });
  }

  @Override
  public void unbind() {
    ListingSubmittedFragment target = this.target;
    // Throws on a second call, before the parent would.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.contentTextView = null;
    target.listingImageView = null;
    target.listingTextView = null;
    target.nextSpinView = null;
    target.dismissImageView = null;

    listingView.setOnClickListener(null);
    listingView = null;

    super.unbind();
  }
}
