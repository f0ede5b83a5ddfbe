/*
 * Builds a SpinWinResultPresenterImpl for Dagger. get calls the presenter's package-private
 * no-argument constructor, then sets both repository fields through the static methods of
 * SpinWinResultPresenterImpl_MembersInjector, taking one value from each provider per call. create
 * is a static shortcut for the constructor. The fields are set before get returns, because
 * fetchWinResult and submitPhoneNumber read them.
 */
package com.allelix.whatchubuy.presentation.screens.spinwinresult;

import com.allelix.whatchubuy.api.queries.ItemDetailFetcher;
import com.allelix.whatchubuy.api.queries.TagLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpinWinResultPresenterImpl_Factory implements Factory<SpinWinResultPresenterImpl> {

    @Override
    public SpinWinResultPresenterImpl get() {
        SpinWinResultPresenterImpl instance = new SpinWinResultPresenterImpl();
        SpinWinResultPresenterImpl_MembersInjector.injectSpinWinRepository(instance, spinWinRepositoryProvider.get());
        SpinWinResultPresenterImpl_MembersInjector.injectRedeemRepository(instance, redeemRepositoryProvider.get());
        return instance;
    }

    /**
     * Each provider is asked for a value only inside get, so each presenter gets whatever the
     * provider returns at that moment.
     */
    private final Provider<ItemDetailFetcher> spinWinRepositoryProvider;
    private final Provider<TagLoader> redeemRepositoryProvider;

    public SpinWinResultPresenterImpl_Factory(Provider<ItemDetailFetcher> spinWinRepositoryProvider,
                                              Provider<TagLoader> redeemRepositoryProvider) {
        this.spinWinRepositoryProvider = spinWinRepositoryProvider;
        this.redeemRepositoryProvider = redeemRepositoryProvider;
    }

    public static SpinWinResultPresenterImpl_Factory create(Provider<ItemDetailFetcher> spinWinRepositoryProvider,
                                                            Provider<TagLoader> redeemRepositoryProvider) {
        return new SpinWinResultPresenterImpl_Factory(spinWinRepositoryProvider, redeemRepositoryProvider);
    }
}
