package com.allelix.whatchubuy.presentation.screens.seekersubmit.fragments;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allelix.whatchubuy.R;

/**
 * Binds NameItemFragment's layout with ButterKnife. The constructor finds the name field and the
 * next button, and routes button clicks through NameNextClickListener to onNextClick. unbind
 * reverses both.
 */
public class NameItemFragment_ViewBinding implements Unbinder {
  private NameItemFragment target;

  private View nextButtonView;

  public NameItemFragment_ViewBinding(final NameItemFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // text names the member in that error.
    target.searchNameEditText = Utils.findRequiredViewAsType(source, R.id.edit_search_name, "field 'searchNameEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.button_next, "method 'onNextClick'");
    nextButtonView = view;
    view.setOnClickListener(new NameNextClickListener(this, target));
  }

  @Override
  public void unbind() {
    NameItemFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchNameEditText = null;

    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
  }
}
