/*
 * Provider that returns a new MapStoreFragmentSubcomponent builder on every get(). The builder is
 * created as an inner instance of the stored DaggerAppComponent.
 */
package com.allelix.whatchubuy.factories;

import com.allelix.whatchubuy.di.subcomponents.MapStoreFragmentSubcomponent;

class MapStoreFragmentBuilderProvider implements javax.inject.Provider<MapStoreFragmentSubcomponent.Builder> {
    final DaggerAppComponent outer;
    MapStoreFragmentBuilderProvider(DaggerAppComponent outer) { this.outer = outer; }
    @Override public MapStoreFragmentSubcomponent.Builder get() {
        return outer.new MapStoreFragmentBuilder();
    }
}
