package com.allelix.whatchubuy.common.adapters.diff;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

/**
 * Diffs two lists of rows by equals. Keeps references to both lists, so the old list must stay
 * unchanged until DiffUtil.calculateDiff returns.
 */
public class ListDiffCallback<T> extends DiffUtil.Callback {

    private final List<? extends T> oldList;
    private final List<? extends T> newList;

    public ListDiffCallback(List<? extends T> oldList, List<? extends T> newList) {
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
        return oldList.get(oldItemPosition).equals(newList.get(newItemPosition));
    }
}
