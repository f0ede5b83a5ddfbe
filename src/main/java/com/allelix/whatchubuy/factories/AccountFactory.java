/*
 * Hands out a new StartChatFragmentSubcomponent builder on each get(). The builder is an inner
 * class of the given DaggerAppComponent, so it is bound to that component instance.
 */
package com.allelix.whatchubuy.factories;

import com.allelix.whatchubuy.di.subcomponents.StartChatFragmentSubcomponent;
import javax.inject.Provider;

class AccountFactory implements Provider<StartChatFragmentSubcomponent.Builder> {
    final DaggerAppComponent component;

    AccountFactory(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public StartChatFragmentSubcomponent.Builder get() {
        return this.component.new StartChatFragmentSubcomponentBuilder();
    }
}
