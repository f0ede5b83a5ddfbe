/*
 * Sets the two repository fields of an existing SpinWinResultPresenterImpl. injectMembers takes
 * one ItemDetailFetcher and one TagLoader from the providers on each call and assigns them through
 * the static methods, which SpinWinResultPresenterImpl_Factory also calls directly. The fields are
 * package-private, so this class must be in the same package.
 */
package com.allelix.whatchubuy.presentation.screens.spinwinresult;

import com.allelix.whatchubuy.api.queries.ItemDetailFetcher;
import com.allelix.whatchubuy.api.queries.TagLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpinWinResultPresenterImpl_MembersInjector implements MembersInjector<SpinWinResultPresenterImpl> {
    private final Provider<ItemDetailFetcher> spinWinRepositoryProvider;
    private final Provider<TagLoader> redeemRepositoryProvider;

    public SpinWinResultPresenterImpl_MembersInjector(Provider<ItemDetailFetcher> spinWinRepositoryProvider, Provider<TagLoader> redeemRepositoryProvider) {
        this.spinWinRepositoryProvider = spinWinRepositoryProvider;
        this.redeemRepositoryProvider = redeemRepositoryProvider;
    }

    @Override
    public void injectMembers(SpinWinResultPresenterImpl instance) {
        injectSpinWinRepository(instance, spinWinRepositoryProvider.get());
        injectRedeemRepository(instance, redeemRepositoryProvider.get());
    }


    /**
     * Read by fetchWinResult when the intent carries no prize.
     */
    public static void injectSpinWinRepository(SpinWinResultPresenterImpl instance, ItemDetailFetcher spinWinRepository) {
        instance.spinWinRepository = spinWinRepository;
    }

    /**
     * Read by submitPhoneNumber to send the phone number along with the win id.
     */
    public static void injectRedeemRepository(SpinWinResultPresenterImpl instance, TagLoader redeemRepository) {
        instance.redeemRepository = redeemRepository;
    }
}
