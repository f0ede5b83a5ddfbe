/*
 * Store record with an id, place id, name, address, contact info string and distance. The static
 * factory goes through StoreValue's builder, so name and address must be non-null while place id
 * and contact info may stay null.
 */
package com.allelix.whatchubuy.image2;

public abstract class Store {

    public static Store create(
            long id,
            String placeId,
            String name,
            String address,
            String contactInfo,
            int distance) {
        // A null name or address throws NullPointerException from its setter before build runs.
        final StoreValue.StoreValueBuilder builder = new StoreValue.StoreValueBuilder();
        builder.setId(id);
        builder.setPlaceId(placeId);
        builder.setName(name);
        builder.setAddress(address);
        builder.setContactInfo(contactInfo);
        builder.setDistance(distance);
        return builder.build();
    }

    public abstract String getAddress();

    public abstract String getContactInfo();

    public abstract int getDistance();

    public abstract long getId();

    public abstract String getName();

    public abstract String getPlaceId();

    abstract static class StoreBuilder {

        abstract Store build();

        abstract StoreBuilder setName(String name);

        abstract StoreBuilder setAddress(String address);

        abstract StoreBuilder setContactInfo(String contactInfo);

        abstract StoreBuilder setDistance(int distance);

        abstract StoreBuilder setPlaceId(String placeId);
    }

}
