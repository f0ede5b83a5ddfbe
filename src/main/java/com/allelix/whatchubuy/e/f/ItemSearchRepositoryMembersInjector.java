/*
 * Sets the six fields of an existing ItemSearchRepository. injectMembers asks each provider for
 * one value and passes it to a static setter. ItemSearchRepositoryFactory calls the same setters
 * when it builds new instances, so each assignment is written only once.
 */
package com.allelix.whatchubuy.e.f;

import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.storage.AllelixPreferences;
import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.image.ImageCompressor;
import com.allelix.whatchubuy.location.provider.LocationProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ItemSearchRepositoryMembersInjector implements MembersInjector<ItemSearchRepository> {
    private final Provider<ImageCompressor> locationProvider;
    private final Provider<ApiClient> apiServiceProvider;
    private final Provider<AllelixPreferences> imageUploaderProvider;
    private final Provider<UserRepository> userSessionProvider;
    private final Provider<LocationProvider> configProvider;
    private final Provider<CounterController> photoStoreProvider;

    public ItemSearchRepositoryMembersInjector(Provider<ImageCompressor> locationProvider, Provider<ApiClient> apiServiceProvider, Provider<AllelixPreferences> imageUploaderProvider, Provider<UserRepository> userSessionProvider, Provider<LocationProvider> configProvider, Provider<CounterController> photoStoreProvider) {
        this.locationProvider = locationProvider;
        this.apiServiceProvider = apiServiceProvider;
        this.imageUploaderProvider = imageUploaderProvider;
        this.userSessionProvider = userSessionProvider;
        this.configProvider = configProvider;
        this.photoStoreProvider = photoStoreProvider;
    }

    /**
     * Overwrites all six fields on every call, even if the factory already set them.
     */
    @Override
    public void injectMembers(ItemSearchRepository instance) {
        injectLocation(instance, locationProvider.get());
        injectApiService(instance, apiServiceProvider.get());
        injectImageUploader(instance, imageUploaderProvider.get());
        injectUserSession(instance, userSessionProvider.get());
        injectConfig(instance, configProvider.get());
        injectPhotoStore(instance, photoStoreProvider.get());
    }

    /**
     * Stores the ImageCompressor in the field named location; the setter names match the
     * repository's fields, not the types.
     */
    public static void injectLocation(ItemSearchRepository instance, ImageCompressor location) {
        instance.location = location;
    }

    public static void injectApiService(ItemSearchRepository instance, ApiClient apiService) {
        instance.apiService = apiService;
    }

    public static void injectImageUploader(ItemSearchRepository instance, AllelixPreferences imageUploader) {
        instance.imageUploader = imageUploader;
    }

    public static void injectUserSession(ItemSearchRepository instance, UserRepository userSession) {
        instance.userSession = userSession;
    }

    /**
     * Stores the LocationProvider in the field config, which searchItems reads first to get
     * coordinates.
     */
    public static void injectConfig(ItemSearchRepository instance, LocationProvider config) {
        instance.config = config;
    }

    /**
     * Stores the CounterController whose defaultLimit is zipped with the name in searchItems. Each
     * setter writes a package-private field, so this class must stay in the repository's package.
     */
    public static void injectPhotoStore(ItemSearchRepository instance, CounterController photoStore) {
        instance.photoStore = photoStore;
    }
}
