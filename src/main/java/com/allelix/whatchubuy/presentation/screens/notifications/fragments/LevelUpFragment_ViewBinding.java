/*
 * Binds a level-up fragment's title, content and spin progress views, and sends debounced
 * spin-to-win clicks to the fragment. The parent constructor runs first and wires the dismiss
 * icon. unbind nulls the three fields and detaches this listener, then lets the parent detach the
 * dismiss listener.
 */
package com.allelix.whatchubuy.presentation.screens.notifications.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.presentation.widgets.NextSpinView;

public class LevelUpFragment_ViewBinding extends NotificationFragment_ViewBinding {
  private LevelUpFragment target;

  private View spinToWinView;

  public LevelUpFragment_ViewBinding(final LevelUpFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'titleTextView'", TextView.class);
    target.contentTextView = Utils.findRequiredViewAsType(source, R.id.text_content, "field 'contentTextView'", TextView.class);
    target.nextSpinView = Utils.findRequiredViewAsType(source, R.id.progress_spin, "field 'nextSpinView'", NextSpinView.class);
    // The layout must contain this button: findRequiredView throws otherwise, and the quoted text
    // names the method in that error.
    view = Utils.findRequiredView(source, R.id.button_spin_to_win, "method 'onSpinToWinClick'");
    spinToWinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSpinToWinClick();
      }
    });
  }

  @Override
  public void unbind() {
    LevelUpFragment target = this.target;
    // A second unbind throws here, before the parent's own check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.contentTextView = null;
    target.nextSpinView = null;

    spinToWinView.setOnClickListener(null);
    spinToWinView = null;

    super.unbind();
  }
}
