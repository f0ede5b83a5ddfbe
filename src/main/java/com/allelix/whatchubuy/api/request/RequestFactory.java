/*
 * Builds the profile update request: a UserProfile JSON part listing placeholder names, plus the
 * matching file parts, returned together in an ApiResponse.
 */
package com.allelix.whatchubuy.api.request;

import com.allelix.whatchubuy.profile.UserProfile;
import com.allelix.whatchubuy.api.response.ApiResponse;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.util.Collections;
import java.util.List;

public final class RequestFactory {

    public static ApiResponse buildPost(String firstName, String lastName, boolean deleteAccount, List<File> files) {
        // An empty file list gives no placeholders. Otherwise only _UPLOAD0 is produced, so files
        // must hold at most one entry for toParts to find a name for each file.
        List<String> placeholderNames = files.isEmpty() ? Collections.<String>emptyList() : RequestBodies.defaultPlaceholderNames();
        RequestBody body = RequestBodies.toJsonBody(new UserProfile(firstName, lastName, placeholderNames, deleteAccount));

        List<MultipartBody.Part> parts = RequestBodies.toParts(placeholderNames, files);
        return new ApiResponse(body, parts);
    }
}
