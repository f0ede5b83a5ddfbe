/*
 * Supplies AnalyticsEvents by calling AppModule.provideAnalytics, which as shown builds a new
 * AnswersAnalytics on each call. get() routes through the static method, so each get() yields a
 * separate instance.
 */
package com.allelix.whatchubuy.factories;

import com.allelix.whatchubuy.analytics.events.AnalyticsEvents;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiServiceFactory implements Factory<AnalyticsEvents> {
    private final AppSubcomponent.AppModule module;

    public ApiServiceFactory(AppSubcomponent.AppModule module) {
        this.module = module;
    }

    public static ApiServiceFactory create(AppSubcomponent.AppModule module) {
        return new ApiServiceFactory(module);
    }

    public static AnalyticsEvents provideApiService(AppSubcomponent.AppModule module) {
        // A null from the module fails here with a NullPointerException and this message rather
        // than reaching the caller.
        return Preconditions.checkNotNull(module.provideAnalytics(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AnalyticsEvents get() {
        return provideApiService(this.module);
    }
}
