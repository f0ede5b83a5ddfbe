/*
 * Loads one item by id. The user name from getNameOrEmpty is passed as auth to
 * ApiClient.fetchSummary, and DetailMapper2.toItem maps the reply into ItemDetails. The whole
 * chain is subscribed on the io scheduler.
 */
package com.allelix.whatchubuy.e.f;

import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.convert.DetailMapper2;
import com.allelix.whatchubuy.image.store.ItemDetails;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Single;

public class ProductDetailLoader {
   UserRepository service;
   ApiClient store;
   DetailMapper2 mapper;

   ProductDetailLoader() {
   }

   public Single<ItemDetails> loadDetail(final long id) {
      return service.getNameOrEmpty()
         .flatMap((String auth) -> {
            return store.fetchSummary(auth, id);
         })
         .map(item -> mapper.toItem(item)).subscribeOn(Schedulers.io());
   }
}
