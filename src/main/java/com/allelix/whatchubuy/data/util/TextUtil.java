package com.allelix.whatchubuy.data.util;

import com.allelix.whatchubuy.io.ImageMapper;

/**
 * Text sent in query strings: trimmed, and blank text becomes null so the parameter is left out.
 */
public final class TextUtil {

    private TextUtil() {
    }

    public static String normalize(String value) {
        return ImageMapper.sanitize(value);
    }
}
