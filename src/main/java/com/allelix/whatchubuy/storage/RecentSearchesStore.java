/*
 * Keeps recent search strings, newest first, as a JSON array in recent_searches.json.
 * addRecentSearch reads the list, puts the new entry at the front, trims it when it reaches four
 * entries and writes it back. observe reads the list and clear deletes the file, and each
 * operation runs its file work on subscribe.
 */
package com.allelix.whatchubuy.storage;

import android.content.Context;

import com.google.gson.Gson;
import com.allelix.whatchubuy.io.FileUtils;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/***********************************************************************************************
 *
 * Reads and writes the user's recent searches
 *
 **********************************************************************************************/
public class RecentSearchesStore {

    private final Context context;
    private final Gson gson;

    RecentSearchesStore(Context context) {
        this.context = context.getApplicationContext();
        this.gson = new Gson();
    }


    private File getRecentSearchesFile(){
        return new File(context.getFilesDir(), "recent_searches.json");
    }

    private List<String> readRecentSearches() throws IOException{
        File file = getRecentSearchesFile();
        if (!file.exists()) {
            return new ArrayList<>();
        }
        // Arrays.asList is fixed size, so it is copied into an ArrayList to allow the add and
        // remove done in addRecentSearch.
        List<String> searches = Arrays.asList(gson.fromJson(FileUtils.readFile(file), String[].class));
        return new ArrayList<>(searches);
    }

    public Maybe<List<String>> addRecentSearch(String search) {
        return Maybe.create(emitter -> {
            List<String> searches = readRecentSearches();
            // A search already in the list is neither moved nor rewritten; the Maybe completes
            // empty.
            if (searches.contains(search)) {
                emitter.onComplete();
                return;
            }
            searches.add(0, search);
            // Example: with b, c, d stored, adding a gives a, b, c, d, and removing index 3 leaves
            // a, b, c.
            if(searches.size() == 4) searches.remove(3);
            FileUtils.writeFile(getRecentSearchesFile(), gson.toJson(searches));
            emitter.onSuccess(searches);
        });
    }

    public Single<List<String>> observeRecentSearches() {
        return Single.fromCallable(() -> {
            return readRecentSearches();
        });
    }

    public Completable clearRecentSearches() {
        return Completable.fromAction(() -> {
            getRecentSearchesFile().delete();
        });
    }
}
