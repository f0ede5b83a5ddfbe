package com.allelix.whatchubuy.domain.convert.url;

import com.allelix.whatchubuy.mapping.url.EndpointPaths;

/**
 * Kinds of images, by the endpoint number that EndpointPaths turns into the folder of the image
 * URL.
 */
public final class ImageType {

    public static final int SEARCHES = 0;
    public static final int LISTINGS = 1;
    public static final int PRIZES = 2;
    public static final int SPONSORS = 3;
    public static final int USERS = 4;
    public static final int WISHLISTS = 5;
    public static final int SPOTLIGHT = 6;
    public static final int LOGOS = 7;
    public static final int VISIT_PRIZES = 8;
    public static final int SPIN_PRIZES = 9;
    public static final int LOCATIONS = 10;

    private ImageType() {
    }

    /**
     * The folder name of a type, e.g. LISTINGS gives "listings".
     */
    public static String toString(int type) {
        return EndpointPaths.pathFor(type);
    }
}
