package com.allelix.whatchubuy.storage;

import android.content.Context;

import com.google.gson.Gson;
import com.allelix.whatchubuy.io.FileUtils;

import e.b.b_2;
import e.b.s;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class SelectedGroups {

    private final Context context;
    private final Gson gson;

    SelectedGroups(Context context) {
        // Keeping the application context means this store never holds an Activity.
        this.context = context.getApplicationContext();
        this.gson = new Gson();
    }

    private File getSelectedGroupsFile() {
        return new File(context.getFilesDir(), "selected_groups.json");
    }

    public s<List<Integer>> observeSelectedGroups() {
        return s.b(() -> {
            File file = getSelectedGroupsFile();
            // With no file yet, this reads as an empty list instead of failing.
            if (!file.exists()) {
                return Collections.emptyList();
            }
            // Arrays.asList returns a fixed-size list backed by the parsed array, so callers
            // cannot add to it.
            return Arrays.asList(gson.fromJson(FileUtils.readFile(file), Integer[].class));
        });
    }

    public b_2 saveSelectedGroups(List<Integer> selectedGroups) {
        return b_2.c(() -> {
            // Stored as a JSON array of integers, e.g. [3,7], which is the form
            // observeSelectedGroups parses back.
            Integer[] array = selectedGroups.toArray(new Integer[0]);
            FileUtils.writeFile(getSelectedGroupsFile(), gson.toJson(array));
        });
    }

    public b_2 clearSelectedGroups() {
        return b_2.c(() -> {
            getSelectedGroupsFile().delete();
        });
    }
}
