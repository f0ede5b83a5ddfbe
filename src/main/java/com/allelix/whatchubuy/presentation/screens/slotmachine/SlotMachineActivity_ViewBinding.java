/*
 * Looks up the six views of SlotMachineActivity's layout in the given source view and stores them
 * in the activity's fields; unbind sets those fields back to null.
 */
package com.allelix.whatchubuy.presentation.screens.slotmachine;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.presentation.widgets.slotmachine.SlotMachine2;

public class SlotMachineActivity_ViewBinding implements Unbinder {
  private SlotMachineActivity target;

  public SlotMachineActivity_ViewBinding(SlotMachineActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type, naming the quoted
    // field; the lookups run in order, so the first missing view stops the rest.
    target.contentGroup = Utils.findRequiredViewAsType(source, R.id.group_content, "field 'contentGroup'", Group.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.prizesRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_prizes, "field 'prizesRecyclerView'", RecyclerView.class);
    target.slotMachine = Utils.findRequiredViewAsType(source, R.id.slot_machine, "field 'slotMachine'", SlotMachine2.class);
    target.prizesTitleTextView = Utils.findRequiredViewAsType(source, R.id.text_prizes_title, "field 'prizesTitleTextView'", TextView.class);
    target.prizesCountTextView = Utils.findRequiredViewAsType(source, R.id.text_prizes_count, "field 'prizesCountTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    SlotMachineActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of running again;
    // afterwards the activity holds no view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentGroup = null;
    target.progressBar = null;
    target.prizesRecyclerView = null;
    target.slotMachine = null;
    target.prizesTitleTextView = null;
    target.prizesCountTextView = null;
  }
}
