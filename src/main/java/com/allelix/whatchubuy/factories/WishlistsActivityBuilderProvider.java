/*
 * Provider whose get() creates a new WishlistsActivitySubcomponent builder per call. The builder
 * is an inner instance of the given DaggerAppComponent.
 */
package com.allelix.whatchubuy.factories;

import com.allelix.whatchubuy.di.subcomponents.WishlistsActivitySubcomponent;

class WishlistsActivityBuilderProvider implements javax.inject.Provider<WishlistsActivitySubcomponent.Builder> {
    final DaggerAppComponent outer;
    WishlistsActivityBuilderProvider(DaggerAppComponent outer) { this.outer = outer; }
    @Override public WishlistsActivitySubcomponent.Builder get() {
        return outer.new WishlistsActivityBuilder();
    }
}
