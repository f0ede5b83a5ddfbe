package com.allelix.whatchubuy.common.listeners;

/**
 * Click callback of list rows: the row hands over the item it shows. The one listener type for
 * every adapter of the app.
 */
public interface ItemClickListener<T> {

    void onItemClick(T item);

    default void onClick(T item) {
        onItemClick(item);
    }
}
