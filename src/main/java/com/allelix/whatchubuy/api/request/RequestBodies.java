/*
 * Helpers that assemble multipart uploads: a JSON part serialized with Gson, a list of placeholder
 * names, and one JPEG form part per file. Each part is named by the placeholder at the same index,
 * so the names inside the JSON line up with the file parts.
 */
package com.allelix.whatchubuy.api.request;

import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class RequestBodies {

    static RequestBody toJsonBody(Object bodyObj) {
        // A new Gson with default settings is used on each call, so null fields are left out of
        // the JSON.
        String bodyStr = new Gson().toJson(bodyObj);
        return RequestBody.create(MediaType.parse("application/json"), bodyStr);
    }

    static List<String> defaultPlaceholderNames() {
        return Collections.singletonList("_UPLOAD0");
    }

    /**
     * Produces _UPLOAD0 through _UPLOAD(count-1); for example, count 3 gives _UPLOAD0, _UPLOAD1
     * and _UPLOAD2, and count 0 gives an empty list.
     */
    static List<String> placeholderNames(int count) {
        List<String> names = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            names.add("_UPLOAD" + i);
        }
        return names;
    }

    // Pairs each file with the placeholder name at the same index.
    static List<MultipartBody.Part> toParts(List<String> names, List<File> files) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        // The loop runs over files, so names must have at least files.size() entries; any extra
        // names get no part.
        for (int i = 0; i < files.size(); i++) {
            parts.add(toPart(names.get(i), files.get(i)));
        }
        return parts;
    }

    private static MultipartBody.Part toPart(String placeholderName, File file) {
        // Every file is labeled image/jpeg whatever its contents. The form field is the
        // placeholder and the filename is file.getName().
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
        return MultipartBody.Part.createFormData(placeholderName, file.getName(), requestBody);
    }
}
