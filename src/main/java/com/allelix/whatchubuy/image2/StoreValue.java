/*
 * Concrete Store holding six final fields, with equality, hashing and toString across all of them.
 * The private constructor is reached only through the nested builder. The builder keeps id and
 * distance boxed so it can tell an unset value from zero, and build refuses to create a store
 * until id, name, address and distance are set. placeId and contactInfo are optional and may be
 * null.
 */
package com.allelix.whatchubuy.image2;

final class StoreValue extends Store {

    private final long id;
    private final String placeId;
    private final String name;

    private final String address;

    private final String contactInfo;
    private final int distance;

    /**
     * Takes the values as given; name and address are non-null only because the builder checks
     * them.
     */
    private StoreValue(
            long id,
            String placeId,
            String name,
            String address,
            String contactInfo,
            int distance) {
        this.id = id;
        this.placeId = placeId;
        this.name = name;
        this.address = address;
        this.contactInfo = contactInfo;
        this.distance = distance;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public String getPlaceId() {
        return placeId;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getAddress() {
        return address;
    }

    @Override
    public String getContactInfo() {
        return contactInfo;
    }

    @Override
    public int getDistance() {
        return distance;
    }

    @Override
    public String toString() {
        return "Store{"
                + "id=" + id + ", "
                + "placeId=" + placeId + ", "
                + "name=" + name + ", "
                + "address=" + address + ", "
                + "contactInfo=" + contactInfo + ", "
                + "distance=" + distance
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches any Store through its getters. placeId and contactInfo are compared null-safely,
        // while name and address are dereferenced directly because the builder never stores null
        // for them.
        if (o instanceof Store) {
            Store that = (Store) o;
            return (this.id == that.getId())
                    && ((this.placeId == null) ? (that.getPlaceId() == null) : this.placeId.equals(that.getPlaceId()))
                    && this.name.equals(that.getName())
                    && this.address.equals(that.getAddress())
                    && ((this.contactInfo == null) ? (that.getContactInfo() == null) : this.contactInfo.equals(that.getContactInfo()))
                    && (this.distance == that.getDistance());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // Folds the 64-bit id into an int by xoring its high and low halves; id 0x100000002 gives
        // 1 ^ 2 = 3.
        h ^= (int) ((id >>> 32) ^ id);
        h *= 1000003;
        // A null optional field adds 0, in line with equals treating two nulls as equal, so equal
        // stores get equal hashes.
        h ^= (placeId == null) ? 0 : placeId.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= address.hashCode();
        h *= 1000003;
        h ^= (contactInfo == null) ? 0 : contactInfo.hashCode();
        h *= 1000003;
        h ^= distance;
        return h;
    }

    static final class StoreValueBuilder extends StoreBuilder {
        /**
         * Boxed so that null means not set; a primitive 0 could not be told apart from an explicit
         * 0.
         */
        private Long id;
        private String placeId;
        private String name;
        private String address;
        private String contactInfo;
        private Integer distance;
        StoreBuilder setId(long id) {
            this.id = id;
            return this;
        }
        @Override
        StoreBuilder setPlaceId(String placeId) {
            this.placeId = placeId;
            return this;
        }
        @Override
        StoreBuilder setName(String name) {
            if (name == null) {
                throw new NullPointerException("Null name");
            }
            this.name = name;
            return this;
        }
        @Override
        StoreBuilder setAddress(String address) {
            if (address == null) {
                throw new NullPointerException("Null address");
            }
            this.address = address;
            return this;
        }
        @Override
        StoreBuilder setContactInfo(String contactInfo) {
            this.contactInfo = contactInfo;
            return this;
        }
        @Override
        StoreBuilder setDistance(int distance) {
            this.distance = distance;
            return this;
        }
        @Override
        Store build() {
            // Gathers every missing required field before failing; calling only setName gives
            // "Missing required properties: id address distance".
            String missing = "";
            if (this.id == null) {
                missing += " id";
            }
            if (this.name == null) {
                missing += " name";
            }
            if (this.address == null) {
                missing += " address";
            }
            if (this.distance == null) {
                missing += " distance";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // id and distance unbox without error because the checks above already rejected null.
            return new StoreValue(
                    this.id,
                    this.placeId,
                    this.name,
                    this.address,
                    this.contactInfo,
                    this.distance);
        }
    }

}
