/*
 * Presenter typed on SearchesListener, adding no methods of its own.
 */
package com.allelix.whatchubuy.presentation.screens.hunter.contract;

import com.allelix.whatchubuy.presentation.base.Presenter;

public interface SearchesScreen extends Presenter<SearchesListener> {

}
