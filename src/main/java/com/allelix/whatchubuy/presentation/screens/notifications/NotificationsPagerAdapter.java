/*
 * Backs the notification pager with one fragment per event. The fragment class is chosen by the
 * event's runtime type. The adapter keeps its own copy of the event list, sized by getCount. It
 * tracks live fragments by position so the activity can measure the current page's view. Every
 * page is recreated whenever the list changes.
 */
package com.allelix.whatchubuy.presentation.screens.notifications;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.allelix.whatchubuy.event.model.BonusEvent;
import com.allelix.whatchubuy.event.model.CommentEvent;
import com.allelix.whatchubuy.event.model.Event;
import com.allelix.whatchubuy.event.model.ItemFoundEvent;
import com.allelix.whatchubuy.event.model.RatedReviewEvent;
import com.allelix.whatchubuy.event.model.ResultEvent;
import com.allelix.whatchubuy.event.model.ReviewEvent;
import com.allelix.whatchubuy.event.model.TimedScoreEvent;
import com.allelix.whatchubuy.presentation.screens.notifications.fragments.BonusFragment;
import com.allelix.whatchubuy.presentation.screens.notifications.fragments.ItemFoundFragment;
import com.allelix.whatchubuy.presentation.screens.notifications.fragments.LevelUpFragment;
import com.allelix.whatchubuy.presentation.screens.notifications.fragments.ListingSubmittedFragment;
import com.allelix.whatchubuy.presentation.screens.notifications.fragments.NewCommentFragment;
import com.allelix.whatchubuy.presentation.screens.notifications.fragments.RatingFragment;
import com.allelix.whatchubuy.presentation.screens.notifications.fragments.SomebodyWonFragment;

import java.util.ArrayList;
import java.util.List;

class NotificationsPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * The adapter's own list, refilled only by setNotifications, so changes to the caller's list
     * do not reach it.
     */
    private final List<Event> notifications = new ArrayList<>();
    /**
     * Maps each position to its live fragment; it is filled in instantiateItem and emptied in
     * destroyItem.
     */
    private SparseArray<Fragment> fragments = new SparseArray<>();

    NotificationsPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return notifications.size();
    }

    /**
     * The superclass either restores or creates the fragment. Recording it here lets
     * getFragmentView reach the page's view later.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragments.put(position, fragment);
        return fragment;
    }

    /**
     * Checks the event types in this order and uses the first match. An event of any other type
     * throws IllegalArgumentException, so each new event type needs a branch here.
     */
    @Override
    public Fragment getItem(int position) {
        Event notification = notifications.get(position);

        if (notification instanceof ResultEvent) {
            return SomebodyWonFragment.newInstance((ResultEvent) notification);
        } else if (notification instanceof ItemFoundEvent) {
            return ItemFoundFragment.newInstance((ItemFoundEvent) notification);
        } else if (notification instanceof BonusEvent) {
            return BonusFragment.newInstance((BonusEvent) notification);
        } else if (notification instanceof ReviewEvent) {
            return ListingSubmittedFragment.newInstance((ReviewEvent) notification);
        } else if (notification instanceof TimedScoreEvent) {
            return LevelUpFragment.newInstance((TimedScoreEvent) notification);
        } else if (notification instanceof CommentEvent) {
            return NewCommentFragment.newInstance((CommentEvent) notification);
        } else if (notification instanceof RatedReviewEvent) {
            return RatingFragment.newInstance((RatedReviewEvent) notification);
        }
        throw new IllegalArgumentException();
    }

    /**
     * Returns null when no fragment is live at this position, and fragment.getView() is also null
     * before the fragment creates its view.
     */
    View getFragmentView(int position) {
        Fragment fragment = fragments.get(position);
        if (fragment == null) {
            return null;
        }
        return fragment.getView();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removing the entry first keeps the map limited to pages that still exist.
        fragments.remove(position);
        super.destroyItem(container, position, object);
    }

    /**
     * Reporting every page as gone makes notifyDataSetChanged rebuild all fragments. Positions
     * then stay correct after an event is removed from the middle of the list.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    public void setNotifications(List<Event> notifications) {
        // An equal list (same events in the same order) returns early, so pages are not rebuilt
        // when an unchanged model is published again. For example, going from [A, B] to [A, B, C]
        // rebuilds and getCount becomes 3.
        if (this.notifications.equals(notifications)) {
            return;
        }
        this.notifications.clear();
        this.notifications.addAll(notifications);
        notifyDataSetChanged();
    }

}
