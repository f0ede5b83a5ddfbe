/*
 * Provider whose get() makes a new SearchActivitySubcomponent builder each call. The builder is an
 * inner instance of the held DaggerAppComponent.
 */
package com.allelix.whatchubuy.factories;

import com.allelix.whatchubuy.di.subcomponents.SearchActivitySubcomponent;

class SearchActivityBuilderProvider implements javax.inject.Provider<SearchActivitySubcomponent.Builder> {
    final DaggerAppComponent outer;
    SearchActivityBuilderProvider(DaggerAppComponent outer) { this.outer = outer; }
    @Override public SearchActivitySubcomponent.Builder get() {
        return outer.new SearchActivityBuilder();
    }
}
