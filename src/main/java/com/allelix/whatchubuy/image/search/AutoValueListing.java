/*
 * Holds the thirteen values of one listing in final fields, with getters, value-based equals and
 * hashCode, and a readable toString. The nested builder collects values one at a time in boxed
 * fields, so a field that is still null was never set. Its build method checks the required fields
 * before passing them all to ParcelableListing. Listing.create drives that builder by calling
 * every setter and then build. The class stays abstract because it does not implement the
 * Parcelable methods that Listing inherits, so a concrete subclass must supply them.
 */
package com.allelix.whatchubuy.image.search;

import com.google.android.gms.maps.model.LatLng;
import com.allelix.whatchubuy.image2.DateTime;

abstract class AutoValueListing extends Listing {

    /**
     * Returned by getId and printed as id in toString, so the property name differs from the field
     * name.
     */
    private final long listingId;
    private final long itemId;
    private final String title;
    private final String storeName;
    private final String imageUrl;
    /**
     * Boxed so it may be null; equals and hashCode handle that null case explicitly, unlike the
     * required reference fields.
     */
    private final Float distance;
    private final DateTime updatedDate;
    private final LatLng location;
    private final String promo;
    private final boolean priceReduced;
    private final String price;
    private final int numOfStores;
    private final int walkingTime;

    /**
     * Package-private, so only code in this package can call it through a subclass. Rejects a null
     * title, storeName, updatedDate or location with a NullPointerException that names the field.
     * imageUrl, distance, promo and price may be null. The checks repeat the builder's, so a
     * subclass constructed directly keeps the same rules.
     */
    AutoValueListing(
        long listingId,
        long itemId,
        String title,
        String storeName,
        String imageUrl,
        Float distance,
        DateTime updatedDate,
        LatLng location,
        String promo,
        boolean priceReduced,
        String price,
        int numOfStores,
        int walkingTime) {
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
        // Optional values are stored exactly as given, null included.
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
        this.promo = promo;
        this.priceReduced = priceReduced;
        this.price = price;
        this.numOfStores = numOfStores;
        this.walkingTime = walkingTime;
    }

    @Override
    public long getId() {
        return listingId;
    }

