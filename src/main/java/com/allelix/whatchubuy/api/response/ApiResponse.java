package com.allelix.whatchubuy.api.response;

import g.D;
import g.N;

import java.util.List;

/**
 * Pairs a response with its entries. The list is stored as passed, not copied.
 */
public final class ApiResponse {

    private final N response;
    private final List<D.b_2> entries;

    public ApiResponse(N response, List<D.b_2> entries) {
        this.response = response;
        this.entries = entries;
    }

    public List<D.b_2> getEntries() {
        return entries;
    }

    public N getResponse() {
        return response;
    }
}
