/*
 * Supplies a HunterFeedSubcomponent.Factory by creating a new HunterFeedSubcomponentBuilder on
 * each get(). That builder is an inner class of the stored HunterActivityComponent, so feed
 * subcomponents nest under that activity component.
 */
package com.allelix.whatchubuy.factories;

import com.allelix.whatchubuy.presentation.screens.hunter.di.HunterFeedSubcomponent;
import javax.inject.Provider;

class HunterListFactory implements Provider<HunterFeedSubcomponent.Factory> {
    final DaggerAppComponent.HunterActivityComponent component;

    HunterListFactory(DaggerAppComponent.HunterActivityComponent component) {
        this.component = component;
    }

    @Override
    public HunterFeedSubcomponent.Factory get() {
        return this.component.new HunterFeedSubcomponentBuilder();
    }
}
