/*
 * Shows a bonus notification. The event is stored in the fragment's arguments bundle and read back
 * once the activity is created, to fill the title, the content and the score progress view. On
 * dismiss, the event's UUID is sent to the host activity. The companion binding class must assign
 * the view fields before they are used.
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
import com.allelix.whatchubuy.event.model.BonusEvent;
import com.allelix.whatchubuy.event.model.ScoreData;
import com.allelix.whatchubuy.presentation.screens.notifications.callbacks.DismissListener;
import com.allelix.whatchubuy.presentation.widgets.NextSpinView;

public class BonusFragment extends NotificationFragment<BonusEvent> {

    ImageView logoImageView;

    TextView titleTextView;

    TextView contentTextView;

    NextSpinView nextSpinView;

    public static BonusFragment newInstance(BonusEvent bonusEvent) {
        Bundle arguments = new Bundle();
        // The key must match the one getEvent reads; arguments survive fragment re-creation, so
        // the event does too.
        arguments.putParcelable("DAILY_BONUS_EVENT", bonusEvent);

        BonusFragment fragment = new BonusFragment();
        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_daily_bonus, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        BonusEvent event = getEvent();

        titleTextView.setText(event.getTitle());
        contentTextView.setText(event.getContent());

        ScoreData scoreData = event.getScoreData();
        // Points, rank and streak are passed in that order.
        nextSpinView.setData(scoreData.getPoints(), scoreData.getRank(), scoreData.getStreak());
    }

    @Override
    void onDismissClick() {
        FragmentActivity activity = getActivity();
        // instanceof is false for a null activity, so the dismissal is dropped when the fragment
        // is detached or the host does not implement the listener.
        if (activity instanceof DismissListener) {
            ((DismissListener) activity).onDismiss(getEvent().getUuid());
        }
    }

    @Override protected BonusEvent getEvent() {
        return getArguments().getParcelable("DAILY_BONUS_EVENT");
    }
}
