package com.allelix.whatchubuy.presentation.screens.spinwinresult;

import com.allelix.whatchubuy.api.queries.ItemDetailFetcher;
import com.allelix.whatchubuy.api.queries.TagLoader;

import d.b_2;

/**
 * Field setters used by the factory. Both must run before attach, because fetching and redeeming
 * call these repositories.
 */
public final class SpinWinResultPresenterImpl_MembersInjector implements b_2<SpinWinResultPresenterImpl> {

    public static void injectSpinWinRepository(SpinWinResultPresenterImpl instance, ItemDetailFetcher spinWinRepository) {
        instance.spinWinRepository = spinWinRepository;
    }

    public static void injectRedeemRepository(SpinWinResultPresenterImpl instance, TagLoader redeemRepository) {
        instance.redeemRepository = redeemRepository;
    }
}
