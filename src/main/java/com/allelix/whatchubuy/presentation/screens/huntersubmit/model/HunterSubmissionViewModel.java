/*
 * Holds one immutable snapshot of the listing submission flow: the current step, the loaded and
 * selected stores, the submitting and edit flags, and every value the user has entered. Each with
 * or to method copies the snapshot through toBuilder, changes a few properties and builds a new
 * one, leaving the original untouched. The methods set the step themselves: 0 in empty(), 1 in
 * withPicture, 2 in toStepTwo, 3 in withSelectedStore, 4 in withStoreName, 5 in withLocation, 6 in
 * withStoreInfo and toReviewStep, and 7 in withListingDetails and toSubmitted. The getContactName,
 * getStoreName and getStoreAddress helpers prefer entered values and fall back to the selected
 * store.
 */
package com.allelix.whatchubuy.presentation.screens.huntersubmit.model;

import android.net.Uri;

import com.allelix.whatchubuy.common.model.Store;
import com.allelix.whatchubuy.geo.LatLon;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("UnusedReturnValue")
public abstract class HunterSubmissionViewModel {

    public abstract int getStep();

    /**
     * Never null: the builder rejects a null list, and empty() starts with an empty one.
     */
    public abstract List<Store> getNearbyStores();

    /**
     * Null until a store is chosen; its presence decides the submit path and feeds the fallback
     * getters.
     */
    public abstract Store getSelectedStore();

    public abstract boolean isSubmitting();

    public abstract boolean isEdit();

    public abstract String getSpecificLocation();

    public abstract String getContactInfo();

    /**
     * The raw stored store name; getStoreName adds the fallback to the selected store.
     */
    public abstract String getStoreName2();

    /**
     * The raw stored address; getStoreAddress adds the fallback to the selected store.
     */
    public abstract String getStoreAddress2();

    public abstract LatLon getStoreLocation();

    public abstract Uri getPicture();

    public abstract String getListingName();

    public abstract String getPrice();

    public abstract String getDescription();

    /**
     * Returns a builder pre-filled from this snapshot, which every with and to method starts from.
     */
    protected abstract HunterSubmissionViewModelBuilder toBuilder();

    public HunterSubmissionViewModel withLocation(LatLon location, String address) {
        return toBuilder()
                .setStep(5)
                .setStoreLocation(location)
                .setStoreAddress(address)
                .build();
    }

    public HunterSubmissionViewModel withPicture(Uri picture) {
        return toBuilder()
                .setStep(1)
                .setPicture(picture)
                .build();
    }

    public HunterSubmissionViewModel withStoreName(String storeName) {
        return toBuilder()
                .setStep(4)
                .setStoreName(storeName)
                .build();
    }

    public HunterSubmissionViewModel withStoreInfo(String storeName, String location, String contact) {
        return toBuilder()
                .setStep(6)
                .setStoreName(storeName)
                .setSpecificLocation(location)
                .setContactInfo(contact)
                .build();
    }

    public HunterSubmissionViewModel withSelectedStore(Store store) {
        return toBuilder()
                .setStep(3)
                .setSelectedStore(store)
                .build();
    }

    /**
     * Keeps the current step, so a store load that finishes mid-flow does not move the user.
     */
    public HunterSubmissionViewModel withNearbyStores(List<Store> stores) {
        return toBuilder()
                .setNearbyStores(stores)
                .build();
    }

    public HunterSubmissionViewModel withListingDetails(String listingName, String price, String description) {
        return toBuilder()
                .setStep(STEP_OVERVIEW)
                .setListingName(listingName)
                .setPrice(price)
                .setDescription(description)
                .build();
    }

    /**
     * Unlike withListingDetails, this keeps step and edit unchanged; the presenter follows it with
     * toSubmitted when editing.
     */
    public HunterSubmissionViewModel withListingInfo(String listingName, String price, String description) {
        return toBuilder()
                .setListingName(listingName)
                .setPrice(price)
                .setDescription(description)
                .build();
    }

    public HunterSubmissionViewModel withContactDetails(String storeName, String specificLocation, String contactInfo) {
        return toBuilder()
                .setStoreName(storeName)
                .setSpecificLocation(specificLocation)
                .setContactInfo(contactInfo)
                .build();
    }

