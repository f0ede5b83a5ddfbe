/*
 * Binds a SlotMachine's spin button, three reel flippers, slots container, bulbs view and progress
 * bar to the target's fields by resource id. The constructor fails with an error naming the field
 * if any view is absent or of the wrong type. Clicks on the spin button reach
 * SlotMachine.onSpinClick through SlotMachineSpinListener. unbind nulls those same fields, removes
 * the click listener and throws if it runs twice.
 */
package com.allelix.whatchubuy.presentation.widgets.slotmachine;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allelix.whatchubuy.R;

public class SlotMachine_ViewBinding implements Unbinder {
  private SlotMachine target;

  private View spinView;

  public SlotMachine_ViewBinding(SlotMachine target, View source) {
    this.target = target;

    // The button is kept as a plain View in spinView so unbind can still detach its listener after
    // target.spinButton has been cleared.
    View view = Utils.findRequiredView(source, R.id.button_spin, "field 'spinButton' and method 'onSpinClick'");
    target.spinButton = Utils.castView(view, R.id.button_spin, "field 'spinButton'", Button.class);
    spinView = view;
    view.setOnClickListener(new SlotMachineSpinListener(this, target));
    target.flipperSlotStart = Utils.findRequiredViewAsType(source, R.id.flipper_slot_start, "field 'flipperSlotStart'", ViewFlipper.class);
    target.flipperSlotMiddle = Utils.findRequiredViewAsType(source, R.id.flipper_slot_middle, "field 'flipperSlotMiddle'", ViewFlipper.class);
    target.flipperSlotEnd = Utils.findRequiredViewAsType(source, R.id.flipper_slot_end, "field 'flipperSlotEnd'", ViewFlipper.class);
    target.slotsViewGroup = Utils.findRequiredViewAsType(source, R.id.layout_slots, "field 'slotsViewGroup'", ViewGroup.class);
    target.bulbs = Utils.findRequiredViewAsType(source, R.id.view_bulbs, "field 'bulbs'", BulbsView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    SlotMachine target = this.target;
    // Once target is null, a repeated unbind fails here before it can touch any views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinButton = null;
    target.flipperSlotStart = null;
    target.flipperSlotMiddle = null;
    target.flipperSlotEnd = null;
    target.slotsViewGroup = null;
    target.bulbs = null;
    target.progressBar = null;

    spinView.setOnClickListener(null);
    spinView = null;
  }
}
