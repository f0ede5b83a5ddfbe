package com.allelix.whatchubuy.api.commands;

import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.convert.LinkEventSerializer;

import e.b.b_2;

import java.util.Map;

public class QueryFetcher {
    UserRepository api;
    ApiClient service;

    QueryFetcher() {
    }

    /**
     * Unlike the other commands, the chain is returned, and the caller decides the remaining
     * steps. The params map is turned into JSON first.
     */
    public b_2 fetchWithParams(Map<String, String> params) {
        return api.getNameOrEmpty()
                .b(name -> service.postJson(name, LinkEventSerializer.buildLinkClickedJson(params)))
                .b(e.b.i.b_2.b());
    }
}
