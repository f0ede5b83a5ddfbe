/*
 * Shows a notification for a found item. The event is stored in the arguments bundle and re-read
 * when the activity exists, to fill the title, the content and the listing's image and text. One
 * click reports the event's UUID to a listening host activity; the other opens the listing's
 * details screen.
 */
package com.allelix.whatchubuy.presentation.screens.notifications.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.event.model.ItemFoundEvent;
import com.allelix.whatchubuy.presentation.glide.ImageLoader;
import com.allelix.whatchubuy.presentation.screens.itemdetails.ItemDetailsActivity;
import com.allelix.whatchubuy.presentation.screens.notifications.callbacks.DismissListener;

public class ItemFoundFragment extends NotificationFragment<ItemFoundEvent> {

    TextView titleTextView;

    TextView contentTextView;

    ImageView listingImageView;

    TextView listingTextView;

    ImageView dismissImageView;

    public static ItemFoundFragment newInstance(ItemFoundEvent itemFoundEvent) {
        Bundle arguments = new Bundle();
        // This key must match the one getEvent reads.
        arguments.putParcelable("ITEM_FOUND_EVENT", itemFoundEvent);

        ItemFoundFragment fragment = new ItemFoundFragment();
        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_item_found, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        ItemFoundEvent event = getEvent();

        titleTextView.setText(event.getTitle());
        contentTextView.setText(event.getContent());
        ImageLoader.loadWithFragment(this, listingImageView, event.getImageUrl());
        listingTextView.setText(event.getListingTitle());
    }

    @Override
    void onDismissClick() {
        FragmentActivity activity = getActivity();
        // instanceof is false for a null activity, so nothing is sent when the fragment is
        // detached or the host does not implement the listener.
        if (activity instanceof DismissListener) {
            ((DismissListener) activity).onDismiss(getEvent().getUuid());
        }
    }

    void onOpenListingClick() {
        // Unlike the listing clicks in the other notification fragments, this one leaves the host
        // activity running because it never calls finishActivity.
        ItemDetailsActivity.start(getActivity(), getEvent().getListingId());
    }

    @Override protected ItemFoundEvent getEvent() {
        // Each call unparcels from the arguments bundle; a fragment created without newInstance
        // has no arguments, and this throws NullPointerException.
        return getArguments().getParcelable("ITEM_FOUND_EVENT");
    }
}
