package com.allelix.whatchubuy.presentation.screens.hunter.adapters;

import d.a.c_2;

public final class PrizesGroupsAdapterFactory implements c_2<PrizesGroupsAdapter> {
    /**
     * Each call builds a new adapter with an empty group list. prizeListener stays unset until the
     * members injector runs.
     */
    public static PrizesGroupsAdapter create() {
        return new PrizesGroupsAdapter();
    }
}
