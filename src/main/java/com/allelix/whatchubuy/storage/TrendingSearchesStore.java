/*
 * Keeps trending search strings as a JSON array in trending_searches.json. On a read failure the
 * file is deleted and an empty list is returned. A save writes only when the list differs from the
 * stored one, and the file is deleted if that save fails.
 */
package com.allelix.whatchubuy.storage;

import android.content.Context;

import com.google.gson.Gson;
import com.allelix.whatchubuy.io.FileUtils;

import io.reactivex.Maybe;
import io.reactivex.MaybeOnSubscribe;
import io.reactivex.Single;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class TrendingSearchesStore {

    private final Context context;
    private final Gson gson;

    TrendingSearchesStore(Context context) {
        this.context = context.getApplicationContext();
        this.gson = new Gson();
    }

    public Single<List<String>> observeTrendingSearches() {
        return Single.fromCallable(() -> {
            return readTrendingSearches();
        })
                .doOnError(throwable -> {
                    getTrendingSearchesFile().delete();
                })
                .onErrorReturn(throwable -> Collections.emptyList());
    }

    private File getTrendingSearchesFile() {
        return new File(context.getFilesDir(), "trending_searches.json");
    }

    private List<String> readTrendingSearches() throws IOException {
        File file = getTrendingSearchesFile();
        if (!file.exists()) {
            return Collections.emptyList();
        }
        return Arrays.asList(gson.fromJson(FileUtils.readFile(file), String[].class));
    }

    public Maybe<List<String>> saveTrendingSearches(List<String> trendingSearches) {
        return Maybe.create((MaybeOnSubscribe<List<String>>) emitter -> {
            // List.equals compares elements in order, so the same strings in a new order count as
            // a change and are written.
            if (readTrendingSearches().equals(trendingSearches)) {
                emitter.onComplete();
                return;
            }
            FileUtils.writeFile(getTrendingSearchesFile(), gson.toJson(trendingSearches));
            emitter.onSuccess(trendingSearches);
        })
                .doOnError(throwable -> {
                    getTrendingSearchesFile().delete();
                });
    }

}
