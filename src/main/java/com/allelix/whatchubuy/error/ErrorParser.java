package com.allelix.whatchubuy.error;

import com.google.gson.Gson;

/**
 * Error response parser, parses JSON error response from server.
 *
 */
public final class ErrorParser {

    /**
     * A new Gson is built on every call. Malformed JSON throws JsonSyntaxException.
     */
    public static ErrorResponse parse(String json) {
        return new Gson().fromJson(json, ErrorResponse.class);
    }
}
