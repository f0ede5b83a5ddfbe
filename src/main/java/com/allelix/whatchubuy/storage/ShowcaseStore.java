/*
 * Records in the SHOWCASE_PREFERENCES file whether the main showcase has been shown.
 * markShowcaseShown writes true with apply(), and the Single reads the flag, which defaults to
 * false until it is marked.
 */
package com.allelix.whatchubuy.storage;

import android.content.Context;
import android.content.SharedPreferences;

import io.reactivex.Single;

public class ShowcaseStore {

    private final Context context;

    ShowcaseStore(Context context) {
        this.context = context;
    }

    private SharedPreferences getPreferences() {
        return context.getSharedPreferences("SHOWCASE_PREFERENCES", Context.MODE_PRIVATE);
    }

    public void markShowcaseShown() {
        getPreferences().edit()
                .putBoolean("MAIN_SHOWCASE_SHOWN", true)
                .apply();
    }

    public Single<Boolean> observeShowcaseShown() {
        return Single.fromCallable(() -> getPreferences().getBoolean("MAIN_SHOWCASE_SHOWN", false));
    }

}
