/*
 * Wires an ExpandableTextView's two text views by id from its inflated layout and clears them on
 * unbind; ButterKnife.bind on that view finds this binder by its class name.
 */
package com.allelix.whatchubuy.presentation.widgets.text;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allelix.whatchubuy.R;

public class ExpandableTextView_ViewBinding implements Unbinder {
  private ExpandableTextView target;

  public ExpandableTextView_ViewBinding(ExpandableTextView target, View source) {
    this.target = target;

    // A required lookup fails at once if the id is missing or the view is not a TextView.
    target.textView = Utils.findRequiredViewAsType(source, R.id.text, "field 'textView'", TextView.class);
    target.readMoreTextView = Utils.findRequiredViewAsType(source, R.id.text_read_more, "field 'readMoreTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    ExpandableTextView target = this.target;
    // A second unbind fails fast instead of silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.readMoreTextView = null;
  }
}
