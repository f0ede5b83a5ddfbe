/*
 * Subscribes an EventHandler to the DebouncedEventStream output on the Android main thread and
 * routes each emission by type, keeping the Disposable so dispose can end the subscription. Any
 * emission that is not a model.adhoc.Event is cast to event.model.Event.
 */
package com.allelix.whatchubuy.ui.presenters;

import com.allelix.whatchubuy.events.stream.DebouncedEventStream;
import com.allelix.whatchubuy.event.model.Event;

public class EventPresenter {

    /**
     * Set by EventPresenterMembersInjector; it must be non-null before subscribe is called.
     */
    DebouncedEventStream repository;

    private io.reactivex.disposables.Disposable disposable;

    EventPresenter() {}

    public void subscribe(EventHandler handler) {
        // Each call overwrites the stored Disposable, so dispose cancels only the latest
        // subscription.
        disposable = repository.getOutputSubject()
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    if (event instanceof com.allelix.whatchubuy.model.adhoc.Event) {
                        handler.handleResultEvent(
                                (com.allelix.whatchubuy.model.adhoc.Event)event
                        );
                    }
                    else {
                        handler.handleEvent((Event)event);
                    }
                });
    }

    public void dispose() {
        if (disposable != null) {
            disposable.dispose();
        }
    }

}
