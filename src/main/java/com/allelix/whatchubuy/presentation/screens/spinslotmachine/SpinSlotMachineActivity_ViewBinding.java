/*
 * Each lookup goes through ButterKnife's findRequiredView helpers, which fail with the quoted
 * field or method description when an id is absent or the view has the wrong type. The target
 * reference also serves as the bound flag: unbind nulls it first, so a second call throws.
 */
package com.allelix.whatchubuy.presentation.screens.spinslotmachine;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.presentation.widgets.slotmachine.SlotMachine2;

/**
 * Binds the activity's view fields and back button from the inflated layout, and undoes that in
 * unbind().
 */
public class SpinSlotMachineActivity_ViewBinding implements Unbinder {
  private SpinSlotMachineActivity target;

  private View backView;

  /**
   * These assignments write straight into the activity's package-private fields, so the field
   * names and view types here must match the declarations in SpinSlotMachineActivity.
   */
  public SpinSlotMachineActivity_ViewBinding(final SpinSlotMachineActivity target, View source) {
    this.target = target;

    View view;
    target.contentViewGroup = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'contentViewGroup'", ViewGroup.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'titleTextView'", TextView.class);
    target.slotMachine = Utils.findRequiredViewAsType(source, R.id.slot_machine, "field 'slotMachine'", SlotMachine2.class);
    target.prizesListTextView = Utils.findRequiredViewAsType(source, R.id.text_prizes_list, "field 'prizesListTextView'", TextView.class);
    target.prizesCountTextView = Utils.findRequiredViewAsType(source, R.id.text_prizes_count, "field 'prizesCountTextView'", TextView.class);
    target.prizesRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_prizes, "field 'prizesRecyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.contentGroup = Utils.findRequiredViewAsType(source, R.id.group_content, "field 'contentGroup'", Group.class);
    // Kept in backView so that unbind can later remove its listener.
    view = Utils.findRequiredView(source, R.id.image_back, "method 'onBackClick'");
    backView = view;
    view.setOnClickListener(new OnBackClickListener(this, target));
  }

  @Override
  public void unbind() {
    SpinSlotMachineActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these view fields by the activity fails with a NullPointerException.
    target.contentViewGroup = null;
    target.titleTextView = null;
    target.slotMachine = null;
    target.prizesListTextView = null;
    target.prizesCountTextView = null;
    target.prizesRecyclerView = null;
    target.progressBar = null;
    target.contentGroup = null;

    // Without this, clicks could still reach the activity through OnBackClickListener after
    // unbind.
    backView.setOnClickListener(null);
    backView = null;
  }
}
