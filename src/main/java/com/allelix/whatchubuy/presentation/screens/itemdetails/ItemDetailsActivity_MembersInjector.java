package com.allelix.whatchubuy.presentation.screens.itemdetails;

import com.allelix.whatchubuy.analytics.tracker.ActivityNavigator;
import com.allelix.whatchubuy.callbacks.ActivityListener;

import dagger.MembersInjector;

/**
 * Static setters fill the activity's injected fields. Those fields must stay non-private for these
 * assignments to compile.
 */
public final class ItemDetailsActivity_MembersInjector implements MembersInjector<ItemDetailsActivity> {

    public static void injectPresenter(ItemDetailsActivity instance,
            ItemDetailsPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectAnalytics(ItemDetailsActivity instance,
            ActivityListener analytics) {
        instance.analytics = analytics;
    }

    public static void injectAccountManager(ItemDetailsActivity instance,
            ActivityNavigator accountManager) {
        instance.accountManager = accountManager;
    }
}
