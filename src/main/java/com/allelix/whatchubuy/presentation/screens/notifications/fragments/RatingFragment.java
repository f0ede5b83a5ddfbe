/*
 * Shows a rated-review notification: newInstance packs a RatedReviewEvent into the arguments,
 * getEvent reads it back, and onActivityCreated fills the views that RatingFragment_ViewBinding
 * assigned. The rating selects one of two layouts, a low variant with the listing image and
 * reason, or a higher variant with a header from getRatingBackground and score progress in
 * nextSpinView. Both listing title views open ItemDetailsActivity.
 */
package com.allelix.whatchubuy.presentation.screens.notifications.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.util.checks.RatingBand;
import com.allelix.whatchubuy.event.model.RatedReviewEvent;
import com.allelix.whatchubuy.event.model.ScoreData;
import com.allelix.whatchubuy.presentation.glide.ImageLoader;
import com.allelix.whatchubuy.presentation.screens.itemdetails.ItemDetailsActivity;
import com.allelix.whatchubuy.presentation.widgets.NextSpinView;

public class RatingFragment extends NotificationFragment<RatedReviewEvent> {
    ViewGroup headerViewGroup;
    TextView titleTextView;
    TextView ratingTextView;
    RatingBar ratingBar;
    TextView contentTextView;
    TextView listingTitleTopTextView;
    ImageView logoImageView;
    NextSpinView nextSpinView;
    ViewGroup listingViewGroup;
    ImageView listingImageView;
    TextView listingTitleTextView;
    TextView reasonTextView;

    /**
     * The event travels as a Parcelable under RATING_EVENT, the same key getEvent reads; getEvent
     * dereferences the arguments unchecked, so instances must be built here.
     */
    public static RatingFragment newInstance(RatedReviewEvent model) {
        Bundle arguments = new Bundle();
        arguments.putParcelable("RATING_EVENT", model);

        RatingFragment fragment = new RatingFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override protected RatedReviewEvent getEvent() {
        Bundle arguments = getArguments();
        return arguments.getParcelable("RATING_EVENT");
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_rating, container, false);
    }

    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        RatedReviewEvent event = getEvent();

        // The title comes from the event's getUrl value and the listing click passes getTime to
        // ItemDetailsActivity.start; the lambda captures this event instance for every later
        // click.
        titleTextView.setText(event.getUrl());

        View.OnClickListener listingClickListener = v ->
            ItemDetailsActivity.start(getActivity(), event.getTime());
        listingTitleTopTextView.setOnClickListener(listingClickListener);
        listingTitleTextView.setOnClickListener(listingClickListener);

        contentTextView.setText(event.getContent());
        float rating = event.getRating();
        // String.valueOf(float) prints the raw float, e.g. 4.5f gives "4.5" and 4f gives "4.0".
        ratingTextView.setText(String.valueOf(rating));
        ratingBar.setRating(rating);

        // Both branches set the visibility of the same three views, in opposite ways, so whichever
        // runs fully decides the layout regardless of the XML defaults.
        if (RatingBand.isBelowThree(rating)) {
            showBadRating(event);
        } else {
            showGoodRating(event);
        }
    }

    /**
     * Only reached on the non-low path: isThreeToFour picks the good background, any other rating
     * there gets the great one.
     */
    private int getRatingBackground(RatedReviewEvent model) {
        float rating = model.getRating();
        return RatingBand.isThreeToFour(rating) ? R.drawable.bg_notification_rating_good : R.drawable.bg_notification_rating_great;
    }

    // A bad rating shows the rated listing and the reason instead of the score progress
    private void showBadRating(RatedReviewEvent model) {
        logoImageView.setImageResource(R.drawable.image_rating_bad);
        headerViewGroup.setBackgroundResource(R.drawable.bg_notification_rating_bad);
        listingTitleTopTextView.setVisibility(View.GONE);
        nextSpinView.setVisibility(View.GONE);
        listingViewGroup.setVisibility(View.VISIBLE);
        listingTitleTextView.setText(model.getAuthor());
        reasonTextView.setText(model.getTitle());
        ImageLoader.loadWithFragment(this, listingImageView, model.getName());
    }

    private void showGoodRating(RatedReviewEvent model) {
        logoImageView.setImageResource(R.drawable.image_seeker_like);
        headerViewGroup.setBackgroundResource(getRatingBackground(model));
        listingTitleTopTextView.setVisibility(View.VISIBLE);
        listingTitleTopTextView.setText(model.getAuthor());
        nextSpinView.setVisibility(View.VISIBLE);
        // getScoreData is dereferenced unchecked, so a non-low event must carry score data;
        // setData takes points, rank and streak in that order.
        ScoreData scoreData = model.getScoreData();
        nextSpinView.setData(scoreData.getPoints(), scoreData.getRank(), scoreData.getStreak());
        listingViewGroup.setVisibility(View.GONE);
    }
}
