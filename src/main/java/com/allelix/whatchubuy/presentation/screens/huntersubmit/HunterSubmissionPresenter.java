/*
 * Presenter contract the activity calls with the user's input: store search and selection,
 * picture, store details, listing details, step changes, edit requests and the final submission.
 * As a Presenter of HunterSubmissionView it is attached in onCreate and detached in onDestroy.
 */
package com.allelix.whatchubuy.presentation.screens.huntersubmit;

import android.net.Uri;

import com.allelix.whatchubuy.presentation.base.Presenter;
import com.allelix.whatchubuy.common.model.Store;
import com.allelix.whatchubuy.geo.LatLon;

public interface HunterSubmissionPresenter extends Presenter<HunterSubmissionView> {

    void searchStores(String searchText);

    void selectStore(LatLon location, String name);

    void selectStoreItem(Store store);

    /**
     * Receives the step number that the fragment left on top reports after back navigation.
     */
    void selectStep(int step);

    void submitStoreInfo(String listingName, String price, String description);

    void setPicture(Uri picture);

    /**
     * Called from the review screen and again after a successful return from the login screen.
     */
    void submitListing();

    void verifyStoreInfo(String storeName, String storeAddress, String specificLocation);

    void saveStoreDetails(String storeName, String storeAddress);

    void editDetails();

    void editPicture();

    void editStore();

    void confirmStep();
}
