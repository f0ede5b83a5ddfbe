package com.allelix.whatchubuy.e.f;

import com.allelix.whatchubuy.data.storage.AppPreferences;
import com.allelix.whatchubuy.image2.DateTime;

import e.b.i.b_2;
import e.b.s;

public class CounterController {

    private final AppPreferences repository;

    public CounterController(AppPreferences repository) {
        this.repository = repository;
    }

    /**
     * Zero is treated as unset and gives the current time. Other values go to fromMillis, so 1000
     * gives fromMillis(1000).
     */
    s<DateTime> observeFirst() {
        return repository
                .observeWinnerSince()
                .b(b_2.b())
                .e(time -> {
                    if (time == 0) {
                        return DateTime.now();
                    } else {
                        return DateTime.fromMillis(time);
                    }
                });
    }

    /**
     * Increments only while the value is below 1, which caps the hunter guide count at 1: 0
     * becomes 1, and 1 stays 1. isSecondEmpty reads this count.
     */
    public void addFirst() {
        repository
                .observeHunterGuideShownCount()
                .b(b_2.b())
                .d(next -> {
                    if (next >= 1) {
                        return;
                    }
                    repository.setHunterGuideShownCount(next + 1);
                });
    }

    /**
     * Same cap on the seeker guide count, which isThirdEmpty reads.
     */
    public void addThird() {
        repository
                .observeSeekerGuideShownCount()
                .b(b_2.b())
                .d(next -> {
                    if (next >= 1) {
                        return;
                    }
                    repository.setSeekerGuideShownCount(next + 1);
                });
    }

    public s<Boolean> isFirstEmpty() {
        return repository
                .observeHelpFindItemCount()
                .b(b_2.b())
                .e(next -> next < 1);
    }

    public s<Boolean> isSecondEmpty() {
        return repository
                .observeHunterGuideShownCount()
                .b(b_2.b())
                .e(next -> next < 1);
    }

    public s<Boolean> isThirdEmpty() {
        return repository
                .observeSeekerGuideShownCount()
                .b(b_2.b())
                .e(next -> next < 1);
    }

    /**
     * Only dismisses the location-permission explanation and leaves the three counts unchanged.
     */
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
     * Writes the current time as the value that observeFirst reads back through fromMillis.
     */
    void markLastSeen() {
        long now = DateTime.now().toCalendar().getTime().getTime();
        repository.setWinnerSince(now);
    }

    /**
     * Same cap on the help-find-item count, which isFirstEmpty reads.
     */
    public void addSecond() {
        repository
                .observeHelpFindItemCount()
                .b(b_2.b())
                .d(next -> {
                    if (next >= 1) {
                        return;
                    }
                    repository.setHelpFindItemCount(next + 1);
                });
    }

    public s<Boolean> observeReady() {
        return repository.observeExplainLocationPermission().b(b_2.b());
    }

    public s<Integer> defaultLimit() {
        return s.a(30);
    }
}
