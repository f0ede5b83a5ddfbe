/*
 * Fills CategoryView's text and close-image fields from the inflated layout by id, and sends
 * close-icon clicks to onCloseClick through CloseClickListener. A missing or wrongly typed view
 * makes the constructor throw with the field's description. unbind may run once; it clears both
 * fields and the listener.
 */
package com.allelix.whatchubuy.presentation.widgets.tags;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allelix.whatchubuy.R;

public class CategoryView_ViewBinding implements Unbinder {
  private CategoryView target;

  private View closeView;

  public CategoryView_ViewBinding(CategoryView target, View source) {
    this.target = target;

    target.tagTextView = Utils.findRequiredViewAsType(source, R.id.text_tag, "field 'tagTextView'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.image_close, "field 'closeImageView' and method 'onCloseClick'");
    target.closeImageView = Utils.castView(view, R.id.image_close, "field 'closeImageView'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new CloseClickListener(this, target));
  }

  @Override
  public void unbind() {
    CategoryView target = this.target;
    // A second call throws here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tagTextView = null;
    target.closeImageView = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
