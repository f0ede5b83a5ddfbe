package com.allelix.whatchubuy.presentation.screens.listings.adapters.filters;

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;

import com.allelix.whatchubuy.common.listeners.ItemClickListener;
import com.allelix.whatchubuy.common.model.Category;
import com.allelix.whatchubuy.location2.Location2;

import java.util.ArrayList;
import java.util.List;

public class FilterAdapter extends ListDelegationAdapter<List<Object>> {

  public FilterAdapter(ItemClickListener<Category> categoryListener,
      ItemClickListener<Location2> locationListener) {
    super();
    // items starts as an empty ArrayList so setItems can clear and fill it.
    items = new ArrayList<>();
    delegatesManager.addDelegate(new CategoriesAdapterDelegate(categoryListener));
    delegatesManager.addDelegate(new LocationAdapterDelegate(locationListener));
  }

  public void setItems(List<?> items) {
    // The old contents are replaced rather than merged, and a null list throws.
    this.items.clear();
    this.items.addAll(items);
    notifyDataSetChanged();
  }
}
