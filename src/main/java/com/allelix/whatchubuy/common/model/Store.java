/*
 * from and fromList map the API's store objects into this row model, keeping list order. equals
 * compares all six fields, while hashCode uses only id, name and address. Because that is a subset
 * of the fields equals compares, equal stores always hash equal. writeToParcel and CREATOR must
 * keep the same field order.
 */
package com.allelix.whatchubuy.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.allelix.whatchubuy.common.models.NotificationItem;

import java.util.ArrayList;
import java.util.List;

/**
 * A store as the hunter submission shows it: a row of the nearby store list and a fragment
 * argument (Parcelable). Built from the stores the API returns; the place id is the store's
 * external id.
 */
public class Store implements NotificationItem, Parcelable {

    private final long id;
    private final String externalId;
    private final String name;
    private final String address;
    private final String contactInfo;
    private final int distance;

    public Store(long id, String externalId, String name, String address, String contactInfo, int distance) {
        this.id = id;
        this.externalId = externalId;
        this.name = name;
        this.address = address;
        this.contactInfo = contactInfo;
        this.distance = distance;
    }

    public static Store from(com.allelix.whatchubuy.image2.Store store) {
        // Arguments follow the constructor order: id, place id as externalId, name, address,
        // contact info, distance.
        return new Store(store.getId(), store.getPlaceId(), store.getName(), store.getAddress(),
                store.getContactInfo(), store.getDistance());
    }

    public static List<Store> fromList(List<com.allelix.whatchubuy.image2.Store> stores) {
        List<Store> result = new ArrayList<>(stores.size());
        for (com.allelix.whatchubuy.image2.Store store : stores) {
            result.add(from(store));
        }
        return result;
    }

    public long getId() {
        return id;
    }

    public String getExternalId() {
        return externalId;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getContactInfo() {
        return contactInfo;
    }

    /** Distance from the user in meters. */
    public int getDistance() {
        return distance;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Store)) return false;
        Store that = (Store) o;
        // Distance takes part in equality. The same store reported at 120 m and then 300 m is
        // unequal, so a list diff treats the row as changed.
        return id == that.id && distance == that.distance
                && eq(externalId, that.externalId) && eq(name, that.name)
                && eq(address, that.address) && eq(contactInfo, that.contactInfo);
    }

    private static boolean eq(Object a, Object b) {
        // Null-safe equality: two nulls are equal, and null never equals a value.
        return a == null ? b == null : a.equals(b);
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits by XORing its high and low halves; id 1 gives 1. Stores
        // that differ only in distance, external id or contact info get the same hash.
        int h = (int) (id ^ (id >>> 32));
        h = 31 * h + (name == null ? 0 : name.hashCode());
        h = 31 * h + (address == null ? 0 : address.hashCode());
        return h;
    }

    @Override
    public String toString() {
        return "Store{id=" + id + ", name=" + name + ", address=" + address + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is id, externalId, name, address, contactInfo, distance; CREATOR reads back
        // in exactly this order.
        dest.writeLong(id);
        dest.writeString(externalId);
        dest.writeString(name);
        dest.writeString(address);
        dest.writeString(contactInfo);
        dest.writeInt(distance);
    }

    public static final Creator<Store> CREATOR = new Creator<Store>() {
        @Override
        public Store createFromParcel(Parcel in) {
            // Arguments are evaluated left to right, so the four readString calls fill externalId,
            // name, address and contactInfo in write order.
            return new Store(in.readLong(), in.readString(), in.readString(), in.readString(),
                    in.readString(), in.readInt());
        }

        @Override
        public Store[] newArray(int size) {
            // The array comes back with every slot null.
            return new Store[size];
        }
    };
}
