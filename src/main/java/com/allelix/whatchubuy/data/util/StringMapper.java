package com.allelix.whatchubuy.data.util;

import com.allelix.whatchubuy.io.ImageMapper;

/**
 * Text fields of request bodies: empty text becomes null, so Gson leaves the field out.
 */
public final class StringMapper {

    private StringMapper() {
    }

    public static String map(String value) {
        return ImageMapper.map(value);
    }
}
