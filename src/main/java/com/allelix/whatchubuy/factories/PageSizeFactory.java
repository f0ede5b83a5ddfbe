/*
 * Supplies the page size by delegating to AppModule.providePageSize, which reads an integer
 * resource.
 */
package com.allelix.whatchubuy.factories;

import dagger.internal.Factory;

public final class PageSizeFactory implements Factory<Integer> {
    private final AppSubcomponent.AppModule module;

    public PageSizeFactory(AppSubcomponent.AppModule module) {
        this.module = module;
    }

    public static PageSizeFactory create(AppSubcomponent.AppModule module) {
        return new PageSizeFactory(module);
    }

    /**
     * No null check is needed because the value is a primitive int. get() autoboxes it into an
     * Integer to satisfy Factory<Integer>.
     */
    public static int providePageSize(AppSubcomponent.AppModule module) {
        return module.providePageSize();
    }

    @Override
    public Integer get() {
        return providePageSize(this.module);
    }
}
