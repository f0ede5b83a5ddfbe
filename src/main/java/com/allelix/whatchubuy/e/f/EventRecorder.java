package com.allelix.whatchubuy.e.f;

import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.domain.model.EventCategory;

import e.b.i.b_2;
import e.b.s;

public class EventRecorder {

    ApiClient api;
    UserRepository userRepository;
    EventRecorder() {
        // Blank injection constructor
    }

    /**
     * The user's name goes first. The int category is converted with EventCategory.fromCode before
     * the call.
     */
    public s<Long> recordEvent(long itemId, int category, String comment) {
        return userRepository
                .getName()
                .a(name -> api.addTimedItem(
                        name, itemId, EventCategory.fromCode(category), comment))
                .b(b_2.b());
    }

    /**
     * The range bounds are passed in the given order. Nothing here checks that start is not after
     * end.
     */
    public s<Long> recordEventRange(
            long startItemId, long endItemId, int category, String  comment) {
        return userRepository
                .getName()
                .a(name -> api.addTimedRange(
                        name, startItemId, endItemId, EventCategory.fromCode(category), comment))
                .b(b_2.b());
    }
}
