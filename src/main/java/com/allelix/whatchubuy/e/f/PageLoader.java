/*
 * Holds injected api and userRepository fields and uses them to make one fire-and-forget request
 * per page.
 */
package com.allelix.whatchubuy.e.f;

import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.account.UserRepository;

import io.reactivex.schedulers.Schedulers;

public class PageLoader {

    ApiClient api;
    UserRepository userRepository;
    PageLoader() {
        // Blank injection constructor
    }

    /**
     * Looks up the user name, then passes it with the page to removeAt on io and drops any error.
     * Nothing is returned, so callers cannot observe success or failure.
     */
    public void loadPage(int page) {
        userRepository.getName()
                .subscribeOn(Schedulers.io())
                .flatMapCompletable(id -> api.removeAt(id, page))
                .onErrorComplete()
                .subscribe();
    }
}
