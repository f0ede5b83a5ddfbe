/*
 * Gives Glide's preloader one fixed target size, the spotlight width and height in pixels read
 * from SpotlightsData.
 */
package com.allelix.whatchubuy.presentation.screens.main.adapters.spotlights.preload;

import com.bumptech.glide.util.FixedPreloadSizeProvider;

public class SpotlightPreloadSize extends FixedPreloadSizeProvider {
    public SpotlightPreloadSize(SpotlightsData data) {
        super(data.getWidth(), data.getHeight());
    }
}
