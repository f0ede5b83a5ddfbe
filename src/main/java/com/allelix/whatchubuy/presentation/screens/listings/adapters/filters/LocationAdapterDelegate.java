/*
 * Renders Location2 entries of the mixed filter list as rows inflated from item_filter and passes
 * taps to the supplied listener. The adapter routes a position here when isForViewType matches,
 * then creates and binds the holder. The holder keeps the bound location for its click handler.
 */
package com.allelix.whatchubuy.presentation.screens.listings.adapters.filters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.common.listeners.ItemClickListener;
import com.allelix.whatchubuy.location2.Location2;

import java.util.List;

public class LocationAdapterDelegate extends com.hannesdorfmann.adapterdelegates4.AdapterDelegate<List<Object>> {

  private final ItemClickListener<Location2> itemSelectionListener;

  public LocationAdapterDelegate(ItemClickListener<Location2> itemSelectionListener) {
    this.itemSelectionListener = itemSelectionListener;
  }

  @Override
  protected boolean isForViewType(List<Object> items, int position) {
    // Claims only positions holding a Location2, leaving other item types to other delegates.
    return items.get(position) instanceof Location2;
  }

  @Override
  protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    View view = inflater.inflate(R.layout.item_filter, parent, false);
    return new ViewHolder(view);
  }

  @Override
  protected void onBindViewHolder(List<Object> items, int pos,
      RecyclerView.ViewHolder holder, List<Object> payloads) {
    ((ViewHolder) holder).bind((Location2) items.get(pos));
  }

  class ViewHolder extends RecyclerView.ViewHolder {

    TextView filterTextView;
    ImageView closeImageView;

    private Location2 item;

    public ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
      // Reads item when the row is tapped, so after recycling the most recently bound location is
      // reported.
      itemView.setOnClickListener(view -> itemSelectionListener.onItemClick(item));
    }

    void bind(Location2 item) {
      this.item = item;
      filterTextView.setText(item.getName());
      // Unlike categories, a location row always looks selected, with the selected background and
      // a visible close icon, whatever the location's state.
      itemView.setBackgroundResource(R.drawable.bg_filter_selected_item);
      closeImageView.setVisibility(View.VISIBLE);
    }
  }
}
