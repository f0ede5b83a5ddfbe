/*
 * Creates ListingCreator instances for Dagger. get() calls the package-private constructor, then
 * passes one value from each of four providers to the matching ListingCreatorMembersInjector
 * setter, reading each provider once per call. Note that uploader carries an ImageCompressor and
 * scheduler carries a LocationProvider.
 */
package com.allelix.whatchubuy.e.f;

import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.image.ImageCompressor;
import com.allelix.whatchubuy.location.provider.LocationProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListingCreatorFactory implements Factory<ListingCreator> {
    private final Provider<ImageCompressor> uploaderProvider;
    private final Provider<ApiClient> storeProvider;
    private final Provider<UserRepository> serviceProvider;
    private final Provider<LocationProvider> schedulerProvider;

    public ListingCreatorFactory(Provider<ImageCompressor> uploaderProvider, Provider<ApiClient> storeProvider, Provider<UserRepository> serviceProvider, Provider<LocationProvider> schedulerProvider) {
        this.uploaderProvider = uploaderProvider;
        this.storeProvider = storeProvider;
        this.serviceProvider = serviceProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public ListingCreator get() {
        // Each get() builds a new object. Its four fields are null until the setters below run,
        // and every submit method uses them.
        ListingCreator instance = new ListingCreator();
        ListingCreatorMembersInjector.injectUploader(instance, uploaderProvider.get());
        ListingCreatorMembersInjector.injectStore(instance, storeProvider.get());
        ListingCreatorMembersInjector.injectService(instance, serviceProvider.get());
        ListingCreatorMembersInjector.injectScheduler(instance, schedulerProvider.get());
        return instance;
    }

    /**
     * Static creator, equivalent to calling the constructor with the same four providers.
     */
    public static ListingCreatorFactory create(Provider<ImageCompressor> uploaderProvider, Provider<ApiClient> storeProvider, Provider<UserRepository> serviceProvider, Provider<LocationProvider> schedulerProvider) {
        return new ListingCreatorFactory(uploaderProvider, storeProvider, serviceProvider, schedulerProvider);
    }
}
