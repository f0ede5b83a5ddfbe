/*
 * Renders Category entries of a mixed filter list as rows inflated from item_filter and reports
 * row taps to the supplied listener. The adapter asks isForViewType which delegate owns a
 * position, then calls onCreateViewHolder and onBindViewHolder. The holder remembers the bound
 * category for its click handler.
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
import com.allelix.whatchubuy.common.model.Category;

import java.util.List;

public class CategoriesAdapterDelegate extends com.hannesdorfmann.adapterdelegates4.AdapterDelegate<List<Object>> {

  private final ItemClickListener<Category> itemSelectionListener;

  public CategoriesAdapterDelegate(ItemClickListener<Category> itemSelectionListener) {
    this.itemSelectionListener = itemSelectionListener;
  }

  @Override
  protected boolean isForViewType(List<Object> items, int position) {
    // Claims any position holding a Category, so other item types in the same list go to other
    // delegates.
    return items.get(position) instanceof Category;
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
    ((ViewHolder) holder).bind((Category) items.get(pos));
  }

  class ViewHolder extends RecyclerView.ViewHolder {

    TextView filterTextView;
    ImageView closeImageView;

    private Category item;

    public ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
      // The listener reads item at tap time, not at construction, so a recycled holder reports
      // whatever category was bound last.
      itemView.setOnClickListener(view -> itemSelectionListener.onItemClick(item));
    }

    void bind(Category item) {
      this.item = item;
      filterTextView.setText(item.getName());
      // Selection drives both the background and the close icon. A selected category gets the
      // selected background and a visible close icon; an unselected one gets the plain background
      // with the icon gone.
      boolean isSelected = item.isSelected();
      itemView.setBackgroundResource(
          isSelected ? R.drawable.bg_filter_selected_item : R.drawable.bg_filter_item);
      closeImageView.setVisibility(isSelected ? View.VISIBLE : View.GONE);
    }
  }
}
