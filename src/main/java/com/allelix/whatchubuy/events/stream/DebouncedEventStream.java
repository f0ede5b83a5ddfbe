package com.allelix.whatchubuy.events.stream;

import com.allelix.whatchubuy.event.model.Event;

import e.b.c.h_2;
import e.b.j.b_2;
import e.b.o;
import e.b.p;
import e.b.q;

import java.util.concurrent.TimeUnit;

public class DebouncedEventStream {
    private final b_2<Event> inputSubject;
    private final b_2<Event> outputSubject;

    /**
     * Each instance owns its own pair of subjects and wires them together once here, so events
     * published to one stream do not appear on another's output.
     */
    DebouncedEventStream() {
        this.inputSubject = b_2.m();
        this.outputSubject = b_2.m();
        // Each published event reaches the output only after a 1300 ms delay.
        inputSubject.a((h_2<Event, p>) event -> o.a(event)
                .b(1300L, TimeUnit.MILLISECONDS))
                .a((q) outputSubject);
    }

    public void publish(Event event) {
        inputSubject.b(event);
    }

    public o<Event> getOutputSubject() {
        return outputSubject;
    }
}
