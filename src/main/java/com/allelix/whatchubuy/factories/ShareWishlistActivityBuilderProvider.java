/*
 * Provider that returns a fresh ShareWishlistActivitySubcomponent builder on every get(). The
 * builder is an inner instance bound to the stored DaggerAppComponent.
 */
package com.allelix.whatchubuy.factories;

import com.allelix.whatchubuy.di.subcomponents.ShareWishlistActivitySubcomponent;

class ShareWishlistActivityBuilderProvider implements javax.inject.Provider<ShareWishlistActivitySubcomponent.Builder> {
    final DaggerAppComponent outer;
    ShareWishlistActivityBuilderProvider(DaggerAppComponent outer) { this.outer = outer; }
    @Override public ShareWishlistActivitySubcomponent.Builder get() {
        return outer.new ShareWishlistActivityBuilder();
    }
}
