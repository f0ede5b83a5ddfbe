/*
 * Shows a level's prizes in a RecyclerView: setPrizes replaces the held list and redraws every
 * row, and each row's ViewHolder fills its image and text from one Post. ButterKnife fills the
 * holder's fields when the holder is constructed, before any bind.
 */
package com.allelix.whatchubuy.presentation.screens.slotmachine;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.image2.ImagePair;
import com.allelix.whatchubuy.image2.Post;
import com.allelix.whatchubuy.presentation.glide.ImageLoader;

import java.util.ArrayList;
import java.util.List;

class PrizesAdapter extends RecyclerView.Adapter<PrizesAdapter.ViewHolder> {

    /**
     * The adapter's own copy: the caller's list is not kept, so later changes to it reach the rows
     * only when setPrizes runs again.
     */
    private final List<Post> prizes = new ArrayList<>();


    @Override
    public PrizesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_prize, parent, false);
        return new PrizesAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PrizesAdapter.ViewHolder holder, int position) {
        holder.bindPrize(prizes.get(position));
    }

    @Override
    public int getItemCount() {
        return prizes.size();
    }


    public void setPrizes(List<Post> prizes) {
        this.prizes.clear();
        this.prizes.addAll(prizes);
        // Redraws all rows, since no per-item difference is worked out.
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView prizeImageView;
        TextView prizeTextView;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bindPrize(Post prize) {
            prizeTextView.setText(prize.getThumbnailUrl());
            List<ImagePair> imagePairs = prize.getImages();
            // A prize with a null or empty image list leaves the image view untouched; otherwise
            // only the first pair's small image is loaded.
            if (imagePairs != null && !imagePairs.isEmpty()) {
                ImagePair imagePair = imagePairs.get(0);
                ImageLoader.loadWithGreyPlaceholder(prizeImageView, imagePair.getSmallImageUrl());
            }
        }
    }
}
