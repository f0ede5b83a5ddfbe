/*
 * Looks up the image, title and description views of a try-action row by resource id and stores
 * them in the view holder's fields, then clears those fields again on unbind.
 */
package com.allelix.whatchubuy.presentation.adapters.listings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allelix.whatchubuy.R;

public class TryActionAdapterDelegate$ViewHolder_ViewBinding implements Unbinder {
  private TryActionAdapterDelegate.ViewHolder target;

  public TryActionAdapterDelegate$ViewHolder_ViewBinding(TryActionAdapterDelegate.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is absent or of another type, and the quoted text
    // names the field in that error.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'titleTextView'", TextView.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.text_description, "field 'descriptionTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    TryActionAdapterDelegate.ViewHolder target = this.target;
    // A second unbind fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.titleTextView = null;
    target.descriptionTextView = null;
  }
}
