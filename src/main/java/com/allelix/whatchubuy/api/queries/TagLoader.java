package com.allelix.whatchubuy.api.queries;

import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.data.util.TextUtil;
import com.allelix.whatchubuy.account.UserRepository;

import e.b.b_2;

public class TagLoader {
    UserRepository api;
    ApiClient service;

    TagLoader() {
    }

    /**
     * The path is passed through TextUtil.normalize before sending, and the chain is returned to
     * the caller.
     */
    public b_2 loadTag(long itemId, String path) {
        return api.getName()
                .b(name -> service.updateItem(name, itemId, TextUtil.normalize(path)))
                .b(e.b.i.b_2.b());
    }
}
