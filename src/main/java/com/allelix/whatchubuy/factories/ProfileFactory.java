/*
 * Hands out a new SearchWishlistActivitySubcomponent builder on each get(). The builder is an
 * inner class of the stored DaggerAppComponent, so it is bound to it.
 */
package com.allelix.whatchubuy.factories;

import com.allelix.whatchubuy.di.subcomponents.SearchWishlistActivitySubcomponent;
import javax.inject.Provider;

class ProfileFactory implements Provider<SearchWishlistActivitySubcomponent.Builder> {
    final DaggerAppComponent component;

    ProfileFactory(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public SearchWishlistActivitySubcomponent.Builder get() {
        return this.component.new SearchWishlistActivitySubcomponentBuilder();
    }
}
