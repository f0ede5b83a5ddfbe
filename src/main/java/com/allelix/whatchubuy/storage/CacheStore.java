/*
 * Saves one ItemMeta as JSON in cache.json under the app's files directory and loads it back. Both
 * steps are wrapped in RxJava, so the file work runs only when subscribed.
 */
package com.allelix.whatchubuy.storage;

import android.content.Context;

import com.google.gson.Gson;
import com.allelix.whatchubuy.api.dto.options.ItemMeta;
import com.allelix.whatchubuy.io.FileUtils;

import io.reactivex.Completable;
import io.reactivex.Maybe;

import java.io.File;

/***********************************************************************************************
 *
 * Reads and writes the cache
 *
 **********************************************************************************************/
public class CacheStore {

    private final Context context;
    private final Gson gson;

    CacheStore(Context context) {
        this.context = context.getApplicationContext();
        this.gson = new Gson();
    }

    public Completable saveCache(ItemMeta meta){
        return Completable.fromAction(() -> {
            // Overwrites the whole file each time, so only the most recently saved ItemMeta is
            // kept.
            FileUtils.writeFile(getCacheFile(), gson.toJson(meta));
        });
    }

    private File getCacheFile(){
        return new File(context.getFilesDir(), "cache.json");
    }

    public Maybe<ItemMeta> loadCache(){
        return Maybe.create(emitter -> {
            File file = getCacheFile();

            // A missing file completes the Maybe empty instead of emitting, so callers can tell no
            // cache apart from a cached value.
            if (!file.exists()) {
                emitter.onComplete();
                return;
            }

            emitter.onSuccess(gson.fromJson(FileUtils.readFile(file), ItemMeta.class));
        });
    }
}
