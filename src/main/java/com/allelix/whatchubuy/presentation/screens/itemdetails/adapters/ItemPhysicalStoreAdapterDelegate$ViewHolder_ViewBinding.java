/*
 * Fills the physical store row holder's fields with views found by id, and keeps the two clickable
 * views so unbind can detach their listeners. Each lookup throws if its id is missing or the view
 * has the wrong type, so the row layout must match these ids and types.
 */
package com.allelix.whatchubuy.presentation.screens.itemdetails.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allelix.whatchubuy.R;

/**
 * Binds the physical store row's views by id and routes clicks on text_chat and text_visit_store
 * to the holder's onChatClick and onVisitStoreClick.
 */
public class ItemPhysicalStoreAdapterDelegate$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind throws.
   */
  private ItemPhysicalStoreAdapterDelegate.ViewHolder target;

  private View chatClickView;

  private View visitStoreClickView;

  public ItemPhysicalStoreAdapterDelegate$ViewHolder_ViewBinding(final ItemPhysicalStoreAdapterDelegate.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Typed as ConstraintLayout, so the view with this id in the row must be one.
    target.containerLayout = Utils.findRequiredViewAsType(source, R.id.layout_container, "field 'containerLayout'", ConstraintLayout.class);
    target.numberTextView = Utils.findRequiredViewAsType(source, R.id.text_number, "field 'numberTextView'", TextView.class);
    target.storeNameTextView = Utils.findRequiredViewAsType(source, R.id.text_store_name, "field 'storeNameTextView'", TextView.class);
    target.addressTextView = Utils.findRequiredViewAsType(source, R.id.text_address, "field 'addressTextView'", TextView.class);
    target.contactInfoTextView = Utils.findRequiredViewAsType(source, R.id.text_contact_info, "field 'contactInfoTextView'", TextView.class);
    target.lastUpdatedTextView = Utils.findRequiredViewAsType(source, R.id.text_last_updated, "field 'lastUpdatedTextView'", TextView.class);
    target.priceTextView = Utils.findRequiredViewAsType(source, R.id.text_price, "field 'priceTextView'", TextView.class);
    target.distanceTextView = Utils.findRequiredViewAsType(source, R.id.text_distance, "field 'distanceTextView'", TextView.class);
    // Stored as a plain View with no cast, so any view type is accepted here.
    target.buttonsDividerView = Utils.findRequiredView(source, R.id.view_buttons_divider, "field 'buttonsDividerView'");
    view = Utils.findRequiredView(source, R.id.text_chat, "field 'chatTextView' and method 'onChatClick'");
    target.chatTextView = Utils.castView(view, R.id.text_chat, "field 'chatTextView'", TextView.class);
    chatClickView = view;
    view.setOnClickListener(new OnChatClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.text_visit_store, "field 'visitStoreTextView' and method 'onVisitStoreClick'");
    target.visitStoreTextView = Utils.castView(view, R.id.text_visit_store, "field 'visitStoreTextView'", TextView.class);
    visitStoreClickView = view;
    view.setOnClickListener(new OnVisitStoreClickListener(this, target));
  }

  @Override
  public void unbind() {
    ItemPhysicalStoreAdapterDelegate.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The holder's view fields are left set here. Only the click listeners and this binding's own
    // references are dropped.
    chatClickView.setOnClickListener(null);
    chatClickView = null;
    visitStoreClickView.setOnClickListener(null);
    visitStoreClickView = null;
  }
}
