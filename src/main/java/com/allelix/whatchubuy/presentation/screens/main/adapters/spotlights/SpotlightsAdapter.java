/*
 * Shows spotlights as images in a RecyclerView and sends each tapped Spotlight out through an
 * RxJava subject. The list, the image size and the image request all come from a SpotlightsData
 * that the preload classes also use. Because count, bind and click all read data.getSpotlights()
 * on every call, a list set on SpotlightsData is what the next layout pass sees, and the adapter
 * keeps no copy of its own.
 */
package com.allelix.whatchubuy.presentation.screens.main.adapters.spotlights;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.e.g.spotlight.Spotlight;
import com.allelix.whatchubuy.presentation.screens.main.adapters.spotlights.preload.SpotlightsData;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public class SpotlightsAdapter extends RecyclerView.Adapter<SpotlightsAdapter.ViewHolder> {

    /**
     * This SpotlightsData is shared with SpotlightPreloadProvider, so both build the same image
     * request for a given spotlight.
     */
    private final SpotlightsData data;
    /**
     * Each clicked spotlight is passed to this through onNext, and getClicks hands it out.
     */
    private final Subject<Spotlight> clicks = PublishSubject.create();

    public SpotlightsAdapter(SpotlightsData data) {
        this.data = data;
    }

    /**
     * Returns the subject itself, so callers can subscribe to it and can also push values into it.
     * A PublishSubject delivers only clicks made after a subscriber attaches.
     */
    public Subject<Spotlight> getClicks() {
        return clicks;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(data.getSpotlights().get(position));
    }

    @Override
    public int getItemCount() {
        return data.getSpotlights().size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_spotlight, parent, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView spotlightImageView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(v -> {
                // A result of -1 from getAdapterPosition() is skipped, so no spotlight is looked up for it.
                final int position = getAdapterPosition();
                if (position != -1) {
                    Spotlight spotlight = data.getSpotlights().get(position);
                    clicks.onNext(spotlight);
                }
            });
        }

        private void bind(Spotlight spotlight) {
            // Uses the same request settings as SpotlightPreloadProvider (size override, rounded
            // corners, placeholder), so an image preloaded there matches the one this view asks
            // for.
            data.loadImage(spotlight.getImageUrl()).into(spotlightImageView);
        }
    }
}
