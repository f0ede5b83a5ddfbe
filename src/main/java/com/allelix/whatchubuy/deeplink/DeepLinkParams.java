/*
 * Static readers over a deep link's parameter map. String lookups return null when a key is
 * missing, numeric IDs go through ImageMapper.parseLong, and the target checks compare the
 * "target" value with fixed names.
 */
package com.allelix.whatchubuy.deeplink;

import com.allelix.whatchubuy.io.ImageMapper;

import java.util.Map;

public final class DeepLinkParams {

    public static String getId(Map<String, String> params) {
        return params.get("~id");
    }

    public static long getSearchId(Map<String, String> params) {
        String name = params.get("searchId");
        return ImageMapper.parseLong(name);
    }

    public static String getKeywords(Map<String, String> params) {
        return params.get("keywords");
    }

    public static long getWishlistId(Map<String, String> params) {
        String name = params.get("wishlistId");
        return ImageMapper.parseLong(name);
    }

    /**
     * The constant is on the left of equals, so a missing target gives false and not a
     * NullPointerException.
     */
    public static boolean isSearchTarget(Map<String, String> params) {
        return "search".equals(params.get("target"));
    }

    public static boolean isSearchDetailsTarget(Map<String, String> params) {
        return "search_details".equals(params.get("target"));
    }

    public static boolean isWishlistTarget(Map<String, String> params) {
        return "wishlist".equals(params.get("target"));
    }

}
