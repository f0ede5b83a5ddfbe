/*
 * Broadcasts hunter-screen events through an RxJava PublishSubject: post hands each event to the
 * current subscribers of observe, and late subscribers miss earlier events.
 */
package com.allelix.whatchubuy.presentation.screens.hunter.bus;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class HunterEventBus {

    private final PublishSubject<HunterEvent> events;

    HunterEventBus() {
        events = PublishSubject.create();
    }

    public Observable<HunterEvent> observe() {
        return events;
    }

    public void post(HunterEvent event) {
        events.onNext(event);
    }
}
