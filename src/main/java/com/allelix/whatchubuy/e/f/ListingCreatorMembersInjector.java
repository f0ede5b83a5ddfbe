/*
 * Sets four fields of a ListingCreator from providers: the ImageCompressor goes to uploader, the
 * ApiClient to store, the UserRepository to service and the LocationProvider to scheduler.
 * injectMembers takes one value from each provider and passes it to the matching static setter,
 * which writes the field directly.
 */
package com.allelix.whatchubuy.e.f;

import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.image.ImageCompressor;
import com.allelix.whatchubuy.location.provider.LocationProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ListingCreatorMembersInjector implements MembersInjector<ListingCreator> {
    private final Provider<ImageCompressor> uploaderProvider;
    private final Provider<ApiClient> storeProvider;
    private final Provider<UserRepository> serviceProvider;
    private final Provider<LocationProvider> schedulerProvider;

    public ListingCreatorMembersInjector(Provider<ImageCompressor> uploaderProvider, Provider<ApiClient> storeProvider, Provider<UserRepository> serviceProvider, Provider<LocationProvider> schedulerProvider) {
        this.uploaderProvider = uploaderProvider;
        this.storeProvider = storeProvider;
        this.serviceProvider = serviceProvider;
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Replaces all four fields on each call, in the order uploader, store, service, scheduler.
     */
    @Override
    public void injectMembers(ListingCreator instance) {
        injectUploader(instance, uploaderProvider.get());
        injectStore(instance, storeProvider.get());
        injectService(instance, serviceProvider.get());
        injectScheduler(instance, schedulerProvider.get());
    }

    /**
     * Direct field writes require these ListingCreator fields to be accessible from this package;
     * values are stored as given.
     */
    public static void injectUploader(ListingCreator instance, ImageCompressor uploader) {
        instance.uploader = uploader;
    }

    public static void injectStore(ListingCreator instance, ApiClient store) {
        instance.store = store;
    }

    public static void injectService(ListingCreator instance, UserRepository service) {
        instance.service = service;
    }

    public static void injectScheduler(ListingCreator instance, LocationProvider scheduler) {
        instance.scheduler = scheduler;
    }
}
