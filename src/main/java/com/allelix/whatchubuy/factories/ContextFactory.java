/*
 * Supplies the application Context by delegating to AppModule.provideContext, which returns the
 * App instance. get() routes through the static method, which callers can also use directly.
 */
package com.allelix.whatchubuy.factories;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextFactory implements Factory<Context> {
    private final AppSubcomponent.AppModule module;

    public ContextFactory(AppSubcomponent.AppModule module) {
        this.module = module;
    }

    public static ContextFactory create(AppSubcomponent.AppModule module) {
        return new ContextFactory(module);
    }

    public static Context provideContext(AppSubcomponent.AppModule module) {
        // If the module ever returned null, checkNotNull would throw a NullPointerException with
        // this message instead of handing null to consumers.
        return Preconditions.checkNotNull(module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Context get() {
        return provideContext(this.module);
    }
}
