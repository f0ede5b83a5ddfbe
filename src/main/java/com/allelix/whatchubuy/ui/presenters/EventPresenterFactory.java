package com.allelix.whatchubuy.ui.presenters;

/**
 * Factory class for Dagger generation.
 */
public final class EventPresenterFactory implements d.a.c_2<EventPresenter> {
    /**
     * Constructor is package-private, so other packages create presenters only through here.
     */
    public static EventPresenter newInstance() {
        return new EventPresenter();
    }
}
