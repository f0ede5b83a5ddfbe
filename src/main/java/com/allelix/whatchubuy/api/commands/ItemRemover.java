package com.allelix.whatchubuy.api.commands;

import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.account.UserRepository;

import k.a.b_2;

public class ItemRemover {
    UserRepository api;
    ApiClient service;

    ItemRemover() {
    }

    /**
     * Nothing is returned, so the caller cannot tell whether the deletion went through.
     */
    public void removeById(long id) {
        api.getNameOrEmpty()
                .b(name -> service.deleteEntry(name, id))
                .b(e.b.i.b_2.b())
                .a(b_2::a)
                .c()
                .d();
    }
}
