/*
 * Wires an item-found fragment to its layout. After the parent binding hooks the dismiss icon,
 * this class binds four display views. It also keeps that same dismiss icon as a typed field, with
 * its own click listener that replaces the parent's, and hooks the open-listing button. unbind
 * must run once; it nulls the fragment fields and detaches both listeners before the parent clears
 * its own.
 */
package com.allelix.whatchubuy.presentation.screens.notifications.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allelix.whatchubuy.R;

public class ItemFoundFragment_ViewBinding extends NotificationFragment_ViewBinding {
  private ItemFoundFragment target;

  private View dismissView;

  private View openListingView;

  public ItemFoundFragment_ViewBinding(final ItemFoundFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'titleTextView'", TextView.class);
    target.contentTextView = Utils.findRequiredViewAsType(source, R.id.text_content, "field 'contentTextView'", TextView.class);
    target.listingImageView = Utils.findRequiredViewAsType(source, R.id.image_listing, "field 'listingImageView'", ImageView.class);
    target.listingTextView = Utils.findRequiredViewAsType(source, R.id.text_listing, "field 'listingTextView'", TextView.class);
    // One lookup serves both the field and the click method, which is why the not-found error text
    // names both.
    view = Utils.findRequiredView(source, R.id.image_dismiss, "field 'dismissImageView' and method 'onDismissClick'");
    // castView checks that the view already found is an ImageView instead of searching the layout
    // again.
    target.dismissImageView = Utils.castView(view, R.id.image_dismiss, "field 'dismissImageView'", ImageView.class);
    dismissView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDismissClick();
      }
    });
    // openListingView keeps this reference so unbind can detach the listener later.
    view = Utils.findRequiredView(source, R.id.button_open_listing, "method 'onOpenListingClick'");
    openListingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOpenListingClick();
      }
    });
  }

  @Override
  public void unbind() {
    ItemFoundFragment target = this.target;
    // Guards against a second unbind; this check fires before the parent's own one would.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.contentTextView = null;
    target.listingImageView = null;
    target.listingTextView = null;
    target.dismissImageView = null;

    dismissView.setOnClickListener(null);
    dismissView = null;
    openListingView.setOnClickListener(null);
    openListingView = null;

    super.unbind();
  }
}
