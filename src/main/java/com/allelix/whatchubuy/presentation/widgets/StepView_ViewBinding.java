/*
 * Connects StepView's number and name labels and its completed image to its inflated layout by id,
 * and clears them on unbind. ButterKnife.bind on the view creates it.
 */
package com.allelix.whatchubuy.presentation.widgets;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allelix.whatchubuy.R;

public class StepView_ViewBinding implements Unbinder {
  private StepView target;

  public StepView_ViewBinding(StepView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view has another type.
    target.stepNumberTextView = Utils.findRequiredViewAsType(source, R.id.text_step_number, "field 'stepNumberTextView'", TextView.class);
    target.stepNameTextView = Utils.findRequiredViewAsType(source, R.id.text_step_name, "field 'stepNameTextView'", TextView.class);
    target.completedImageView = Utils.findRequiredViewAsType(source, R.id.image_completed, "field 'completedImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    StepView target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stepNumberTextView = null;
    target.stepNameTextView = null;
    target.completedImageView = null;
  }
}
