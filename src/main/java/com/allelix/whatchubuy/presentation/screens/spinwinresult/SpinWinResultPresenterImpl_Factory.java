package com.allelix.whatchubuy.presentation.screens.spinwinresult;

import com.allelix.whatchubuy.api.queries.ItemDetailFetcher;
import com.allelix.whatchubuy.api.queries.TagLoader;

import d.a.c_2;

import f.a.a_2;

/**
 * Each get call builds a fresh presenter and injects both repositories from their providers.
 */
public final class SpinWinResultPresenterImpl_Factory implements c_2<SpinWinResultPresenterImpl> {

    @Override
    public SpinWinResultPresenterImpl get() {
        // Uses the no-argument constructor and field injection, so both repositories stay unset
        // until the two inject calls below.
        SpinWinResultPresenterImpl instance = new SpinWinResultPresenterImpl();
        SpinWinResultPresenterImpl_MembersInjector.injectSpinWinRepository(instance, spinWinRepositoryProvider.get());
        SpinWinResultPresenterImpl_MembersInjector.injectRedeemRepository(instance, redeemRepositoryProvider.get());
        return instance;
    }

    private final a_2<ItemDetailFetcher> spinWinRepositoryProvider;
    private final a_2<TagLoader> redeemRepositoryProvider;

    public SpinWinResultPresenterImpl_Factory(a_2<ItemDetailFetcher> spinWinRepositoryProvider,
                                              a_2<TagLoader> redeemRepositoryProvider) {
        this.spinWinRepositoryProvider = spinWinRepositoryProvider;
        this.redeemRepositoryProvider = redeemRepositoryProvider;
    }

    public static SpinWinResultPresenterImpl_Factory create(a_2<ItemDetailFetcher> spinWinRepositoryProvider,
                                                            a_2<TagLoader> redeemRepositoryProvider) {
        return new SpinWinResultPresenterImpl_Factory(spinWinRepositoryProvider, redeemRepositoryProvider);
    }
}
