/*
 * Supplies a RewardsSubcomponent.Factory by creating a new RewardsSubcomponentBuilder on each
 * get(). That builder is an inner class of the stored HunterActivityComponent, so rewards
 * subcomponents nest under that activity component.
 */
package com.allelix.whatchubuy.factories;

import com.allelix.whatchubuy.presentation.screens.hunter.di.RewardsSubcomponent;
import javax.inject.Provider;

class HunterDetailFactory implements Provider<RewardsSubcomponent.Factory> {
    final DaggerAppComponent.HunterActivityComponent component;

    HunterDetailFactory(DaggerAppComponent.HunterActivityComponent component) {
        this.component = component;
    }

    @Override
    public RewardsSubcomponent.Factory get() {
        return this.component.new RewardsSubcomponentBuilder();
    }
}
