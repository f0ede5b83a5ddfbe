/*
 * Immutable pair of an OkHttp request body and a list of multipart parts. Both are set once in the
 * constructor, and the getters return the same references without copying.
 */
package com.allelix.whatchubuy.api.response;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.util.List;

public final class ApiResponse {

    private final RequestBody response;
    private final List<MultipartBody.Part> entries;

    public ApiResponse(RequestBody response, List<MultipartBody.Part> entries) {
        this.response = response;
        this.entries = entries;
    }

    public List<MultipartBody.Part> getEntries() {
        return entries;
    }

    public RequestBody getResponse() {
        return response;
    }
}
