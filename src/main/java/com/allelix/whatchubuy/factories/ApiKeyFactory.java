/*
 * Wraps AppModule.provideApiKey as a String factory. get() delegates to the static method, which
 * callers can also use directly with a module and no factory instance.
 */
package com.allelix.whatchubuy.factories;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiKeyFactory implements Factory<String> {
    private final AppSubcomponent.AppModule module;

    public ApiKeyFactory(AppSubcomponent.AppModule module) {
        this.module = module;
    }

    public static ApiKeyFactory create(AppSubcomponent.AppModule module) {
        return new ApiKeyFactory(module);
    }

    public static String provideApiKey(AppSubcomponent.AppModule module) {
        // checkNotNull turns a null from the module into a NullPointerException carrying this
        // message instead of passing null on.
        return Preconditions.checkNotNull(module.provideApiKey(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public String get() {
        return provideApiKey(this.module);
    }
}
