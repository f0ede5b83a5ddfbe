/*
 * Dagger factory whose get() returns a new PrizesGroupsAdapter on each call; the members injector
 * sets prizeListener separately.
 */
package com.allelix.whatchubuy.presentation.screens.hunter.adapters;

import dagger.internal.Factory;

public final class PrizesGroupsAdapterFactory implements Factory<PrizesGroupsAdapter> {
    public static PrizesGroupsAdapter create() {
        return new PrizesGroupsAdapter();
    }

    @Override
    public PrizesGroupsAdapter get() {
        return create();
    }
}
