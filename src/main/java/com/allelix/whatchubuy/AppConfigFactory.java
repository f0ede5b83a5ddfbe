/*
 * A Dagger factory with one shared instance; each get() builds a new AppConfig.
 */
package com.allelix.whatchubuy;

public final class AppConfigFactory implements dagger.internal.Factory<AppConfig> {
    private static final AppConfigFactory INSTANCE = new AppConfigFactory();

    @Override
    public AppConfig get() {
        return new AppConfig();
    }

    public static AppConfigFactory create() {
        return INSTANCE;
    }
}
