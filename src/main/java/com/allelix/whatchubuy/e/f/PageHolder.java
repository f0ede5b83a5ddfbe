/*
 * Holds an ApiClient and a UserRepository in package-private fields that PageHolderMembersInjector
 * fills; it has no methods.
 */
package com.allelix.whatchubuy.e.f;

import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.account.UserRepository;

public class PageHolder {

    ApiClient api;
    UserRepository userRepository;

    PageHolder() {
        // Blank injection constructor
    }
}
