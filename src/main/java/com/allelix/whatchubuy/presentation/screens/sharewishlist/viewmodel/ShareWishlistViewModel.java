/*
 * Abstract share-screen view model whose change methods each return a new instance made through
 * toBuilder, leaving the receiver unchanged.
 */
package com.allelix.whatchubuy.presentation.screens.sharewishlist.viewmodel;

public abstract class ShareWishlistViewModel {

    public static ShareWishlistViewModel builder() {
        // Returns a finished model rather than a builder, with loading false and imageUrl null.
        return new AutoValue_ShareWishlistViewModel.Builder().setLoading(false).build();
    }

    public abstract String getImageUrl();

    public abstract boolean isLoading();

    public ShareWishlistViewModel withImageUrl(String imageUrl) {
        // Setting an image also clears loading, so one call moves the model from loading to
        // loaded.
        return toBuilder().setLoading(false).setImageUrl(imageUrl).build();
    }

    public ShareWishlistViewModel withLoading() {
        return toBuilder().setLoading(true).build();
    }


    abstract Builder toBuilder();


    public static abstract class Builder {

        abstract Builder setLoading(boolean loading);

        abstract Builder setImageUrl(String imageUrl);

        abstract ShareWishlistViewModel build();
    }
}
