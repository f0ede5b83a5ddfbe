/*
 * Looks up each required child view of a SlotMachine2 layout by resource id, casts it to the
 * expected widget type and stores it straight into the target's fields. It also wires the spin
 * button's clicks to SlotMachine2.onSpinClick. Any missing or wrongly typed view makes the
 * constructor throw, with the description string naming the field involved. unbind reverses the
 * binding: it clears every field it set, detaches the click listener and drops its own references,
 * and may run only once.
 */
package com.allelix.whatchubuy.presentation.widgets.slotmachine;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allelix.whatchubuy.R;

public class SlotMachine2_ViewBinding implements Unbinder {
  private SlotMachine2 target;

  private View spinView;

  public SlotMachine2_ViewBinding(SlotMachine2 target, View source) {
    this.target = target;

    target.tryItImageView = Utils.findRequiredViewAsType(source, R.id.image_try_it, "field 'tryItImageView'", ImageView.class);
    target.slotMachineViewGroup = Utils.findRequiredViewAsType(source, R.id.layout_slot_machine, "field 'slotMachineViewGroup'", ViewGroup.class);
    // The spin button is first fetched as a plain View. The same object can then be cast into
    // spinButton and also kept in spinView, so unbind can detach its listener after spinButton is
    // nulled.
    View view = Utils.findRequiredView(source, R.id.button_spin, "field 'spinButton' and method 'onSpinClick'");
    target.spinButton = Utils.castView(view, R.id.button_spin, "field 'spinButton'", Button.class);
    spinView = view;
    view.setOnClickListener(new SlotMachine2SpinListener(this, target));
    target.startFlipper = Utils.findRequiredViewAsType(source, R.id.flipper_slot_start, "field 'startFlipper'", ViewFlipper.class);
    target.middleFlipper = Utils.findRequiredViewAsType(source, R.id.flipper_slot_middle, "field 'middleFlipper'", ViewFlipper.class);
    target.endFlipper = Utils.findRequiredViewAsType(source, R.id.flipper_slot_end, "field 'endFlipper'", ViewFlipper.class);
    target.slotsViewGroup = Utils.findRequiredViewAsType(source, R.id.layout_slots, "field 'slotsViewGroup'", ViewGroup.class);
    target.bulbs = Utils.findRequiredViewAsType(source, R.id.view_bulbs, "field 'bulbs'", BulbsView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    SlotMachine2 target = this.target;
    // Reading and clearing this.target first makes a second unbind throw instead of touching a
    // target that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tryItImageView = null;
    target.slotMachineViewGroup = null;
    target.spinButton = null;
    target.startFlipper = null;
    target.middleFlipper = null;
    target.endFlipper = null;
    target.slotsViewGroup = null;
    target.bulbs = null;
    target.progressBar = null;

    // Removing the listener stops the button from calling onSpinClick on a target whose view
    // fields are now null.
    spinView.setOnClickListener(null);
    spinView = null;
  }
}
