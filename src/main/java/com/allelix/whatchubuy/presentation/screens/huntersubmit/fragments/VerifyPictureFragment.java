/*
 * Shows the chosen picture and lets the user confirm it or ask to change it, as the first step of
 * the flow. The picture Uri is kept in a field and saved with the instance state, so a replacement
 * set by the host through setPictureUri outlives both view recreation and process restore.
 * viewReady tracks whether the view exists, so setPictureUri loads the image only when it can.
 * Unlike the other steps, this one hides the host's progress indicator.
 */
package com.allelix.whatchubuy.presentation.screens.huntersubmit.fragments;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.presentation.base.BaseFragment;
import com.allelix.whatchubuy.presentation.glide.ImageLoader;

public class VerifyPictureFragment extends BaseFragment implements HasStepNumber
{
    private static final String EDIT = "EDIT";
    private static final String PICTURE = "PICTURE";

    /**
     * Assigned by VerifyPictureFragment_ViewBinding; it is null once the binding unbinds.
     */
    ImageView pictureImageView;

    /**
     * Current picture; once set, it takes priority over the saved state and the original argument.
     */
    private Uri pictureUri;
    /**
     * True between onViewCreated and onDestroyView, the window in which pictureImageView can be
     * loaded.
     */
    private boolean viewReady;

    public static VerifyPictureFragment newInstance(Uri uri, boolean isEdit)
    {
        Bundle args = new Bundle();
        args.putParcelable(PICTURE, uri);
        args.putBoolean(EDIT, isEdit);

        VerifyPictureFragment fragment = new VerifyPictureFragment();

        fragment.setArguments(args);
        return fragment;
    }

    private PictureListener getListener()
    {
        return (PictureListener) getActivity();
    }

    public boolean isEdit()
    {
        return getArguments().getBoolean(EDIT);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        StepHost stepHost = (StepHost) getActivity();
        // False here, so progress stays hidden on this step.
        stepHost.setProgressVisible(false);
    }

    void onChangePictureClick()
    {
        getListener().onChangePicture();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.fragment_verify_picture, container, false);
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Cleared after the view is gone, so later setPictureUri calls only store the Uri.
        viewReady = false;
    }

    void onLooksGoodClick()
    {
        getListener().onLooksGood();
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        // Saves the current Uri under the same key as the argument, so restorePictureUri can read
        // either Bundle the same way.
        outState.putParcelable(PICTURE, pictureUri);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        viewReady = true;

        // The field is set before loading, so later saves and restores see the same Uri that is
        // displayed.
        pictureUri = restorePictureUri(savedInstanceState);
        ImageLoader.loadUriWithFragment(this, pictureImageView, pictureUri);
    }

    /**
     * Picks the first source that applies: the field, then saved state, then arguments. For
     * example, after setPictureUri(b) and a view rebuild, b wins over the original argument a.
     * After process restore, the field is null and the saved Bundle supplies b.
     */
    private Uri restorePictureUri(Bundle savedInstanceState)
    {
        if (pictureUri != null)
        {
            return pictureUri;
        }
        else if (savedInstanceState != null)
        {
            return savedInstanceState.getParcelable(PICTURE);
        }
        else
        {
            return getArguments().getParcelable(PICTURE);
        }
    }

    /**
     * Called by the host to replace the picture; if the view does not exist yet, the stored Uri is
     * loaded at the next onViewCreated.
     */
    public void setPictureUri(Uri pictureUri)
    {
        this.pictureUri = pictureUri;

        if (viewReady)
        {
            ImageLoader.loadUriWithFragment(this, pictureImageView, pictureUri);
        }
    }

    @Override
    public int getStepNumber()
    {
        // First step in the host's sequence.
        return 1;
    }

    public interface PictureListener
    {
        void onChangePicture();

        void onLooksGood();
    }
}
