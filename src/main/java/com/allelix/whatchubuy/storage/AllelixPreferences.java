/*
 * Wraps the private SharedPreferences file ALLELIX_PREFERENCES, which holds guide and help
 * counters, a winner timestamp and a location permission flag. Setters write through apply(),
 * which updates the in-memory values at once and saves to disk in the background. Each observe
 * method returns a Single that reads the value when subscribed, not when created. clear() removes
 * every key, after which each read returns its default.
 */
package com.allelix.whatchubuy.storage;

import android.content.Context;
import android.content.SharedPreferences;

import io.reactivex.Single;

public class AllelixPreferences {

    private final Context context;

    public AllelixPreferences(Context context) {
        // Keeps the application context rather than the one passed in, so a held instance does not
        // keep an Activity alive.
        this.context = context.getApplicationContext();
    }

    private SharedPreferences getPreferences() {
        return context.getSharedPreferences("ALLELIX_PREFERENCES", Context.MODE_PRIVATE);
    }

    public void setHelpFindItemCount(int count) {
        getPreferences().edit()
                .putInt("HELP_FIND_ITEM_COUNT", count)
                .apply();
    }

    public Single<Integer> observeHelpFindItemCount() {
        // Returns 0 when the key was never set or after clear().
        return Single.fromCallable(() -> getPreferences().getInt("HELP_FIND_ITEM_COUNT", 0));
    }

    public Single<Integer> observeHunterGuideShownCount() {
        return Single.fromCallable(() -> getPreferences().getInt("HUNTER_GUIDE_SHOWN_COUNT", 0));
    }

    public Single<Integer> observeSeekerGuideShownCount() {
        return Single.fromCallable(() -> getPreferences().getInt("SEEKER_GUIDE_SHOWN_COUNT", 0));
    }

    public Single<Long> observeWinnerSince() {
        return Single.fromCallable(() -> getPreferences().getLong("WINNER_SINCE", 0L));
    }

    public Single<Boolean> observeExplainLocationPermission() {
        // Defaults to true, so the explanation is requested until
        // dismissExplainLocationPermission() stores false.
        return Single.fromCallable(() -> getPreferences().getBoolean("EXPLAIN_LOCATION_PERMISSION", true));
    }

    public void dismissExplainLocationPermission() {
        getPreferences().edit()
                .putBoolean("EXPLAIN_LOCATION_PERMISSION", false)
                .apply();
    }

    public void setHunterGuideShownCount(int i) {
        getPreferences().edit()
                .putInt("HUNTER_GUIDE_SHOWN_COUNT", i)
                .apply();
    }

    public void setSeekerGuideShownCount(int i) {
        getPreferences().edit()
                .putInt("SEEKER_GUIDE_SHOWN_COUNT", i)
                .apply();
    }

    public void setWinnerSince(long currentTime) {
        getPreferences().edit()
                .putLong("WINNER_SINCE", currentTime)
                .apply();
    }

    public void clear() {
        getPreferences().edit()
                .clear()
                .apply();
    }
}
