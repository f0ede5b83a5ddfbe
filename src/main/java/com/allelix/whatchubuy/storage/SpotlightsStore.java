/*
 * Keeps spotlight Suggestion objects as a JSON array in spotlights.json. Saving replaces the whole
 * file and observing reads it back, both wrapped in RxJava so the file work runs on subscribe.
 */
package com.allelix.whatchubuy.storage;

import android.content.Context;

import com.google.gson.Gson;
import com.allelix.whatchubuy.api.suggestion.Suggestion;
import com.allelix.whatchubuy.io.FileUtils;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SpotlightsStore {

    private final Context context;
    private final Gson gson;

    SpotlightsStore(Context context) {
        this.context = context;
        this.gson = new Gson();
    }

    private List<Suggestion> readSpotlights() throws IOException {
        File file = getSpotlightsFile();
        if (!file.exists()) {
            // A missing file yields an empty list, so observers get no spotlights rather than an
            // error before the first save.
            return new ArrayList<>();
        }
        // The returned list is fixed size and backed by the decoded array, so callers cannot add
        // or remove entries.
        return Arrays.asList(gson.fromJson(FileUtils.readFile(file), Suggestion[].class));
    }

    public Single<List<Suggestion>> observeSpotlights() {
        return Single.fromCallable(() -> {
            return readSpotlights();
        });
    }

    public Completable saveSpotlights(List<Suggestion> spotlights) {
        return Completable.fromAction(() -> {
            Suggestion[] array = spotlights.toArray(new Suggestion[0]);
            FileUtils.writeFile(getSpotlightsFile(), gson.toJson(array));
        });
    }

    private File getSpotlightsFile() {
        return new File(context.getFilesDir(), "spotlights.json");
    }
}
