/*
 * Fills a GuideFragment's image, caption and button fields from its inflated view and attaches an
 * ActionClickListener to the action button, keeping that view so unbind can detach the listener.
 */
package com.allelix.whatchubuy.presentation.screens.guide;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allelix.whatchubuy.R;

public class GuideFragment_ViewBinding implements Unbinder {
  private GuideFragment target;

  private View actionView;

  public GuideFragment_ViewBinding(final GuideFragment target, View source) {
    this.target = target;

    View view;
    target.crowdhuntImageView = Utils.findRequiredViewAsType(source, R.id.image_crowdhunt, "field 'crowdhuntImageView'", ImageView.class);
    target.mainImageView = Utils.findRequiredViewAsType(source, R.id.image_main, "field 'mainImageView'", ImageView.class);
    target.captionTextView = Utils.findRequiredViewAsType(source, R.id.text_caption, "field 'captionTextView'", TextView.class);
    // The button is first found as a plain View so the same reference can take the click listener
    // and be cleared in unbind, then cast for the typed field.
    view = Utils.findRequiredView(source, R.id.button_action, "field 'actionButton' and method 'onActionClick'");
    target.actionButton = Utils.castView(view, R.id.button_action, "field 'actionButton'", Button.class);
    actionView = view;
    view.setOnClickListener(new ActionClickListener(this, target));
  }

  @Override
  public void unbind() {
    GuideFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.crowdhuntImageView = null;
    target.mainImageView = null;
    target.captionTextView = null;
    target.actionButton = null;

    // Detaching the listener drops its reference to the fragment, so the button no longer calls
    // back into it.
    actionView.setOnClickListener(null);
    actionView = null;
  }
}
