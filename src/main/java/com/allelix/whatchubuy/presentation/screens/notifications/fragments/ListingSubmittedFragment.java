/*
 * Shows a notification for a submitted listing, built from a review event kept in the arguments
 * bundle. Once the activity exists, it fills four text and image views from event fields and feeds
 * the score data into the spin progress view. Tapping the listing area opens the item details
 * screen and finishes the host activity. The dismiss icon is bound only as a field, so its clicks
 * go to the inherited handler.
 */
package com.allelix.whatchubuy.presentation.screens.notifications.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.event.model.ReviewEvent;
import com.allelix.whatchubuy.event.model.ScoreData;
import com.allelix.whatchubuy.presentation.glide.ImageLoader;
import com.allelix.whatchubuy.presentation.screens.itemdetails.ItemDetailsActivity;
import com.allelix.whatchubuy.presentation.widgets.NextSpinView;

public class ListingSubmittedFragment extends NotificationFragment<ReviewEvent> {

    TextView titleTextView;

    TextView contentTextView;

    ImageView listingImageView;

    TextView listingTextView;

    NextSpinView nextSpinView;

    ImageView dismissImageView;

    public static ListingSubmittedFragment newInstance(ReviewEvent timedScoreEvent) {
        Bundle arguments = new Bundle();
        // The parameter is stored under this key, and getEvent reads the same key back.
        arguments.putParcelable("ITEM_SUBMITTED_EVENT", timedScoreEvent);

        ListingSubmittedFragment fragment = new ListingSubmittedFragment();
        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_listing_submitted, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        ReviewEvent event = getEvent();

        titleTextView.setText(event.getUrl());
        contentTextView.setText(event.getContent());
        ImageLoader.loadWithFragment(this, listingImageView, event.getTitle());
        listingTextView.setText(event.getAuthor());

        ScoreData scoreData = event.getScoreData();
        // Points, rank and streak are passed in that order, as in the other notification screens.
        nextSpinView.setData(scoreData.getPoints(), scoreData.getRank(), scoreData.getStreak());
    }

    void onListingClick() {
        // Both this call and finishActivity use getActivity(), so the fragment must still be
        // attached when the click arrives.
        ItemDetailsActivity.start(getActivity(), getEvent().getTime());
        finishActivity();
    }

    @Override protected ReviewEvent getEvent() {
        return getArguments().getParcelable("ITEM_SUBMITTED_EVENT");
    }
}
