/*
 * Wraps AppModule.provideAndroidId as a String factory. get() delegates to the static method,
 * which callers can also use without creating a factory instance.
 */
package com.allelix.whatchubuy.factories;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidIdFactory implements Factory<String> {
    private final AppSubcomponent.AppModule module;

    public AndroidIdFactory(AppSubcomponent.AppModule module) {
        this.module = module;
    }

    public static AndroidIdFactory create(AppSubcomponent.AppModule module) {
        return new AndroidIdFactory(module);
    }

    public static String provideAndroidId(AppSubcomponent.AppModule module) {
        // checkNotNull throws a NullPointerException with this message on null, but the module
        // maps a null setting to an empty string first.
        return Preconditions.checkNotNull(module.provideAndroidId(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public String get() {
        return provideAndroidId(this.module);
    }
}
