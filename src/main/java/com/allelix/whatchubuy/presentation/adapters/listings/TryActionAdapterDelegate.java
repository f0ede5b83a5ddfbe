/*
 * Renders search-section items inside a listing feed as clickable cards with an image, title and
 * description. For each position the delegates manager asks isForViewType whether the item is a
 * SearchSectionItem. It then calls onCreateViewHolder to inflate the layout chosen at construction
 * and onBindViewHolder to fill the holder. Taps on a card go to the listener passed in.
 */
package com.allelix.whatchubuy.presentation.adapters.listings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.common.listeners.ItemClickListener;
import com.allelix.whatchubuy.common.models.NotificationItem;
import com.allelix.whatchubuy.presentation.glide.ImageLoader;
import com.allelix.whatchubuy.presentation.screens.listings.items.SearchSectionItem;

import java.util.List;

public class TryActionAdapterDelegate
    extends AbsListItemAdapterDelegate<SearchSectionItem, NotificationItem, TryActionAdapterDelegate.ViewHolder> {

  private final ItemClickListener<SearchSectionItem> listener;
  private final boolean vertical;

  public TryActionAdapterDelegate(
      ItemClickListener<SearchSectionItem> listener,
      boolean vertical
  ) {
    this.listener = listener;
    this.vertical = vertical;
  }

  // Whether this delegate handles the given item
  @Override
  protected boolean isForViewType(
      NotificationItem item, List<NotificationItem> items, int position
  ) {
    return item instanceof SearchSectionItem;
  }

  // Creates the view holder with the vertical or the regular layout
  @Override
  protected ViewHolder onCreateViewHolder(ViewGroup parent) {
    // The vertical flag is fixed per delegate, so each delegate instance inflates only one of the
    // two layouts.
    int layout = vertical ? R.layout.item_try_action_vertical : R.layout.item_try_action;
    View v = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
    return new ViewHolder(v);
  }

  // Binds the item to the view holder
  @Override
  protected void onBindViewHolder(
      SearchSectionItem item,
      ViewHolder holder,
      List<Object> payloads
  ) {
    // Payloads are ignored, so every bind rewrites the image, title and description.
    holder.bind(item);
  }

  class ViewHolder extends RecyclerView.ViewHolder {

    ImageView imageView;

    TextView titleTextView;

    TextView descriptionTextView;

    private SearchSectionItem item;

    public ViewHolder(View itemView) {
      super(itemView);

      // Fills imageView, titleTextView and descriptionTextView through the matching ViewBinding
      // class, which must happen before bind uses them.
      ButterKnife.bind(this, itemView);

      // The item is read when the tap happens, so a recycled holder reports the item it was last
      // bound to, and a tap before any bind passes null.
      itemView.setOnClickListener(v -> listener.onItemClick(item));
    }

    void bind(SearchSectionItem item) {
      this.item = item;

      ImageLoader.loadWithGreyPlaceholder(imageView, item.getImage());
      titleTextView.setText(item.getTitle());
      descriptionTextView.setText(item.getDescription());
    }
  }
}
