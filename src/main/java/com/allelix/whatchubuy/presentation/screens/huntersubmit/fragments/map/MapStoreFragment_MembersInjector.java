package com.allelix.whatchubuy.presentation.screens.huntersubmit.fragments.map;

import dagger.MembersInjector;

public final class MapStoreFragment_MembersInjector implements MembersInjector<MapStoreFragment> {

    /**
     * Assigns the field directly, so presenter must stay non-private.
     */
    public static void injectPresenter(MapStoreFragment instance, MapStorePresenter presenter) {
        instance.presenter = presenter;
    }
}
