/*
 * Looks up a product by keyword. The user name from UserRepository.getName is passed as the code,
 * together with the keyword, to ApiClient.fetchByCode, and ProductMapper.toProduct maps the reply
 * into a UserSearch. Subscription to the name starts on the io scheduler.
 */
package com.allelix.whatchubuy.e.f;

import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.convert.ProductMapper;
import com.allelix.whatchubuy.image2.UserSearch;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Single;

public class ItemLookup {
   UserRepository service;
   ApiClient store;
   ProductMapper scheduler;

   ItemLookup() {
   }

   public Single<UserSearch> lookup(final String keyword) {
      return service.getName()
         .subscribeOn(Schedulers.io())
         .flatMap((String code) -> {
            return store.fetchByCode(code, keyword);
         })

         .map(scheduler::toProduct);
   }
}
