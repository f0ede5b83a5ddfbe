/*
 * Turns a deep-link Intent into a ListingsLink by reading the query parameters of its data URI.
 * Only keywords is required: a missing data URI or keywords parameter yields null. The other
 * values fall back to null or 0 when they are absent or unusable.
 */
package com.allelix.whatchubuy.presentation.screens.listings.util;

import android.content.Intent;
import android.net.Uri;

import com.allelix.whatchubuy.io.ImageMapper;
import com.allelix.whatchubuy.geo.LatLon;
import com.allelix.whatchubuy.presentation.screens.listings.model.ListingsLink;

public final class DeepLinkParser {

    public static ListingsLink parseFilter(Intent intent) {
        Uri uri = intent.getData();

        if (uri == null) {
            return null;
        }

        String keywords = uri.getQueryParameter("keywords");

        if (keywords == null) {
            return null;
        }

        String placeName = uri.getQueryParameter("from");
        LatLon latLon = parseLocation(uri);
        int radius = getIntParam(uri, "radius");
        int page = getIntParam(uri, "page");
        int pageSize = getIntParam(uri, "pageSize");

        // The arguments go in as page, pageSize, radius, which is not the order in which they are
        // read above.
        return ListingsLink.create(keywords, placeName, page, pageSize, radius, latLon);
    }

    private static int getIntParam(Uri uri, String name) {
        String paramValue = uri.getQueryParameter(name);
        // Any value that ImageMapper.isInteger rejects becomes 0, so a real 0 cannot be told apart
        // from an unusable parameter.
        return !ImageMapper.isInteger(paramValue) ? 0 : Integer.parseInt(paramValue);
    }

    private static LatLon parseLocation(Uri uri) {
        String lat = uri.getQueryParameter("lat");
        String lon = uri.getQueryParameter("lon");

        // Both coordinates are needed. A non-numeric one such as "north" makes parseDouble throw,
        // which gives null.
        if (ImageMapper.isNotEmpty(lat) && ImageMapper.isNotEmpty(lon)) {
            try {
                return new LatLon(Double.parseDouble(lat), Double.parseDouble(lon));
            } catch (NumberFormatException e) {
                return null;
            }
        } else {
            return null;
        }
    }
}
