package com.allelix.whatchubuy.e.f;

import com.allelix.whatchubuy.storage.SelectedGroups;

import e.b.i.b_2;
import e.b.s;

import java.util.List;

public class WishlistRepository {

   private final SelectedGroups api;

   WishlistRepository(SelectedGroups api) {
      this.api = api;
   }

   /**
    * An empty id list maps to false and any non-empty list to true; the ids themselves are not
    * read.
    */
   public s<Boolean> hasFavorites() {
      return api.observeSelectedGroups().b(b_2.b())
         .e((List<Integer> integers) -> !integers.isEmpty());
   }

   public s<List<Integer>> getFavoriteIds() {
      return api.observeSelectedGroups().b(b_2.b());
   }

   /**
    * The list is passed on as given; empty or repeated ids are not filtered here.
    */
   public e.b.b_2 saveFavorites(List<Integer> newFavorites) {
      return api
         .saveSelectedGroups(newFavorites)
         .b(b_2.b());
   }
}
