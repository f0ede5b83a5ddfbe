package com.allelix.whatchubuy.presentation.screens.huntersubmit.fragments.map;

import d.b_2;

public final class MapStoreFragment_MembersInjector implements b_2<MapStoreFragment> {

    /**
     * Assigns the field directly, so presenter must stay non-private.
     */
    public static void injectPresenter(MapStoreFragment instance, MapStorePresenter presenter) {
        instance.presenter = presenter;
    }
}
