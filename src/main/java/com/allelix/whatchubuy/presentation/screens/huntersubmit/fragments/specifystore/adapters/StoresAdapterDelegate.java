/*
 * Adapter delegate for store rows: it claims positions holding a Store, inflates a row layout and
 * fills the holder with that store's name, address and formatted distance. Tapping a row reports
 * its Store through ItemClickListener, which the fragment forwards to the host activity.
 */
package com.allelix.whatchubuy.presentation.screens.huntersubmit.fragments.specifystore.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.common.listeners.ItemClickListener;
import com.allelix.whatchubuy.common.models.NotificationItem;
import com.allelix.whatchubuy.common.model.Store;

import java.util.List;

class StoresAdapterDelegate extends com.hannesdorfmann.adapterdelegates4.AdapterDelegate<List<NotificationItem>> {

  private final ItemClickListener<Store> listener;

  StoresAdapterDelegate(ItemClickListener<Store> listener) {
    this.listener = listener;
  }

  @Override
  protected boolean isForViewType(List<NotificationItem> items, int position) {
    // A Store is itself a NotificationItem, which is why stores and the create row can share one
    // list.
    return items.get(position) instanceof Store;
  }

  @Override
  protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_store, parent, false);
    return new ViewHolder(view);
  }

  @Override
  protected void onBindViewHolder(List<NotificationItem> items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
    // These casts hold because the delegate manager sends a position here only after isForViewType
    // returned true for it.
    ViewHolder storeViewHolder = (ViewHolder) holder;
    Store store = (Store) items.get(position);
    storeViewHolder.bindStore(store);
  }

  class ViewHolder extends RecyclerView.ViewHolder {

    TextView addressTextView;
    TextView distanceTextView;
    TextView storeTextView;

    public ViewHolder(View itemView) {
      super(itemView);
      // Fills the three text view fields through the generated binding for this holder.
      ButterKnife.bind(this, itemView);
    }

    void bindStore(Store store) {
      storeTextView.setText(store.getName());
      addressTextView.setText(store.getAddress());
      // The raw distance is placed into the hunter_submission_meters string resource rather than
      // shown alone.
      String distance = itemView.getContext().getString(R.string.hunter_submission_meters, store.getDistance());
      distanceTextView.setText(distance);
      // Reset on every bind, so a recycled row reports the store it now shows, not the one it held
      // before.
      itemView.setOnClickListener(v -> listener.onItemClick(store));
    }
  }
}