    /**
     * Setting edit makes the next confirm or save take the toSubmitted path back to step 7 instead
     * of moving forward; toStepOne and toStepTwo work the same way.
     */
    public HunterSubmissionViewModel toReviewStep() {
        return toBuilder()
                .setEdit(true)
                .setStep(6)
                .build();
    }

    public HunterSubmissionViewModel toStepOne() {
        return toBuilder()
                .setEdit(true)
                .setStep(1)
                .build();
    }

    public HunterSubmissionViewModel toStepTwo() {
        return toBuilder()
                .setEdit(true)
                .setStep(2)
                .build();
    }

    /**
     * Turns edit off and lands on STEP_OVERVIEW (step 7).
     */
    public HunterSubmissionViewModel toSubmitted() {
        return toBuilder()
                .setStep(STEP_OVERVIEW)
                .setEdit(false)
                .build();
    }

    public HunterSubmissionViewModel withSubmitting(boolean isSubmitting) {
        return toBuilder()
                .setSubmitting(isSubmitting)
                .build();
    }

    /**
     * Any int is accepted, with no range check.
     */
    public HunterSubmissionViewModel withStep(int step) {
        return toBuilder()
                .setStep(step)
                .build();
    }

    public static HunterSubmissionViewModel empty() {
        // Only the four required properties are set and every other value starts null; the
        // implementation builder is used directly because toBuilder needs an existing instance.
        return new HunterSubmissionViewModelImpl.HunterSubmissionViewModelImplBuilder()
                .setStep(STEP_DEFAULT)
                .setSubmitting(false)
                .setEdit(false)
                .setNearbyStores(Collections.emptyList())
                .build();
    }

    public static final int STEP_DEFAULT = 0;
    public static final int STEP_OVERVIEW = 7;

    /**
     * Returns contactInfo when set, else the selected store's contact info, else null; for
     * example, with contactInfo null and a store selected, the store's value is returned.
     */
    public String getContactName() {
        String contactInfo = getContactInfo();
        if (contactInfo != null) {
            return contactInfo;
        }
        Store selectedStore = getSelectedStore();
        if (selectedStore == null) {
            return null;
        } else {
            return selectedStore.getContactInfo();
        }
    }

    /**
     * Uses the same fallback order as getContactName: the entered storeName first, then the
     * selected store's name.
     */
    public String getStoreName() {
        String store = getStoreName2();
        if (store != null) {
            return store;
        }
        Store selectedStore = getSelectedStore();
        if (selectedStore == null) {
            return null;
        } else {
            return selectedStore.getName();
        }
    }

    /**
     * Uses the same fallback order for the address: the entered storeAddress first, then the
     * selected store's address.
     */
    public String getStoreAddress() {
        String store = getStoreAddress2();
        if (store != null) {
            return store;
        }
        Store selectedStore = getSelectedStore();
        if (selectedStore == null) {
            return null;
        } else {
            return selectedStore.getAddress();
        }
    }

    /**
     * The setters are package-private, so only this package can assemble snapshots; build in the
     * implementation checks the required ones.
     */
    public abstract static class HunterSubmissionViewModelBuilder {
        abstract HunterSubmissionViewModelBuilder setStep(int step);
        abstract HunterSubmissionViewModelBuilder setNearbyStores(List<Store> nearbyStores);
        abstract HunterSubmissionViewModelBuilder setSelectedStore(Store selectedStore);
        abstract HunterSubmissionViewModelBuilder setSubmitting(boolean submitting);
        abstract HunterSubmissionViewModelBuilder setEdit(boolean edit);
        abstract HunterSubmissionViewModelBuilder setSpecificLocation(String specificLocation);
        abstract HunterSubmissionViewModelBuilder setContactInfo(String contactInfo);
        abstract HunterSubmissionViewModelBuilder setStoreName(String storeName);
        abstract HunterSubmissionViewModelBuilder setStoreAddress(String storeAddress);
        abstract HunterSubmissionViewModelBuilder setStoreLocation(LatLon storeLocation);
        abstract HunterSubmissionViewModelBuilder setPicture(Uri uri);
        abstract HunterSubmissionViewModelBuilder setListingName(String listingName);
        abstract HunterSubmissionViewModelBuilder setPrice(String price);
        abstract HunterSubmissionViewModelBuilder setDescription(String description);
        abstract HunterSubmissionViewModel build();
    }
}
