/*
 * Implements the submission snapshot as a final class whose fourteen fields are set once in a
 * private constructor and only read afterwards. Value equality and hashing cover every field,
 * which lets the presenter's distinctUntilChanged skip re-rendering when an action produces the
 * same values. The nested builder either starts empty, for HunterSubmissionViewModel.empty(), or
 * copies every field from an existing snapshot for toBuilder. build checks that step,
 * nearbyStores, submitting and edit are present before constructing.
 */
package com.allelix.whatchubuy.presentation.screens.huntersubmit.model;

import android.net.Uri;

import com.allelix.whatchubuy.common.model.Store;
import com.allelix.whatchubuy.geo.LatLon;

import java.util.List;

final class HunterSubmissionViewModelImpl extends HunterSubmissionViewModel {

    /**
     * Only step, nearbyStores, submitting and edit are guaranteed to be set; the remaining fields
     * may be null.
     */
    private final int step;
    /**
     * Guaranteed non-null by the builder, which is why equals and hashCode use it without a null
     * check.
     */
    private final List<Store> nearbyStores;
    private final Store selectedStore;
    /**
     * Raised by the presenter when a submit request is subscribed and lowered only when that
     * request fails.
     */
    private final boolean submitting;
    /**
     * Set by toReviewStep, toStepOne and toStepTwo, and cleared by toSubmitted.
     */
    private final boolean edit;
    private final String specificLocation;
    private final String contactInfo;
    /**
     * Exposed as getStoreName2; getStoreName in the base class is the fallback variant.
     */
    private final String storeName;
    private final String storeAddress;
    private final LatLon storeLocation;
    private final Uri picture;
    private final String listingName;
    private final String price;
    private final String description;

    @Override
    public int getStep() {
        return step;
    }

    @Override
    public List<Store> getNearbyStores() {
        return nearbyStores;
    }

    @Override
    public Store getSelectedStore() {
        return selectedStore;
    }

    @Override
    public boolean isSubmitting() {
        return submitting;
    }

    @Override
    public boolean isEdit() {
        return edit;
    }

    @Override
    public String getSpecificLocation() {
        return specificLocation;
    }

    @Override
    public String getContactInfo() {
        return contactInfo;
    }

    /**
     * Returns the raw field; equals and hashCode compare this value, not the fallback from
     * getStoreName.
     */
    @Override
    public String getStoreName2() {
        return storeName;
    }

    @Override
    public String getStoreAddress2() {
        return storeAddress;
    }

    @Override
    public LatLon getStoreLocation() {
        return storeLocation;
    }

    @Override
    public Uri getPicture() {
        return picture;
    }

    @Override
    public String getListingName() {
        return listingName;
    }

    @Override
    public String getPrice() {
        return price;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares against any HunterSubmissionViewModel through its getters, so another subclass
        // holding the same values counts as equal.
        if (o instanceof HunterSubmissionViewModel) {
            HunterSubmissionViewModel that = (HunterSubmissionViewModel) o;
            // Each nullable field matches when both sides are null or when its equals says so;
            // stores, locations and the picture rely on their own equals.
            return this.step == that.getStep()
                    && this.nearbyStores.equals(that.getNearbyStores())
                    && (this.selectedStore == null
                        ? that.getSelectedStore() == null
                        : this.selectedStore.equals(that.getSelectedStore()))
                    && this.submitting == that.isSubmitting()
                    && this.edit == that.isEdit()
                    && (this.specificLocation == null
                        ? that.getSpecificLocation() == null
                        : this.specificLocation.equals(that.getSpecificLocation()))
                    && (this.contactInfo == null
                        ? that.getContactInfo() == null
                        : this.contactInfo.equals(that.getContactInfo()))
                    && (this.storeName == null
                        ? that.getStoreName2() == null
                        : this.storeName.equals(that.getStoreName2()))
                    && (this.storeAddress == null
                        ? that.getStoreAddress2() == null
                        : this.storeAddress.equals(that.getStoreAddress2()))
                    && (this.storeLocation == null
                        ? that.getStoreLocation() == null
                        : this.storeLocation.equals(that.getStoreLocation()))
                    && (this.picture == null
                        ? that.getPicture() == null
                        : this.picture.equals(that.getPicture()))
                    && (this.listingName == null
                        ? that.getListingName() == null
                        : this.listingName.equals(that.getListingName()))
                    && (this.price == null
                        ? that.getPrice() == null
                        : this.price.equals(that.getPrice()))
                    && (this.description == null
                        ? that.getDescription() == null
                        : this.description.equals(that.getDescription()));
        }
        // Any other type, including null, is not equal.
        return false;
    }

