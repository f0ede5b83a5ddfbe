package com.allelix.whatchubuy.api.queries;

import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.convert.GroupMapper;
import com.allelix.whatchubuy.domain.image.item.ItemDetail;

import e.b.i.b_2;
import e.b.s;

public class ItemDetailFetcher {
    UserRepository api;
    ApiClient service;
    GroupMapper mapper;

    ItemDetailFetcher() {
    }

    /**
     * A single page response is turned into one ItemDetail; a null mapper fails only at this step.
     */
    public s<ItemDetail> fetchItemDetail(long termId) {
        return api.getName()
                .b(b_2.b())
                .a(name -> service.fetchPage(name, termId))
                .e(response -> mapper.toGroup(response));
    }
}
