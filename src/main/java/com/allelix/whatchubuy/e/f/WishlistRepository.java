/*
 * Wraps SelectedGroups to read and save a list of integer ids, with each returned Rx stream
 * subscribed on the io scheduler. hasFavorites reports whether the list that was read is
 * non-empty.
 */
package com.allelix.whatchubuy.e.f;

import com.allelix.whatchubuy.storage.SelectedGroups;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Single;

import java.util.List;

public class WishlistRepository {

   private final SelectedGroups api;

   WishlistRepository(SelectedGroups api) {
      this.api = api;
   }

   public Single<Boolean> hasFavorites() {
      return api.observeSelectedGroups().subscribeOn(Schedulers.io())
         .map((List<Integer> integers) -> !integers.isEmpty());
   }

   public Single<List<Integer>> getFavoriteIds() {
      return api.observeSelectedGroups().subscribeOn(Schedulers.io());
   }

   public io.reactivex.Completable saveFavorites(List<Integer> newFavorites) {
      return api
         .saveSelectedGroups(newFavorites)
         .subscribeOn(Schedulers.io());
   }
}