    @Override
    public int hashCode() {
        // Starts from 1 and, for each field in declaration order, multiplies by 1000003 and then
        // XORs in that field's hash, so field order affects the result; int overflow simply wraps.
        int h = 1;
        h *= 1000003;
        // Worked example: with step 7, h becomes 1 * 1000003 = 1000003, then 1000003 ^ 7 = 1000004
        // before the next multiply.
        h ^= this.step;
        h *= 1000003;
        h ^= this.nearbyStores.hashCode();
        h *= 1000003;
        // A null field contributes 0, matching equals, where two nulls are equal.
        h ^= (this.selectedStore == null) ? 0 : this.selectedStore.hashCode();
        h *= 1000003;
        // Booleans map to 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
        h ^= this.submitting ? 1231 : 1237;
        h *= 1000003;
        h ^= this.edit ? 1231 : 1237;
        h *= 1000003;
        h ^= (this.specificLocation == null) ? 0 : this.specificLocation.hashCode();
        h *= 1000003;
        h ^= (this.contactInfo == null) ? 0 : this.contactInfo.hashCode();
        h *= 1000003;
        h ^= (this.storeName == null) ? 0 : this.storeName.hashCode();
        h *= 1000003;
        h ^= (this.storeAddress == null) ? 0 : this.storeAddress.hashCode();
        h *= 1000003;
        h ^= (this.storeLocation == null) ? 0 : this.storeLocation.hashCode();
        h *= 1000003;
        h ^= (this.picture == null) ? 0 : this.picture.hashCode();
        h *= 1000003;
        h ^= (this.listingName == null) ? 0 : this.listingName.hashCode();
        h *= 1000003;
        h ^= (this.price == null) ? 0 : this.price.hashCode();
        h *= 1000003;
        h ^= (this.description == null) ? 0 : this.description.hashCode();
        return h;
    }

    @Override
    public String toString() {
        // Lists every field, including the whole nearbyStores list, under the base type's name;
        // storeName and storeAddress here are the raw fields, not the fallback values.
        return "HunterSubmissionViewModel{"
                + "step=" + step
                + ", "
                + "nearbyStores=" + nearbyStores
                + ", "
                + "selectedStore=" + selectedStore
                + ", "
                + "submitting=" + submitting
                + ", "
                + "edit=" + edit
                + ", "
                + "specificLocation=" + specificLocation
                + ", "
                + "contactInfo=" + contactInfo
                + ", "
                + "storeName=" + storeName
                + ", "
                + "storeAddress=" + storeAddress
                + ", "
                + "storeLocation=" + storeLocation
                + ", "
                + "picture=" + picture
                + ", "
                + "listingName=" + listingName
                + ", "
                + "price=" + price
                + ", "
                + "description=" + description
                + "}";
    }

    @Override
    protected HunterSubmissionViewModelBuilder toBuilder() {
        // Copies all fields into a new builder, so later setter calls never change this instance.
        return new HunterSubmissionViewModelImplBuilder(this);
    }

    /**
     * Private, so instances come only from the builder's build, after its required-property
     * checks.
     */
    private HunterSubmissionViewModelImpl(
            int step,
            List<Store> nearbyStores,
            Store selectedStore,
            boolean submitting,
            boolean edit,
            String specificLocation,
            String contactInfo,
            String storeName,
            String storeAddress,
            LatLon storeLocation,
            Uri picture,
            String listingName,
            String price,
            String description) {
        this.step = step;
        // Stores the reference it was given, so snapshots copied through toBuilder share the same
        // list object.
        this.nearbyStores = nearbyStores;
        this.selectedStore = selectedStore;
        this.submitting = submitting;
        this.edit = edit;
        this.specificLocation = specificLocation;
        this.contactInfo = contactInfo;
        this.storeName = storeName;
        this.storeAddress = storeAddress;
        this.storeLocation = storeLocation;
        this.picture = picture;
        this.listingName = listingName;
        this.price = price;
        this.description = description;
    }

