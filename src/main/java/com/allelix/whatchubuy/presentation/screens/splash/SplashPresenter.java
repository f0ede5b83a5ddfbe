/*
 * Contract for the splash presenter: session checks, deep-link params and routing to the next
 * SplashView screen.
 */
package com.allelix.whatchubuy.presentation.screens.splash;

import com.allelix.whatchubuy.presentation.base.Presenter;

import java.util.Map;

public interface SplashPresenter extends Presenter<SplashView> {
    void checkSession();

    void setParams(Map<String, String> map);

    void resolveStartup();

    void verifySession();
}
