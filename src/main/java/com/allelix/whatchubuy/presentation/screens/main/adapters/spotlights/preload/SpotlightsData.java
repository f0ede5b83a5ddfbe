/*
 * Holds the spotlight list shared by SpotlightsAdapter and the preload classes, together with the
 * pixel sizes and the image request they all use. Sizes are read from resources once, at
 * construction, and stay fixed. The list can be replaced with setSpotlights, and readers see the
 * new list on their next call to getSpotlights.
 */
package com.allelix.whatchubuy.presentation.screens.main.adapters.spotlights.preload;

import android.content.res.Resources;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.e.g.spotlight.Spotlight;
import com.allelix.whatchubuy.presentation.glide.GlideHelper;

import java.util.Collections;
import java.util.List;

public class SpotlightsData {
    private final AppCompatActivity activity;

    /**
     * Starts as an empty list, so the adapter shows zero rows and the preloader has nothing to
     * look up before setSpotlights is called.
     */
    private List<Spotlight> spotlights = Collections.emptyList();

    private final int radius;
    private final int width;
    private final int height;

    public SpotlightsData(AppCompatActivity activity) {
        this.activity = activity;

        Resources resources = activity.getResources();
        // getDimensionPixelSize converts the dimension resource to whole pixels for the current
        // screen density.
        radius = resources.getDimensionPixelSize(R.dimen.radius_normal);
        width = resources.getDimensionPixelSize(R.dimen.width_spotlight);
        height = resources.getDimensionPixelSize(R.dimen.height_spotlight);
    }

    public void setSpotlights(List<Spotlight> spotlights) {
        // Keeps the given list reference as it is. The adapter and the preloader index directly
        // into whatever list was stored last.
        this.spotlights = spotlights;
    }

    public List<Spotlight> getSpotlights() {
        return spotlights;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /**
     * Builds a Glide request sized to width by height, with corners rounded by radius. It shows
     * the no_image drawable until the image loads, then cross-fades to it. The request is not
     * started here; callers pass it to into or to the preloader.
     */
    public RequestBuilder<?> loadImage(String url) {
        return GlideHelper.with(activity)
                .load(url)
                .override(width, height)
                .transform(new RoundedCorners(radius))
                .placeholder(R.drawable.no_image)
                .transition(DrawableTransitionOptions.withCrossFade());
    }
}
