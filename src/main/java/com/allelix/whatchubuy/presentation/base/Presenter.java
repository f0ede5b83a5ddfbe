/*
 * Presenter contract: attach takes a view of type ViewType, and detach takes no arguments.
 */
package com.allelix.whatchubuy.presentation.base;

public interface Presenter<ViewType> {

    void detach();

    void attach(ViewType view);

}
