/*
 * Shows a list of users in a RecyclerView, each row with an image and a name, and reports row taps
 * to the listener given at construction. updateUsers replaces the whole list and lets DiffUtil
 * work out which rows changed, so only those rows are rebound.
 */
package com.allelix.whatchubuy.presentation.screens.searchwishlist.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.common.listeners.ItemClickListener;
import com.allelix.whatchubuy.image2.UserItem;
import com.allelix.whatchubuy.presentation.glide.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class UsersAdapter extends RecyclerView.Adapter<UsersAdapter.ViewHolder> {
  /**
   * Owned by the adapter and never reassigned; updateUsers only replaces its contents in place.
   */
  private final List<UserItem> items = new ArrayList<>();
  private final ItemClickListener<UserItem> clickListener;

  public UsersAdapter(ItemClickListener<UserItem> clickListener) {
    this.clickListener = clickListener;
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(
    @NonNull ViewGroup parent,
    int viewType
  ) {

    // attachToRoot is false because RecyclerView adds the row to the parent itself.
    final View view = LayoutInflater.from(parent.getContext())
      .inflate(R.layout.item_user, parent, false);

    return new ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(
    @NonNull ViewHolder holder,
    int position
  ) {
    holder.bind(items.get(position));
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  public void updateUsers(@NonNull List<UserItem> newUsers) {
    // The diff runs synchronously over the current contents of items, which the callback holds by
    // reference, so it must finish before the list is cleared below.
    final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(
      new UsersDiffCallback(items, newUsers)
    );

    items.clear();
    items.addAll(newUsers);
    // Dispatched only after items holds the new data, so rows rebound in response read the new
    // list.
    diffResult.dispatchUpdatesTo(this);
  }

  /**
   * Inner, not static, so bind can reach the adapter's clickListener.
   */
  class ViewHolder extends RecyclerView.ViewHolder {
    ImageView userImageView;

    TextView userNameTextView;

    public ViewHolder(@NonNull View itemView) {
      super(itemView);

      ButterKnife.bind(this, itemView);
    }

    void bind(UserItem item) {
      ImageLoader.loadWithCrossFade(
        userImageView,
        item.getImageUrl()
      );

      userNameTextView.setText(item.getName());
      // Reset on every bind so a recycled row reports the item it now shows.
      itemView.setOnClickListener(v -> clickListener.onItemClick(item));
    }
  }
}
