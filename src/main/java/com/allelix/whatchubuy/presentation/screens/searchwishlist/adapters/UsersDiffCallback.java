/*
 * Tells DiffUtil how an old and a new list of UserItem compare, reading both lists by position.
 * Items count as the same entry when equals holds, and their contents count as unchanged when both
 * report the same wishlist id.
 */
package com.allelix.whatchubuy.presentation.screens.searchwishlist.adapters;

import androidx.recyclerview.widget.DiffUtil;

import com.allelix.whatchubuy.image2.UserItem;

import java.util.List;

public class UsersDiffCallback extends DiffUtil.Callback {
  private final List<UserItem> oldList;
  private final List<UserItem> newList;

  public UsersDiffCallback(
    List<UserItem> oldList,
    List<UserItem> newList
  ) {
    this.oldList = oldList;
    this.newList = newList;
  }

  @Override
  public int getOldListSize() {
    return oldList.size();
  }

  @Override
  public int getNewListSize() {
    return newList.size();
  }

  @Override
  public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
    return oldList.get(oldItemPosition).equals(newList.get(newItemPosition));
  }

  @Override
  public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
    // DiffUtil asks this only for pairs that areItemsTheSame has already matched.
    return oldList.get(oldItemPosition).getWishlistId() == newList.get(newItemPosition).getWishlistId();
  }
}
