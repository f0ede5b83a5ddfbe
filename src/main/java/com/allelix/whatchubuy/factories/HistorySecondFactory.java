/*
 * Hands out a new SearchDetailsActivitySubcomponent builder on each get(). The builder is an inner
 * class of the stored DaggerAppComponent, so it is bound to that instance.
 */
package com.allelix.whatchubuy.factories;

import com.allelix.whatchubuy.di.subcomponents.SearchDetailsActivitySubcomponent;
import javax.inject.Provider;

class HistorySecondFactory implements Provider<SearchDetailsActivitySubcomponent.Builder> {
    final DaggerAppComponent component;

    HistorySecondFactory(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public SearchDetailsActivitySubcomponent.Builder get() {
        return this.component.new SearchDetailsActivitySubcomponentBuilder();
    }
}
