package com.allelix.whatchubuy.api.commands;

import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.account.UserRepository;

import k.a.b_2;

public class ReportSubmitter {
    UserRepository api;
    ApiClient service;

    ReportSubmitter() {
    }

    /**
     * Nothing is returned, so the caller cannot see whether the comment was added or failed.
     */
    public void submitReport(long prizeId, String reason) {
        api.getNameOrEmpty()
                .b(name -> service.addComment(name, prizeId, reason))
                .b(e.b.i.b_2.b())
                .a(b_2::a)
                .c()
                .d();
    }
}
