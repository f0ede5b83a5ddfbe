/*
 * Hands out a new ChannelsFragmentSubcomponent builder on each get(). The builder is an inner
 * class of the stored DaggerAppComponent, so it is bound to it.
 */
package com.allelix.whatchubuy.factories;

import com.allelix.whatchubuy.di.subcomponents.ChannelsFragmentSubcomponent;
import javax.inject.Provider;

class SettingsFactory implements Provider<ChannelsFragmentSubcomponent.Builder> {
    final DaggerAppComponent component;

    SettingsFactory(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public ChannelsFragmentSubcomponent.Builder get() {
        return this.component.new ChannelsFragmentSubcomponentBuilder();
    }
}
