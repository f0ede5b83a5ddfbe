/*
 * Supplies an ActivityNavigator by handing an ApiService provider and a UxcamTracker provider to
 * AppModule.provideListingsRepository. get() passes the stored module and providers to the static
 * method, and the module decides what to return. The factory caches nothing, so each get() asks
 * the module again.
 */
package com.allelix.whatchubuy.factories;

import com.allelix.whatchubuy.analytics.tracker.ActivityNavigator;
import com.allelix.whatchubuy.api.ApiService;
import com.allelix.whatchubuy.analytics.tracker.UxcamTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ListingsRepositoryFactory implements Factory<ActivityNavigator> {
    private final AppSubcomponent.AppModule module;
    /**
     * Providers are stored unresolved; they are only passed on, never called, by this class, so
     * any lookup happens inside the module.
     */
    private final Provider<ApiService> apiProvider;
    private final Provider<UxcamTracker> cacheProvider;

    public ListingsRepositoryFactory(AppSubcomponent.AppModule module, Provider<ApiService> apiProvider, Provider<UxcamTracker> cacheProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
        this.cacheProvider = cacheProvider;
    }

    public static ListingsRepositoryFactory create(AppSubcomponent.AppModule module, Provider<ApiService> apiProvider, Provider<UxcamTracker> cacheProvider) {
        return new ListingsRepositoryFactory(module, apiProvider, cacheProvider);
    }

    public static ActivityNavigator provideListingsRepository(AppSubcomponent.AppModule module, Provider<ApiService> apiProvider, Provider<UxcamTracker> cacheProvider) {
        // In the module as shown, the result comes from cacheProvider.get(). A null result throws
        // a NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideListingsRepository(apiProvider, cacheProvider), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ActivityNavigator get() {
        return provideListingsRepository(this.module, this.apiProvider, this.cacheProvider);
    }
}
