/*
 * Static conversion of Place results into Store models, one per place in the same order; fields
 * are copied unchanged with no URL building, and a null list throws NullPointerException.
 */
package com.allelix.whatchubuy.convert;

import com.allelix.whatchubuy.api.place.Place;
import com.allelix.whatchubuy.image2.Store;

import java.util.ArrayList;
import java.util.List;

public final class ItemListMapper {
  public static List<Store> toItems(List<Place> places) {
    List<Store> stores = new ArrayList<>(places.size());
    for (Place place : places) {
      stores.add(
        Store.create(place.getStoreId(), place.getPlaceId(), place.getName(),
        place.getAddress(), place.getContactInfo(), place.getDistance()));
    }
    return stores;
  }
}
