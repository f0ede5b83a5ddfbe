/*
 * Hands out a new ChatActivitySubcomponent builder on each get(). The builder is an inner class of
 * the stored DaggerAppComponent, so it is bound to it.
 */
package com.allelix.whatchubuy.factories;

import com.allelix.whatchubuy.di.subcomponents.ChatActivitySubcomponent;
import javax.inject.Provider;

class MessageFactory implements Provider<ChatActivitySubcomponent.Builder> {
    final DaggerAppComponent component;

    MessageFactory(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public ChatActivitySubcomponent.Builder get() {
        return this.component.new ChatActivitySubcomponentBuilder();
    }
}
