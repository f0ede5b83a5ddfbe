package com.allelix.whatchubuy.e.f;

import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.convert.OfferMapper;
import com.allelix.whatchubuy.location.provider.LocationProvider;
import com.allelix.whatchubuy.storage.AllelixPreferences;

import d.MembersInjector;

/**
 * Each method sets one ListingSubmitter field directly, so those fields must stay non-private.
 * Types follow the fields, not the names: uploader is a AllelixPreferences and scheduler a
 * LocationProvider.
 */
public final class ListingSubmitterMembersInjector implements MembersInjector<ListingSubmitter> {
    public static void injectStore(ListingSubmitter instance, ApiClient store) {
        instance.store = store;
    }

    public static void injectUploader(ListingSubmitter instance, AllelixPreferences uploader) {
        instance.uploader = uploader;
    }

    public static void injectMapper(ListingSubmitter instance, OfferMapper mapper) {
        instance.mapper = mapper;
    }

    public static void injectScheduler(ListingSubmitter instance, LocationProvider scheduler) {
        instance.scheduler = scheduler;
    }

    public static void injectService(ListingSubmitter instance, UserRepository service) {
        instance.service = service;
    }

    public static void injectCache(ListingSubmitter instance, CounterController cache) {
        instance.cache = cache;
    }
}
