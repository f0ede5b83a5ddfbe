/*
 * Reads and writes three counters, a boolean flag and a timestamp in AllelixPreferences, and wraps
 * each read in a Single subscribed on the io scheduler. The add methods read a counter and write
 * it back raised by one only while it is below 1. Through them a counter can only move from 0 to
 * 1. The use methods write 1 directly, and the is methods report a counter as empty while it is
 * below 1. markLastSeen stores the current time, which observeFirst later reads back.
 */
package com.allelix.whatchubuy.e.f;

import com.allelix.whatchubuy.storage.AllelixPreferences;
import com.allelix.whatchubuy.image2.DateTime;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Single;

public class CounterController {

    private final AllelixPreferences repository;

    public CounterController(AllelixPreferences repository) {
        this.repository = repository;
    }

    Single<DateTime> observeFirst() {
        return repository
                .observeWinnerSince()
                .subscribeOn(Schedulers.io())
                .map(time -> {
                    // A stored 0 is treated as unset and replaced by the current time, rather than
                    // read as the epoch; any other value is turned back into a DateTime.
                    if (time == 0) {
                        return DateTime.now();
                    } else {
                        return DateTime.fromMillis(time);
                    }
                });
    }

    /**
     * This is fire-and-forget: the read runs on io and the write happens in the callback, so the
     * new value may not be stored yet when the method returns. Example: a stored 0 writes 1, and a
     * stored 1 or more writes nothing.
     */
    public void addFirst() {
        repository
                .observeHunterGuideShownCount()
                .subscribeOn(Schedulers.io())
                .subscribe(next -> {
                    if (next >= 1) {
                        return;
                    }
                    repository.setHunterGuideShownCount(next + 1);
                });
    }

    public void addThird() {
        repository
                .observeSeekerGuideShownCount()
                .subscribeOn(Schedulers.io())
                .subscribe(next -> {
                    if (next >= 1) {
                        return;
                    }
                    repository.setSeekerGuideShownCount(next + 1);
                });
    }

    /**
     * The counter each check reads: isFirstEmpty reads the help-find-item count, isSecondEmpty the
     * hunter-guide count and isThirdEmpty the seeker-guide count. They pair with addSecond,
     * addFirst and addThird by counter, not by the number in their names.
     */
    public Single<Boolean> isFirstEmpty() {
        return repository
                .observeHelpFindItemCount()
                .subscribeOn(Schedulers.io())
                .map(next -> next < 1);
    }

    public Single<Boolean> isSecondEmpty() {
        return repository
                .observeHunterGuideShownCount()
                .subscribeOn(Schedulers.io())
                .map(next -> next < 1);
    }

    public Single<Boolean> isThirdEmpty() {
        return repository
                .observeSeekerGuideShownCount()
                .subscribeOn(Schedulers.io())
                .map(next -> next < 1);
    }

    public void resetAll() {
        repository.dismissExplainLocationPermission();
    }

    public void useFirst() {
        repository.setHunterGuideShownCount(1);
    }

    public void useSecond() {
        repository.setSeekerGuideShownCount(1);
    }

    /**
     * The stored value is epoch milliseconds, the same form that observeFirst passes to
     * DateTime.fromMillis; SessionPresenter calls this after each search.
     */
    void markLastSeen() {
        long now = DateTime.now().toCalendar().getTime().getTime();
        repository.setWinnerSince(now);
    }

    public void addSecond() {
        repository
                .observeHelpFindItemCount()
                .subscribeOn(Schedulers.io())
                .subscribe(next -> {
                    if (next >= 1) {
                        return;
                    }
                    repository.setHelpFindItemCount(next + 1);
                });
    }

    public Single<Boolean> observeReady() {
        return repository.observeExplainLocationPermission().subscribeOn(Schedulers.io());
    }

    /**
     * Returns the constant 30 wrapped in a Single; no preference is read.
     */
    public Single<Integer> defaultLimit() {
        return Single.just(30);
    }
}
