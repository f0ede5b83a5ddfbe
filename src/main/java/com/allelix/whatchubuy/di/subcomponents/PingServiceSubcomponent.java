/*
 * Declares an AndroidInjector that injects PingService's members, with a nested Builder serving as
 * its AndroidInjector.Factory.
 */
package com.allelix.whatchubuy.di.subcomponents;

import com.allelix.whatchubuy.services.ping.PingService;

import dagger.android.AndroidInjector;

public interface PingServiceSubcomponent extends AndroidInjector<PingService> {

    interface Builder extends AndroidInjector.Factory<PingService> {}

}
