/*
 * Stores the fourteen listing fields in final fields and supplies accessors, field-by-field
 * equality, hashing and a text form. Title, store name, updated date and location are required
 * non-null both here and in the builder. The other object fields may be null and are compared and
 * hashed null-aware. The nested builder either starts empty or copies an existing model, marks
 * unset values as nulls in boxed fields, and build validates them before constructing the result.
 */
package com.allelix.whatchubuy.uimodel;

import com.google.android.gms.maps.model.LatLng;
import com.allelix.whatchubuy.image2.DateTime;

/**
 * Base implementation of {@link ListingModel}.
 */
abstract class ListingUiModel extends ListingModel {

    /**
     * Reached only through a subclass, since the class is abstract; the four null checks run in
     * field order, so the first null among title, storeName, updatedDate and location is the one
     * reported.
     */
    ListingUiModel(long listingId, long itemId, String title, String storeName, String imageUrl,
                   Float distance, DateTime updatedDate, LatLng location, boolean selected,
                   String promo, boolean isPriceRedudced, String price, int numOfStores, int walkingTime) {
        this.listingId = listingId;
        this.itemId = itemId;
        if (title == null) {
            throw new NullPointerException("Null title");
        }
        this.title = title;
        if (storeName == null) {
            throw new NullPointerException("Null storeName");
        }
        this.storeName = storeName;
        // imageUrl, distance, promo and price are stored without checks and may be null.
        this.imageUrl = imageUrl;
        this.distance = distance;
        if (updatedDate == null) {
            throw new NullPointerException("Null updatedDate");
        }
        this.updatedDate = updatedDate;
        if (location == null) {
            throw new NullPointerException("Null location");
        }
        this.location = location;
        this.selected = selected;
        this.promo = promo;
        this.priceReduced = isPriceRedudced;
        this.price = price;
        this.numOfStores = numOfStores;
        this.walkingTime = walkingTime;
    }

    /**
     * Every field is final and set once in the constructor, so an instance never changes; a
     * changed copy must go through toBuilder.
     */
    private final long listingId;
    private final long itemId;
    private final String title;
    private final String storeName;
    private final String imageUrl;
    /**
     * Boxed so a missing distance can be null; getDistance passes that null through to callers.
     */
    private final Float distance;
    private final DateTime updatedDate;
    private final LatLng location;
    private final boolean selected;
    private final String promo;
    private final boolean priceReduced;
    private final String price;
    private final int numOfStores;
    private final int walkingTime;

    @Override
    public long getListingId() {
        return listingId;
    }

