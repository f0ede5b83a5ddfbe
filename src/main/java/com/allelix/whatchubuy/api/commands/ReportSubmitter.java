/*
 * Sends a report without waiting for it, passing the user name from api, the prize id and the
 * reason to service.sendBuyNow.
 */
package com.allelix.whatchubuy.api.commands;

import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.account.UserRepository;

import timber.log.Timber;

public class ReportSubmitter {
    UserRepository api;
    ApiClient service;

    ReportSubmitter() {
    }

    public void submitReport(long prizeId, String reason) {
        // The work is subscribed on an io thread. Failures are logged with Timber and converted to
        // completion, so the caller gets no outcome either way.
        api.getNameOrEmpty()
                .flatMapCompletable(name -> service.sendBuyNow(name, prizeId, reason))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnError(Timber::e)
                .onErrorComplete()
                .subscribe();
    }
}
