package com.allelix.whatchubuy.e.f;

import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.account.UserRepository;

import e.b.i.b_2;

public class PageLoader {

    ApiClient api;
    UserRepository userRepository;
    PageLoader() {
        // Blank injection constructor
    }

    /**
     * Returns nothing, so callers see neither the result nor a failure of removeAt. The user's
     * name is passed as its id.
     */
    public void loadPage(int page) {
        userRepository.getName()
                .b(b_2.b())
                .b(id -> api.removeAt(id, page))
                .c()
                .d();
    }
}
