/*
 * Builds the multipart payloads for listing and search submissions, each returned as an
 * ApiResponse that pairs a JSON body with file parts. Every builder first derives placeholder
 * names from the file count and embeds those names in the JSON object. It then creates one part
 * per file under the same names, so n files give _UPLOAD0 through _UPLOAD(n-1) in both places.
 * visibilityName turns the public flag into the string used in the JSON and by ApiClient's
 * wishlist calls.
 */
package com.allelix.whatchubuy.api.request;

import com.allelix.whatchubuy.api.dto.search.ListingRequest;
import com.allelix.whatchubuy.api.response.ApiResponse;
import com.allelix.whatchubuy.search.SearchRequest;
import com.allelix.whatchubuy.search.WishlistEntry;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.util.List;

public final class SubmissionRequests {

    public static ApiResponse buildRequest(
            String store_id,
            long search_id,
            String title,
            String additional_details,
            long condition_metadata_option_id,
            String hunterInfo,
            String hunterPhone,
            String hunterUsername,
            List<File> files) {

        // Sizing the names from files.size() ensures toParts has a name for every file. Two files
        // give _UPLOAD0 and _UPLOAD1, both in the ListingRequest and as part names.
        List<String> placeholders = RequestBodies.placeholderNames(files.size());
        // This ListingRequest constructor takes the condition option id and no coordinates.
        RequestBody body = RequestBodies.toJsonBody(new ListingRequest(
                store_id,
                search_id,
                title,
                additional_details,
                condition_metadata_option_id,
                hunterInfo,
                hunterPhone,
                hunterUsername,
                placeholders));

        List<MultipartBody.Part> parts = RequestBodies.toParts(placeholders, files);
        return new ApiResponse(body, parts);
    }

    public static ApiResponse buildDetailedRequest(
            double lat,
            double lng,
            String hunterInfo,
            String hunterPhone,
            double store_latitude,
            double store_longitude,
            String store_id,
            String store_address,
            long search_id,
            String title,
            String additional_details,
            String hunterUsername,
            List<File> files) {

        List<String> placeholders = RequestBodies.placeholderNames(files.size());
        // This ListingRequest constructor takes the user and store coordinates plus store_address,
        // and no condition option id.
        RequestBody body = RequestBodies.toJsonBody(new ListingRequest(lat, lng,
                hunterInfo,
                hunterPhone,
                store_latitude,
                store_longitude,
                store_id,
                store_address,
                search_id,
                title,
                additional_details,
                hunterUsername,
                placeholders));

        List<MultipartBody.Part> parts = RequestBodies.toParts(placeholders, files);
        return new ApiResponse(body, parts);
    }

    public static ApiResponse buildVisibilityRequest(
            int area,
            double latitude,
            double longitude,
            String address_osm_id,
            String name,
            String display_name,
            String store_id,
            String store_type,
            List<Integer> tags,
            List<File> files,
            boolean isPublic,
            int priority,
            String notes) {

        List<String> placeholders = RequestBodies.placeholderNames(files.size());

        // The flag becomes "public" or "private" and, together with priority and notes, forms the
        // WishlistEntry nested in the SearchRequest.
        String visibility = visibilityName(isPublic);
        WishlistEntry desire = new WishlistEntry(visibility, priority, notes);

        RequestBody body = RequestBodies.toJsonBody(new SearchRequest(
                area,
                latitude,
                longitude,
                address_osm_id,
                name,
                display_name,
                store_id,
                store_type,
                tags,
                placeholders,
                desire));

        List<MultipartBody.Part> parts = RequestBodies.toParts(placeholders, files);
        return new ApiResponse(body, parts);
    }

    public static String visibilityName(boolean isPublic) {
        // Only two values are produced: true gives "public" and false gives "private".
        return isPublic ? "public" : "private";
    }
}