    @Override
    public long getItemId () {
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

    /**
     * Labels the output Listing and the first field id, matching the getter names rather than the
     * field names. Null optional fields print as the text null.
     */
    @Override
    public String toString() {
        return "Listing{"
                + "id=" + listingId
                + ", itemId=" + itemId
                + ", title=" + title
                + ", storeName=" + storeName
                + ", imageUrl=" + imageUrl
                + ", distance=" + distance
                + ", updatedDate=" + updatedDate
                + ", location=" + location
                + ", promo=" + promo
                + ", priceReduced=" + priceReduced
                + ", price=" + price
                + ", numOfStores=" + numOfStores
                + ", walkingTime=" + walkingTime
                + "}";
    }

    /**
     * Compares against any Listing through its getters, not only this class, so another Listing
     * implementation holding the same values is equal. Required reference fields call equals
     * directly because the constructor forbids null for them. Optional fields first check for null
     * on both sides. distance is a Float compared with Float.equals, so two NaN distances count as
     * equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Listing) {
            Listing that = (Listing) o;
            return (this.listingId == that.getId())
                    && (this.itemId == that.getItemId())
                    && (this.title.equals(that.getTitle()))
                    && (this.storeName.equals(that.getStoreName()))
                    && ((this.imageUrl == null) ? (that.getImageUrl() == null) : this.imageUrl.equals(that.getImageUrl()))
                    && ((this.distance == null) ? (that.getDistance() == null) : this.distance.equals(that.getDistance()))
                    && (this.updatedDate.equals(that.getUpdatedDate()))
                    && (this.location.equals(that.getLocation()))
                    && ((this.promo == null) ? (that.getPromo() == null) : this.promo.equals(that.getPromo()))
                    && (this.priceReduced == that.isPriceReduced())
                    && ((this.price == null) ? (that.getPrice() == null) : this.price.equals(that.getPrice()))
                    && (this.numOfStores == that.getNumOfStores())
                    && (this.walkingTime == that.getWalkingTime());
        }
        // Reached for null and for any object that is not a Listing.
        return false;
    }

    /**
     * Starts at 1 and multiplies by 1000003 before folding in each field, in the same order equals
     * compares them, so a field's position affects the result. int overflow simply wraps. Each
     * field uses a hash consistent with the test equals applies to it, so equal listings get equal
     * codes. Null optional fields contribute 0.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // Folds the long's upper 32 bits into its lower ones, as Long.hashCode does. For example,
        // 4294967297 (high half 1, low half 1) folds to 0, and 5 stays 5.
        h ^= (int) ((this.listingId >>> 32) ^ this.listingId);
        h *= 1000003;
        h ^= (int) ((this.itemId >>> 32) ^ this.itemId);
        h *= 1000003;
        h ^= this.title.hashCode();
        h *= 1000003;
        h ^= this.storeName.hashCode();
        h *= 1000003;
        h ^= (imageUrl == null) ? 0 : this.imageUrl.hashCode();
        h *= 1000003;
        h ^= (distance == null) ? 0 : this.distance.hashCode();
        h *= 1000003;
        h ^= this.updatedDate.hashCode();
        h *= 1000003;
        h ^= this.location.hashCode();
        h *= 1000003;
        h ^= (promo == null) ? 0 : this.promo.hashCode();
        h *= 1000003;
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
        h ^= priceReduced ? 1231 : 1237;
        h *= 1000003;
        h ^= (price == null) ? 0 : this.price.hashCode();
        h *= 1000003;
        // int fields are XORed in unchanged.
        h ^= this.numOfStores;
        h *= 1000003;
        h ^= this.walkingTime;
        return h;
    }

    /**
     * Collects values through setters that each return this, so calls can be chained. The boxed
     * field types let build tell an unset primitive apart from one explicitly set to 0 or false.
     */
    static final class AutoValueListingBuilder extends ListingBuilder {

        private Long listingId;
        private Long itemId;
        private String title;
        private String storeName;
        private String imageUrl;
        private Float distance;
        private DateTime updatedDate;
        private LatLng location;
        private String promo;
        private Boolean priceReduced;
        private String price;
        private Integer numOfStores;
        private Integer walkingTime;

        ListingBuilder setId(long id) {
            this.listingId = id;
            return this;
        }

        @Override
        ListingBuilder setItemId(long itemId) {
            this.itemId = itemId;
            return this;
        }

        @Override
        ListingBuilder setTitle(String title) {
            // A null title fails here at once with a NullPointerException, rather than later in
            // build. storeName, updatedDate and location follow the same rule in their setters.
            if (title == null) {
                throw new NullPointerException("Null title");
            }
            this.title = title;
            return this;
        }

        @Override
        ListingBuilder setStoreName(String storeName) {
            if (storeName == null) {
                throw new NullPointerException("Null storeName");
            }
            this.storeName = storeName;
            return this;
        }

        @Override
        ListingBuilder setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        @Override
        ListingBuilder setDistance(Float distance) {
            this.distance = distance;
            return this;
        }

        @Override
        ListingBuilder setUpdatedDate(DateTime updatedDate) {
            if (updatedDate == null) {
                throw new NullPointerException("Null updatedDate");
            }
            this.updatedDate = updatedDate;
            return this;
        }

        @Override
        ListingBuilder setLocation(LatLng location) {
            if (location == null) {
                throw new NullPointerException("Null location");
            }
            this.location = location;
            return this;
        }

        @Override
        ListingBuilder setPromo(String promo) {
            this.promo = promo;
            return this;
        }

        @Override
        ListingBuilder setPriceReduced(
                boolean priceReduced) {
            // Autoboxed to Boolean, which makes the field non-null and satisfies the check in
            // build even when the value is false.
            this.priceReduced = priceReduced;
            return this;
        }

        @Override
        ListingBuilder setPrice(String price) {
            this.price = price;
            return this;
        }

        @Override
        ListingBuilder setNumOfStores(int numOfStores) {
            this.numOfStores = numOfStores;
            return this;
        }

        @Override
        ListingBuilder setWalkingTime(int walkingTime) {
            this.walkingTime = walkingTime;
            return this;
        }

        @Override
        Listing build() {
            // Appends a space and the name of each unset required field, so a builder missing id
            // and title throws Missing required properties: id title. imageUrl, distance, promo
            // and price are not checked and may remain null.
            String missing = "";
            if (this.listingId == null) {
                missing += " id";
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
            if (this.priceReduced == null) {
                missing += " priceReduced";
            }
            if (this.numOfStores == null) {
                missing += " numOfStores";
            }
            if (this.walkingTime == null) {
                missing += " walkingTime";
            }
            // Any missing field aborts the whole build, so no listing is made from a partial set
            // of values.
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // The concrete, parcelable subclass of this abstract value class
            return new ParcelableListing(
                    this.listingId,
                    this.itemId,
                    this.title,
                    this.storeName,
                    this.imageUrl,
                    this.distance,
                    this.updatedDate,
                    this.location,
                    this.promo,
                    this.priceReduced,
                    this.price,
                    this.numOfStores,
                    this.walkingTime);
        }

    }

}
