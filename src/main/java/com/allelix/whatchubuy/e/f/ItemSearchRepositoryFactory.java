/*
 * Creates ItemSearchRepository objects for Dagger. Six providers are held as passed. Each get()
 * builds a new repository and sets each field through a static setter of
 * ItemSearchRepositoryMembersInjector, asking every provider for one value per instance.
 */
package com.allelix.whatchubuy.e.f;

import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.storage.AllelixPreferences;
import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.image.ImageCompressor;
import com.allelix.whatchubuy.location.provider.LocationProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Provider field names follow the repository's field names, not the types: locationProvider yields
 * the ImageCompressor and configProvider the LocationProvider.
 */
public final class ItemSearchRepositoryFactory implements Factory<ItemSearchRepository> {
    private final Provider<ImageCompressor> locationProvider;
    private final Provider<ApiClient> apiServiceProvider;
    private final Provider<AllelixPreferences> imageUploaderProvider;
    private final Provider<UserRepository> userSessionProvider;
    private final Provider<LocationProvider> configProvider;
    private final Provider<CounterController> photoStoreProvider;

    public ItemSearchRepositoryFactory(Provider<ImageCompressor> locationProvider, Provider<ApiClient> apiServiceProvider, Provider<AllelixPreferences> imageUploaderProvider, Provider<UserRepository> userSessionProvider, Provider<LocationProvider> configProvider, Provider<CounterController> photoStoreProvider) {
        this.locationProvider = locationProvider;
        this.apiServiceProvider = apiServiceProvider;
        this.imageUploaderProvider = imageUploaderProvider;
        this.userSessionProvider = userSessionProvider;
        this.configProvider = configProvider;
        this.photoStoreProvider = photoStoreProvider;
    }

    /**
     * Same as the constructor; the six providers are positional, in the order ImageCompressor,
     * ApiClient, AllelixPreferences, UserRepository, LocationProvider, CounterController.
     */
    public static ItemSearchRepositoryFactory create(Provider<ImageCompressor> locationProvider, Provider<ApiClient> apiServiceProvider, Provider<AllelixPreferences> imageUploaderProvider, Provider<UserRepository> userSessionProvider, Provider<LocationProvider> configProvider, Provider<CounterController> photoStoreProvider) {
        return new ItemSearchRepositoryFactory(locationProvider, apiServiceProvider, imageUploaderProvider, userSessionProvider, configProvider, photoStoreProvider);
    }

    /**
     * Returns a new instance on each call; whether dependencies are shared between instances
     * depends on the providers.
     */
    @Override public ItemSearchRepository get() {
        ItemSearchRepository instance = new ItemSearchRepository();
        // The setters are called one by one instead of injectMembers, so a new field in
        // ItemSearchRepository needs a line here and in the injector.
        ItemSearchRepositoryMembersInjector.injectLocation(instance, locationProvider.get());
        ItemSearchRepositoryMembersInjector.injectApiService(instance, apiServiceProvider.get());
        ItemSearchRepositoryMembersInjector.injectImageUploader(instance, imageUploaderProvider.get());
        ItemSearchRepositoryMembersInjector.injectUserSession(instance, userSessionProvider.get());
        ItemSearchRepositoryMembersInjector.injectConfig(instance, configProvider.get());
        ItemSearchRepositoryMembersInjector.injectPhotoStore(instance, photoStoreProvider.get());
        return instance;
    }
}
