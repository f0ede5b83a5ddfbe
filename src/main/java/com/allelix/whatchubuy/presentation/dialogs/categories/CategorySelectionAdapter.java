/*
 * Feeds category cells to the dialog's grid from its own copy of the list, draws each with a
 * selected or plain background, and reports taps to a listener.
 */
package com.allelix.whatchubuy.presentation.dialogs.categories;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.common.model.Category;

import java.util.ArrayList;
import java.util.List;

class CategorySelectionAdapter extends RecyclerView.Adapter<CategorySelectionAdapter.ViewHolder> {

  interface OnCategoryClickListener {
    void onCategoryClick(int index);
  }

  /**
   * Views are bound once per holder, while bind runs each time the holder is reused for another
   * category.
   */
  class ViewHolder extends RecyclerView.ViewHolder {

    TextView tagTextView;

    ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    public void bind(Category category) {
      tagTextView.setText(category.getName());

      int resource = (category.isSelected())
          ? R.drawable.bg_tag_selected
          : R.drawable.bg_category;
      tagTextView.setBackgroundResource(resource);

      // The listener receives the category's id, not its adapter position.
      itemView.setOnClickListener(v -> listener.onCategoryClick(category.getId()));
    }
  }

  private final List<Category> categories = new ArrayList<>();
  private final OnCategoryClickListener listener;

  CategorySelectionAdapter(OnCategoryClickListener listener) {
    this.listener = listener;
    // Stable ids come from getItemId, which returns each category's id, so each id must be unique
    // within a list.
    super.setHasStableIds(true);
  }

  /**
   * The contents are copied, so later changes to the caller's list don't reach the grid until the
   * next call; every cell is then rebound.
   */
  void setCategories(List<Category> categories) {
    this.categories.clear();
    this.categories.addAll(categories);
    super.notifyDataSetChanged();
  }

  @Override
  public CategorySelectionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View root = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.item_tag, parent, false);
    return new ViewHolder(root);
  }

  @Override
  public long getItemId(int position) {
    return categories.get(position).getId();
  }

  @Override
  public void onBindViewHolder(CategorySelectionAdapter.ViewHolder holder, int position) {
    holder.bind(categories.get(position));
  }

  @Override
  public int getItemCount() {
    return categories.size();
  }
}
