/*
 * Lists the prizes of a spin in a RecyclerView, with one inflated item_prize row for each prize.
 * setItems replaces the adapter's own list and redraws every row. Each row's ViewHolder gets its
 * two views from ButterKnife when it is created, and bind fills them from one Prize.
 */
package com.allelix.whatchubuy.presentation.screens.visitslotmachine.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.domain.model.spin.Prize;
import com.allelix.whatchubuy.presentation.glide.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * The prizes a spin can win, one row each with its image and title. Keeps its own copy of the list.
 */
public class WinPrizesAdapter extends RecyclerView.Adapter<WinPrizesAdapter.ViewHolder> {

    private final List<Prize> items = new ArrayList<>();

    /**
     * Copies the given prizes, so later changes to the caller's list do not reach the adapter
     * until setItems is called again.
     */
    public void setItems(List<Prize> prizes) {
        items.clear();
        items.addAll(prizes);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_prize, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView prizeImageView;
        TextView prizeTextView;

        ViewHolder(View itemView) {
            super(itemView);
            // Fills prizeImageView and prizeTextView through the generated binding class, so both
            // ids must exist in item_prize.
            ButterKnife.bind(this, itemView);
        }

        void bind(Prize prize) {
            prizeTextView.setText(prize.getTitle());
            ImageLoader.loadWithGreyPlaceholder(prizeImageView, prize.getImageUrl());
        }
    }
}
