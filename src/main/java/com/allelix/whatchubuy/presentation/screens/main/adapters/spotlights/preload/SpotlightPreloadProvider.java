/*
 * Tells Glide's ListPreloader which spotlight sits at an adapter position and how to load its
 * image. The list and the request both come from the shared SpotlightsData, so preloading loads
 * the same request that the adapter later binds.
 */
package com.allelix.whatchubuy.presentation.screens.main.adapters.spotlights.preload;

import com.bumptech.glide.ListPreloader;
import com.bumptech.glide.RequestBuilder;
import com.allelix.whatchubuy.e.g.spotlight.Spotlight;

import java.util.Collections;
import java.util.List;

public class SpotlightPreloadProvider implements ListPreloader.PreloadModelProvider<Spotlight> {

    private final SpotlightsData data;

    public SpotlightPreloadProvider(SpotlightsData data) {
        this.data = data;
    }

    @Override
    public List<Spotlight> getPreloadItems(int adapterPosition) {
        // Each position maps to exactly one spotlight. A position at or past the current list size
        // makes get throw IndexOutOfBoundsException.
        return Collections.singletonList(data.getSpotlights().get(adapterPosition));
    }

    @Override
    public RequestBuilder<?> getPreloadRequestBuilder(Spotlight spotlight) {
        return data.loadImage(spotlight.getImageUrl());
    }
}