    @Override
    public long getItemId() {
        return itemId;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getStoreName() {
        return storeName;
    }

    @Override
    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public Float getDistance() {
        return distance;
    }

    @Override
    public DateTime getUpdatedDate() {
        return updatedDate;
    }

    @Override
    public LatLng getLocation() {
        return location;
    }

    @Override
    public String getPromo() {
        return promo;
    }

    @Override
    public boolean isPriceReduced() {
        return priceReduced;
    }

    @Override
    public String getPrice() {
        return price;
    }

    @Override
    public int getNumOfStores() {
        return numOfStores;
    }

    @Override
    public int getWalkingTime() {
        return walkingTime;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public String toString() {
        return "ListingUiModel{"
                + "listingId=" + listingId + ", "
                + "itemId=" + itemId + ", "
                + "title=" + title + ", "
                + "storeName=" + storeName + ", "
                + "imageUrl=" + imageUrl + ", "
                + "distance=" + distance + ", "
                + "updatedDate=" + updatedDate + ", "
                + "location=" + location + ", "
                + "selected=" + selected + ", "
                + "promo=" + promo + ", "
                + "priceReduced=" + priceReduced + ", "
                + "price=" + price + ", "
                + "numOfStores=" + numOfStores + ", "
                + "walkingTime=" + walkingTime
                + "}";
    }

    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares against any ListingModel through its getters, so another implementation holding
        // the same values is equal; selected takes part, so a selected and an unselected copy of
        // one listing are not equal.
        if (o instanceof ListingModel) {
            ListingModel that = (ListingModel) o;
            // Nullable fields match when both are null or when equals holds; required fields are
            // compared directly, relying on the constructor's null checks.
            return (this.listingId == that.getListingId())
                    && (this.itemId == that.getItemId())
                    && (this.title.equals(that.getTitle()))
                    && (this.storeName.equals(that.getStoreName()))
                    && ((this.imageUrl == null) ? (that.getImageUrl() == null) : this.imageUrl.equals(that.getImageUrl()))
                    && ((this.distance == null) ? (that.getDistance() == null) : this.distance.equals(that.getDistance()))
                    && (this.updatedDate.equals(that.getUpdatedDate()))
                    && (this.location.equals(that.getLocation()))
                    && (this.selected == that.isSelected())
                    && ((this.promo == null) ? (that.getPromo() == null) : this.promo.equals(that.getPromo()))
                    && (this.priceReduced == that.isPriceReduced())
                    && ((this.price == null) ? (that.getPrice() == null) : this.price.equals(that.getPrice()))
                    && (this.numOfStores == that.getNumOfStores())
                    && (this.walkingTime == that.getWalkingTime());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, for each field in the same order as equals, multiplies by 1000003 and
        // xors in the field's hash; it uses only fields equals compares, so equal models hash
        // alike.
        int h$ = 1;
        h$ *= 1000003;
        // Folds the 64-bit id by xoring it with its high half; the compound ^= narrows the result
        // to int. For listingId 5, (5 >>> 32) is 0, the folded value is 5, and h$ goes from
        // 1000003 to 1000006.
        h$ ^= (this.listingId >>> 32) ^ this.listingId;
        h$ *= 1000003;
        h$ ^= (this.itemId >>> 32) ^ this.itemId;
        h$ *= 1000003;
        h$ ^= this.title.hashCode();
        h$ *= 1000003;
        h$ ^= this.storeName.hashCode();
        h$ *= 1000003;
        // Null contributes 0, matching equals, which treats two nulls as equal.
        h$ ^= (this.imageUrl == null) ? 0 : this.imageUrl.hashCode();
        h$ *= 1000003;
        h$ ^= (this.distance == null) ? 0 : this.distance.hashCode();
        h$ *= 1000003;
        h$ ^= this.updatedDate.hashCode();
        h$ *= 1000003;
        h$ ^= this.location.hashCode();
        h$ *= 1000003;
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
        h$ ^= this.selected ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= (this.promo == null) ? 0 : this.promo.hashCode();
        h$ *= 1000003;
        h$ ^= this.priceReduced ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= (this.price == null) ? 0 : this.price.hashCode();
        h$ *= 1000003;
        h$ ^= this.numOfStores;
        h$ *= 1000003;
        h$ ^= this.walkingTime;
        return h$;
    }

    @Override
    ListingModelBuilder toBuilder() {
        return new ListingUiModelBuilder(this);
    }

    /**
     * Builder for {@link ListingUiModel}.
     */
    static final class ListingUiModelBuilder extends ListingModelBuilder {
        /**
         * Boxed types let null mean not set yet for primitive fields too, so build can tell an
         * unset listing id from an id of 0.
         */
        private Long listingId;
        private Long itemId;
        private String title;
        private String storeName;
        private String imageUrl;
        private Float distance;
        private DateTime updatedDate;
        private LatLng location;
        private Boolean selected;
        private String promo;
        private Boolean priceReduced;
        private String price;
        private Integer numOfStores;
        private Integer walkingTime;

        /**
         * Starts with every field unset; build fails until each required value is given.
         */
        ListingUiModelBuilder() {
        }

        /**
         * Copies each value from any ListingModel, so a later build needs calls only for the
         * fields being changed.
         */
        private ListingUiModelBuilder(ListingModel source) {
            this.listingId = source.getListingId();
            this.itemId = source.getItemId();
            this.title = source.getTitle();
            this.storeName = source.getStoreName();
            this.imageUrl = source.getImageUrl();
            this.distance = source.getDistance();
            this.updatedDate = source.getUpdatedDate();
            this.location = source.getLocation();
            this.selected = source.isSelected();
            this.promo = source.getPromo();
            this.priceReduced = source.isPriceReduced();
            this.price = source.getPrice();
            this.numOfStores = source.getNumOfStores();
            this.walkingTime = source.getWalkingTime();
        }

        /**
         * Not an override: the abstract builder has no listing-id setter, so only code holding
         * this concrete type can set it.
         */
        ListingModelBuilder setListingId(long listingId) {
            this.listingId = listingId;
            return this;
        }

        @Override
        ListingModelBuilder setItemId(long itemId) {
            this.itemId = itemId;
            return this;
        }

        @Override
        ListingModelBuilder setTitle(String title) {
            // Null is rejected at once, so a bad call fails where it is made rather than later in
            // build.
            if (title == null) {
                throw new NullPointerException("Null title");
            }
            this.title = title;
            return this;
        }

        @Override
        ListingModelBuilder setStoreName(String storeName) {
            if (storeName == null) {
                throw new NullPointerException("Null storeName");
            }
            this.storeName = storeName;
            return this;
        }

        /**
         * No null check here: image URL, distance, promo and price are optional, and build does
         * not require them.
         */
        @Override
        ListingModelBuilder setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        @Override
        ListingModelBuilder setDistance(Float distance) {
            this.distance = distance;
            return this;
        }

        @Override
        ListingModelBuilder setUpdatedDate(DateTime updatedDate) {
            if (updatedDate == null) {
                throw new NullPointerException("Null updatedDate");
            }
            this.updatedDate = updatedDate;
            return this;
        }

        @Override
        ListingModelBuilder setLocation(LatLng location) {
            if (location == null) {
                throw new NullPointerException("Null location");
            }
            this.location = location;
            return this;
        }

        /**
         * Boxing the boolean marks selected as set; build reports selected as missing until this
         * is called.
         */
        @Override
        ListingModelBuilder setSelected(boolean selected) {
            this.selected = selected;
            return this;
        }

        @Override
        ListingModelBuilder setPromo(String promo) {
            this.promo = promo;
            return this;
        }

        @Override
        ListingModelBuilder setPriceReduced(boolean priceReduced) {
            this.priceReduced = priceReduced;
            return this;
        }

        @Override
        ListingModelBuilder setPrice(String price) {
            this.price = price;
            return this;
        }

        @Override
        ListingModelBuilder setNumOfStores(int numOfStores) {
            this.numOfStores = numOfStores;
            return this;
        }

        @Override
        ListingModelBuilder setWalkingTime(int walkingTime) {
            this.walkingTime = walkingTime;
            return this;
        }

        @Override
        ListingModel build() {
            // Lists every unset required field in check order, e.g. a builder given only a listing
            // id and item id reports "Missing required properties: title storeName updatedDate
            // location selected priceReduced numOfStores walkingTime".
            String missing = "";
            if (this.listingId == null) {
                missing += " listingId";
            }
            if (this.itemId == null) {
                missing += " itemId";
            }
            if (this.title == null) {
                missing += " title";
            }
            if (this.storeName == null) {
                missing += " storeName";
            }
            if (this.updatedDate == null) {
                missing += " updatedDate";
            }
            if (this.location == null) {
                missing += " location";
            }
            if (this.selected == null) {
                missing += " selected";
            }
            if (this.priceReduced == null) {
                missing += " priceReduced";
            }
            if (this.numOfStores == null) {
                missing += " numOfStores";
            }
            if (this.walkingTime == null) {
                missing += " walkingTime";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Returns an ItemDetail built from the fourteen values; each boxed primitive was
            // checked non-null above, so unboxing them here cannot throw, and the optional fields
            // pass through as they are.
            return new ItemDetail(
                    this.listingId,
                    this.itemId,
                    this.title,
                    this.storeName,
                    this.imageUrl,
                    this.distance,
                    this.updatedDate,
                    this.location,
                    this.selected,
                    this.promo,
                    this.priceReduced,
                    this.price,
                    this.numOfStores,
                    this.walkingTime);
        }
    }
}
