/*
 * Connects NotificationsActivity's pager, indicator and container fields to views found by id
 * under a source view, and nulls them on unbind. All lookups happen in the constructor, and unbind
 * may be called only once.
 */
package com.allelix.whatchubuy.presentation.screens.notifications;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allelix.whatchubuy.R;

import me.relex.circleindicator.CircleIndicator;

public class NotificationsActivity_ViewBinding implements Unbinder {
    private NotificationsActivity target;

    public NotificationsActivity_ViewBinding(NotificationsActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has a different class, naming the
        // field in the message.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_notifications, "field 'viewPager'", ViewPager.class);
        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
        target.notificationsViewGroup = Utils.findRequiredViewAsType(source, R.id.layout_notifications, "field 'notificationsViewGroup'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        NotificationsActivity target = this.target;
        // Calling unbind again fails here, since the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.indicator = null;
        target.notificationsViewGroup = null;
    }
}
