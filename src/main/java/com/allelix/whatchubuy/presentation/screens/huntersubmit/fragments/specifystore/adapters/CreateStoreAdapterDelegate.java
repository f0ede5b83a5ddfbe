/*
 * Adapter delegate for the single "create new store" row: it claims positions holding a
 * CreateStoreItem and inflates a row whose button reports clicks to CreateStoreListener. The row
 * shows no item data, so all its wiring happens when the holder is created.
 */
package com.allelix.whatchubuy.presentation.screens.huntersubmit.fragments.specifystore.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.common.models.CreateStoreItem;
import com.allelix.whatchubuy.common.models.NotificationItem;

import java.util.List;

public class CreateStoreAdapterDelegate extends com.hannesdorfmann.adapterdelegates4.AdapterDelegate<List<NotificationItem>> {

  private final CreateStoreListener listener;

  CreateStoreAdapterDelegate(CreateStoreListener listener) {
    this.listener = listener;
  }

  @Override
  protected boolean isForViewType(List<NotificationItem> items, int position) {
    // StoresAdapter uses this check to route a position to this delegate instead of the store
    // delegate.
    return items.get(position) instanceof CreateStoreItem;
  }

  @Override
  protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_create_new_store, parent, false);
    return new CreateStoreViewHolder(view);
  }

  /**
   * Left empty because nothing in this row depends on the item; the click handler is already
   * attached in the holder's constructor.
   */
  @Override
  protected void onBindViewHolder(List<NotificationItem> items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {

  }

  class CreateStoreViewHolder extends RecyclerView.ViewHolder {

    public CreateStoreViewHolder(View itemView) {
      super(itemView);
      // The click carries no item, since only one kind of create row exists.
      itemView.findViewById(R.id.button_create_new_store).setOnClickListener(view -> listener.onCreateStoreClicked());
    }
  }

  public interface CreateStoreListener {
    void onCreateStoreClicked();
  }
}
