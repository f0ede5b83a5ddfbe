/*
 * Glide callback for an ImageFragment's load. On failure it logs the error and swaps the image for
 * the fragment's error text; on success it adds nothing of its own.
 */
package com.allelix.whatchubuy.presentation.screens.seekersubmit.fragments.details.widget;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import timber.log.Timber;

class ImageLoadListener implements RequestListener<Drawable> {

    final ImageFragment fragment;

    ImageLoadListener(ImageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onLoadFailed(final GlideException e, final Object model,
            final Target<Drawable> target,
            final boolean isFirstResource) {
        Timber.e(e);
        // Dereferences the fragment's view fields, so they must still be bound when Glide calls
        // back.
        fragment.errorTextView.setVisibility(View.VISIBLE);
        fragment.imageView.setVisibility(View.GONE);
        // Returning false lets Glide carry on with its own failure handling for the target.
        return false;
    }

    @Override
    public boolean onResourceReady(final Drawable resource, final Object model,
            final Target<Drawable> target,
            final DataSource dataSource, final boolean isFirstResource) {
        // Returning false lets Glide put the drawable into the target as usual.
        return false;
    }
}