    static final class HunterSubmissionViewModelImplBuilder extends HunterSubmissionViewModelBuilder {
        /**
         * The required primitives are boxed so that null can mean not yet set; build reports any
         * that are still null.
         */
        private Integer step;
        private List<Store> nearbyStores;
        private Store selectedStore;
        private Boolean submitting;
        private Boolean edit;
        private String specificLocation;
        private String contactInfo;
        private String storeName;
        private String storeAddress;
        private LatLon storeLocation;
        private Uri picture;
        private String listingName;
        private String price;
        private String description;
        /**
         * Starts with every field null; empty() uses it and sets the four required properties.
         */
        HunterSubmissionViewModelImplBuilder() {
        }
        /**
         * Copies every field from the source, so a builder from toBuilder already passes the
         * checks in build.
         */
        private HunterSubmissionViewModelImplBuilder(HunterSubmissionViewModel source) {
            this.step = source.getStep();
            this.nearbyStores = source.getNearbyStores();
            this.selectedStore = source.getSelectedStore();
            this.submitting = source.isSubmitting();
            this.edit = source.isEdit();
            this.specificLocation = source.getSpecificLocation();
            this.contactInfo = source.getContactInfo();
            this.storeName = source.getStoreName2();
            this.storeAddress = source.getStoreAddress2();
            this.storeLocation = source.getStoreLocation();
            this.picture = source.getPicture();
            this.listingName = source.getListingName();
            this.price = source.getPrice();
            this.description = source.getDescription();
        }
        @Override
        HunterSubmissionViewModelBuilder setStep(int step) {
            this.step = step;
            return this;
        }
        @Override
        HunterSubmissionViewModelBuilder setNearbyStores(List<Store> nearbyStores) {
            // Rejects null at once with NullPointerException instead of waiting for build.
            if (nearbyStores == null) {
                throw new NullPointerException("Null nearbyStores");
            }
            this.nearbyStores = nearbyStores;
            return this;
        }
        @Override
        HunterSubmissionViewModelBuilder setSelectedStore(Store selectedStore) {
            // The nullable setters accept null, which clears the stored value.
            this.selectedStore = selectedStore;
            return this;
        }
        @Override
        HunterSubmissionViewModelBuilder setSubmitting(boolean submitting) {
            this.submitting = submitting;
            return this;
        }
        @Override
        HunterSubmissionViewModelBuilder setEdit(boolean edit) {
            this.edit = edit;
            return this;
        }
        @Override
        HunterSubmissionViewModelBuilder setSpecificLocation(String specificLocation) {
            this.specificLocation = specificLocation;
            return this;
        }
        @Override
        HunterSubmissionViewModelBuilder setContactInfo(String contactInfo) {
            this.contactInfo = contactInfo;
            return this;
        }
        @Override
        HunterSubmissionViewModelBuilder setStoreName(String storeName) {
            this.storeName = storeName;
            return this;
        }
        @Override
        HunterSubmissionViewModelBuilder setStoreAddress(String storeAddress) {
            this.storeAddress = storeAddress;
            return this;
        }
        @Override
        HunterSubmissionViewModelBuilder setStoreLocation(LatLon storeLocation) {
            this.storeLocation = storeLocation;
            return this;
        }
        @Override
        HunterSubmissionViewModelBuilder setPicture(Uri picture) {
            this.picture = picture;
            return this;
        }
        @Override
        HunterSubmissionViewModelBuilder setListingName(String listingName) {
            this.listingName = listingName;
            return this;
        }
        @Override
        HunterSubmissionViewModelBuilder setPrice(String price) {
            this.price = price;
            return this;
        }
        @Override
        HunterSubmissionViewModelBuilder setDescription(String description) {
            this.description = description;
            return this;
        }
        @Override
        HunterSubmissionViewModel build() {
            // Collects the names of all missing required properties before failing, so one error
            // lists them together.
            String missing = "";
            if (this.step == null) {
                missing += " step";
            }
            if (this.nearbyStores == null) {
                missing += " nearbyStores";
            }
            if (this.submitting == null) {
                missing += " submitting";
            }
            if (this.edit == null) {
                missing += " edit";
            }
            // Example: a fresh builder given only setStep fails with the message Missing required
            // properties: nearbyStores submitting edit.
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Unboxing step, submitting and edit cannot meet null here, because the check above
            // has already thrown for any missing one.
            return new HunterSubmissionViewModelImpl(
                    this.step,
                    this.nearbyStores,
                    this.selectedStore,
                    this.submitting,
                    this.edit,
                    this.specificLocation,
                    this.contactInfo,
                    this.storeName,
                    this.storeAddress,
                    this.storeLocation,
                    this.picture,
                    this.listingName,
                    this.price,
                    this.description);
        }
    }

}
