/*
 * Provider whose get() creates a fresh LogInActivitySubcomponent builder as an inner instance of
 * the given DaggerAppComponent, which ties the builder to that component.
 */
package com.allelix.whatchubuy.factories;

import com.allelix.whatchubuy.di.subcomponents.LogInActivitySubcomponent;

class LogInActivityBuilderProvider implements javax.inject.Provider<LogInActivitySubcomponent.Builder> {
    final DaggerAppComponent outer;
    LogInActivityBuilderProvider(DaggerAppComponent outer) { this.outer = outer; }
    @Override public LogInActivitySubcomponent.Builder get() {
        return outer.new LogInActivityBuilder();
    }
}
