/*
 * Shows a level-up notification from a timed score event kept in the arguments bundle. The event's
 * description and name fill the title and the content. Its score data drives the spin progress
 * view. The spin-to-win button opens the slot machine screen with the score's timestamp and
 * points, then finishes the host activity; dismissal uses the inherited handler.
 */
package com.allelix.whatchubuy.presentation.screens.notifications.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.event.model.ScoreData;
import com.allelix.whatchubuy.event.model.TimedScoreEvent;
import com.allelix.whatchubuy.presentation.screens.slotmachine.SlotMachineActivity;
import com.allelix.whatchubuy.presentation.widgets.NextSpinView;

public class LevelUpFragment extends NotificationFragment<TimedScoreEvent> {

    TextView titleTextView;

    TextView contentTextView;

    NextSpinView nextSpinView;

    public static LevelUpFragment newInstance(TimedScoreEvent timedScoreEvent) {
        Bundle arguments = new Bundle();
        // getEvent reads the event back under this same key.
        arguments.putParcelable("LEVEL_UP_EVENT", timedScoreEvent);

        LevelUpFragment fragment = new LevelUpFragment();
        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_level_up, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        TimedScoreEvent event = getEvent();

        titleTextView.setText(event.getDescription());
        contentTextView.setText(event.getName());

        ScoreData scoreData = event.getScoreData();
        // Points, rank and streak are passed in that order.
        nextSpinView.setData(scoreData.getPoints(), scoreData.getRank(), scoreData.getStreak());
    }

    void onSpinToWinClick() {
        ScoreData scoreData = getEvent().getScoreData();
        // Timestamp comes before points in this call. Finishing right after launch means Back does
        // not return to this notification.
        SlotMachineActivity.start(getActivity(), scoreData.getTimestamp(), scoreData.getPoints());

        finishActivity();
    }

    @Override protected TimedScoreEvent getEvent() {
        // A fragment created without newInstance has no arguments, and this throws
        // NullPointerException.
        return getArguments().getParcelable("LEVEL_UP_EVENT");
    }
}
