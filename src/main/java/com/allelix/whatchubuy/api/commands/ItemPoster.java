package com.allelix.whatchubuy.api.commands;

import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.convert.StoreTypes;
import com.allelix.whatchubuy.image.store.ItemStore;

import k.a.b_2;

public class ItemPoster {
    UserRepository api;
    ApiClient service;

    ItemPoster() {
    }

    /**
     * The item's type is sent as its name via StoreTypes.toName; nothing is returned, so failures
     * stay invisible here.
     */
    public void submitItem(ItemStore item) {
        api.getNameOrEmpty()
                .b(name -> service.addTimedItem(name, item.getName(), StoreTypes.toName(item.getType()), item.getUrl()))
                .b(e.b.i.b_2.b())
                .a(b_2::a)
                .c()
                .d();
    }
}
