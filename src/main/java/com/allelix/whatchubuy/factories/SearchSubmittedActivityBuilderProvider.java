/*
 * Provider that gives a new SearchSubmittedActivitySubcomponent builder on each get(). The builder
 * is created through the stored DaggerAppComponent, so it belongs to that component.
 */
package com.allelix.whatchubuy.factories;

import com.allelix.whatchubuy.di.subcomponents.SearchSubmittedActivitySubcomponent;

class SearchSubmittedActivityBuilderProvider implements javax.inject.Provider<SearchSubmittedActivitySubcomponent.Builder> {
    final DaggerAppComponent outer;
    SearchSubmittedActivityBuilderProvider(DaggerAppComponent outer) { this.outer = outer; }
    @Override public SearchSubmittedActivitySubcomponent.Builder get() {
        return outer.new SearchSubmittedActivityBuilder();
    }
}
