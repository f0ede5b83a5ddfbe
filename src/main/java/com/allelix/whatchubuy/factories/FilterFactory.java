/*
 * Hands out a new GroupsSelectionDialogSubcomponent builder on each get(). The builder is an inner
 * class of the stored DaggerAppComponent, so it is bound to that instance.
 */
package com.allelix.whatchubuy.factories;

import com.allelix.whatchubuy.di.subcomponents.GroupsSelectionDialogSubcomponent;
import javax.inject.Provider;

class FilterFactory implements Provider<GroupsSelectionDialogSubcomponent.Builder> {
    final DaggerAppComponent component;

    FilterFactory(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public GroupsSelectionDialogSubcomponent.Builder get() {
        return this.component.new GroupsSelectionDialogSubcomponentBuilder();
    }
}
