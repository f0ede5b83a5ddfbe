/*
 * Stores a list of integer group IDs as a JSON array in selected_groups.json and reads it back.
 * Save, observe and clear are each wrapped in RxJava, so the file work runs only on subscribe.
 */
package com.allelix.whatchubuy.storage;

import android.content.Context;

import com.google.gson.Gson;
import com.allelix.whatchubuy.io.FileUtils;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class SelectedGroups {

    private final Context context;
    private final Gson gson;

    SelectedGroups(Context context) {
        this.context = context.getApplicationContext();
        this.gson = new Gson();
    }

    private File getSelectedGroupsFile() {
        return new File(context.getFilesDir(), "selected_groups.json");
    }

    public Single<List<Integer>> observeSelectedGroups() {
        return Single.fromCallable(() -> {
            File file = getSelectedGroupsFile();
            if (!file.exists()) {
                // With no file yet there are no groups, so an empty list is emitted rather than an
                // error.
                return Collections.emptyList();
            }
            return Arrays.asList(gson.fromJson(FileUtils.readFile(file), Integer[].class));
        });
    }

    public Completable saveSelectedGroups(List<Integer> selectedGroups) {
        return Completable.fromAction(() -> {
            // Converted to an Integer array so Gson writes a plain JSON array that
            // observeSelectedGroups can read back as Integer[].
            Integer[] array = selectedGroups.toArray(new Integer[0]);
            FileUtils.writeFile(getSelectedGroupsFile(), gson.toJson(array));
        });
    }

    public Completable clearSelectedGroups() {
        return Completable.fromAction(() -> {
            getSelectedGroupsFile().delete();
        });
    }
}
