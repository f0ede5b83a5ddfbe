/*
 * Binds a bonus fragment's views. The parent constructor wires the dismiss icon first. This
 * constructor then looks up the four display views and registers its own dismiss click on that
 * same view, replacing the parent's listener. unbind clears this class's references and listener
 * before delegating to the parent, so a second call fails here.
 */
package com.allelix.whatchubuy.presentation.screens.notifications.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.presentation.widgets.NextSpinView;

public class BonusFragment_ViewBinding extends NotificationFragment_ViewBinding {
  private BonusFragment target;

  private View dismissView;

  public BonusFragment_ViewBinding(final BonusFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has the wrong type; the quoted
    // text only names the field in that error.
    target.logoImageView = Utils.findRequiredViewAsType(source, R.id.image_logo, "field 'logoImageView'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'titleTextView'", TextView.class);
    target.contentTextView = Utils.findRequiredViewAsType(source, R.id.text_content, "field 'contentTextView'", TextView.class);
    target.nextSpinView = Utils.findRequiredViewAsType(source, R.id.progress_spin, "field 'nextSpinView'", NextSpinView.class);
    view = Utils.findRequiredView(source, R.id.image_dismiss, "method 'onDismissClick'");
    dismissView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDismissClick();
      }
    });
  }

  @Override
  public void unbind() {
    BonusFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logoImageView = null;
    target.titleTextView = null;
    target.contentTextView = null;
    target.nextSpinView = null;

    // The parent's unbind also detaches a listener from this same view, which is harmless after
    // this.
    dismissView.setOnClickListener(null);
    dismissView = null;

    super.unbind();
  }
}
