/*
 * Relays published events to subscribers after a delay. publish feeds an input subject, and a
 * concatMap pipeline built once in the constructor forwards each event to the output subject.
 */
package com.allelix.whatchubuy.events.stream;

import com.allelix.whatchubuy.event.model.Event;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public class DebouncedEventStream {
    private final PublishSubject<Event> inputSubject;
    private final PublishSubject<Event> outputSubject;

    DebouncedEventStream() {
        this.inputSubject = PublishSubject.create();
        this.outputSubject = PublishSubject.create();
        // Each published event reaches the output only after a 1300 ms delay.
        inputSubject.concatMap(event -> Observable.just(event)
                .delay(1300L, TimeUnit.MILLISECONDS))
                .subscribe(outputSubject);
    }

    public void publish(Event event) {
        inputSubject.onNext(event);
    }

    /**
     * The output is a PublishSubject, so a subscriber receives only events emitted after it
     * subscribes.
     */
    public Observable<Event> getOutputSubject() {
        return outputSubject;
    }
}
