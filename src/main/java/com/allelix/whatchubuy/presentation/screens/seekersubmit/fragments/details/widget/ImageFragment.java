/*
 * Displays one image whose Uri is stored in the fragment's arguments. It loads the image with
 * ImageLoader and switches to an error text when ImageLoadListener reports a failure.
 */
package com.allelix.whatchubuy.presentation.screens.seekersubmit.fragments.details.widget;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.presentation.base.BaseFragment;
import com.allelix.whatchubuy.presentation.glide.ImageLoader;

public class ImageFragment extends BaseFragment {

    /**
     * The Uri travels in the arguments bundle under "IMAGE_URI", so it is still there when the
     * system recreates the fragment.
     */
    public static ImageFragment newInstance(final Uri uri) {
        final Bundle args = new Bundle();
        args.putParcelable("IMAGE_URI", uri);

        final ImageFragment fragment = new ImageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Set by ImageFragment_ViewBinding; ImageLoadListener also reads both fields to swap their
     * visibility.
     */
    ImageView imageView;
    TextView errorTextView;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_image, container, false);
        return view;
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        final Uri imageUri = getArguments().getParcelable("IMAGE_URI");

        // Resets to the image state before each load, so a page recreated after an earlier failure
        // shows the image again while it retries.
        errorTextView.setVisibility(View.GONE);
        imageView.setVisibility(View.VISIBLE);
        ImageLoader.loadUriWithCallback(this, imageView, imageUri, new ImageLoadListener(this));
    }
}
