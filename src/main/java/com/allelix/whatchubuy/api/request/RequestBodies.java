package com.allelix.whatchubuy.api.request;

import com.google.gson.Gson;

import g.C;
import g.D;
import g.N;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class RequestBodies {

    /**
     * A fresh default Gson is used on each call, so no custom type adapters apply. The body is
     * labelled application/json.
     */
    static N toJsonBody(Object bodyObj) {
        String bodyStr = new Gson().toJson(bodyObj);
        return N.a(C.b("application/json"), bodyStr);
    }

    static List<String> defaultPlaceholderNames() {
        return Collections.singletonList("_UPLOAD0");
    }

    /**
     * For example, count 3 gives _UPLOAD0, _UPLOAD1 and _UPLOAD2, and count 0 gives an empty list.
     */
    static List<String> placeholderNames(int count) {
        List<String> names = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            names.add("_UPLOAD" + i);
        }
        return names;
    }

    // Pairs each file with the placeholder name at the same index.
    static List<D.b_2> toParts(List<String> names, List<File> files) {
        List<D.b_2> parts = new ArrayList<>();
        // The loop runs over files, so names must have at least files.size() entries. Any extra
        // names are ignored.
        for (int i = 0; i < files.size(); i++) {
            parts.add(toPart(names.get(i), files.get(i)));
        }
        return parts;
    }

    private static D.b_2 toPart(String placeholderName, File file) {
        // Every file is sent as image/jpeg under its own file name, whatever its real format.
        N requestBody = N.a(C.b("image/jpeg"), file);
        return D.b_2.a(placeholderName, file.getName(), requestBody);
    }
}
