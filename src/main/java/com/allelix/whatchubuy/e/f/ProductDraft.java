/*
 * Holds a UserRepository and an ApiClient set by injection, and declares no methods.
 */
package com.allelix.whatchubuy.e.f;

import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.account.UserRepository;

public class ProductDraft {

   UserRepository service;
   ApiClient store;

   ProductDraft(){
   }

}
