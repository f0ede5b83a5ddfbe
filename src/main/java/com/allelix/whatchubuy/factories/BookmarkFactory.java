/*
 * Hands out a new AuthActivitySubcomponent builder on each get(). The builder is an inner class of
 * the stored DaggerAppComponent, so it is bound to it.
 */
package com.allelix.whatchubuy.factories;

import com.allelix.whatchubuy.di.subcomponents.AuthActivitySubcomponent;
import javax.inject.Provider;

class BookmarkFactory implements Provider<AuthActivitySubcomponent.Builder> {
    final DaggerAppComponent component;

    BookmarkFactory(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public AuthActivitySubcomponent.Builder get() {
        return this.component.new AuthActivitySubcomponentBuilder();
    }
}
