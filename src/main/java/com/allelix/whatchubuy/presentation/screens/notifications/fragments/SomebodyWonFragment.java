/*
 * Shows a prize-result notification, reading a ResultEvent from the fragment arguments and filling
 * the prize image, prize text and optional sponsor views in onActivityCreated.
 */
package com.allelix.whatchubuy.presentation.screens.notifications.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.image2.ContactInfo;
import com.allelix.whatchubuy.event.model.ResultEvent;
import com.allelix.whatchubuy.presentation.glide.ImageLoader;

public class SomebodyWonFragment extends NotificationFragment<ResultEvent> {
    ImageView prizeImageView;
    TextView prizeTextView;
    TextView sponsoredByTextView;
    TextView sponsorTextView;

    /**
     * The key SOMEBODY_WON_EVENT must match the one getEvent reads; getEvent uses the arguments
     * unchecked, so instances must come from here.
     */
    public static SomebodyWonFragment newInstance(ResultEvent model) {
        Bundle arguments = new Bundle();
        arguments.putParcelable("SOMEBODY_WON_EVENT", model);

        SomebodyWonFragment fragment = new SomebodyWonFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override protected ResultEvent getEvent() {
        Bundle arguments = getArguments();
        return arguments.getParcelable("SOMEBODY_WON_EVENT");
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_somebody_won, container, false);
    }

    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The prize image source is taken from getLabel and the prize text from getIcon of the
        // event's ContactInfo.
        ContactInfo contactInfo = getEvent().getItem();

        ImageLoader.loadWithFragment(this, prizeImageView, contactInfo.getLabel());
        prizeTextView.setText(contactInfo.getIcon());

        String sponsorName = contactInfo.getUrl();
        // A null sponsor hides both the label and the name; otherwise only the text is set, so
        // both views keep whatever visibility the layout gives them.
        if (sponsorName == null) {
            sponsoredByTextView.setVisibility(View.GONE);
            sponsorTextView.setVisibility(View.GONE);
        } else {
            sponsorTextView.setText(sponsorName);
        }
    }
}
