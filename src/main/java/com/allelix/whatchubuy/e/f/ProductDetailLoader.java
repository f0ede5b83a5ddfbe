package com.allelix.whatchubuy.e.f;

import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.convert.DetailMapper2;
import com.allelix.whatchubuy.image.store.ItemDetails;

import e.b.i.b_2;
import e.b.s;

public class ProductDetailLoader {
   UserRepository service;
   ApiClient store;
   DetailMapper2 mapper;

   ProductDetailLoader() {
   }

   /**
    * The name (or empty) goes to fetchSummary as auth along with id, and mapper.toItem turns the
    * reply into ItemDetails.
    */
   public s<ItemDetails> loadDetail(final long id) {
      return service.getNameOrEmpty()
         .a((String auth) -> {
            return store.fetchSummary(auth, id);
         })
         .e(item -> mapper.toItem(item)).b(b_2.b());
   }
}
