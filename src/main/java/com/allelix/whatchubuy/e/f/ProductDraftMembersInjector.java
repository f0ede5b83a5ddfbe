package com.allelix.whatchubuy.e.f;

import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.account.UserRepository;

import d.MembersInjector;

/**
 * Writes ProductDraft's service and store fields directly, so both must stay non-private.
 */
public final class ProductDraftMembersInjector implements MembersInjector<ProductDraft> {
   public static void injectService(ProductDraft instance, UserRepository service) {
      instance.service = service;
   }

   public static void injectStore(ProductDraft instance, ApiClient store) {
      instance.store = store;
   }
}
