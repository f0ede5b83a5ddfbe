/*
 * Declares the App injector together with AppModule, which holds the App instance and computes the
 * app-wide values. The Factory classes in this package call these methods and add null checks
 * around them. AppModule keeps no state except the App, so every call recomputes its value.
 */
package com.allelix.whatchubuy.factories;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;

import com.allelix.whatchubuy.App;
import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.analytics.tracker.ActivityNavigator;
import com.allelix.whatchubuy.api.ApiService;
import com.allelix.whatchubuy.analytics.tracker.UxcamTracker;
import com.allelix.whatchubuy.analytics.events.AnalyticsEvents;
import com.allelix.whatchubuy.analytics.events.AnswersAnalytics;
import dagger.android.AndroidInjector;
import javax.inject.Provider;

public interface AppSubcomponent extends AndroidInjector<App> {

    class AppModule {

        /**
         * Serves as the source for the Context, the content resolver used for the device id, and
         * the resources used for the page size.
         */
        private final App app;

        public AppModule(App app) {
            this.app = app;
        }

        AnalyticsEvents provideAnalytics() {
            return new AnswersAnalytics();
        }

        Context provideContext() {
            // The App itself is returned as the Context, so injected Context values live as long
            // as the application.
            return app;
        }

        @SuppressLint("HardwareIds")
        String provideAndroidId() {
            String androidId = Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID);
            // A missing setting becomes an empty string, so AndroidIdFactory's non-null check
            // never fails for that reason.
            return androidId == null ? "" : androidId;
        }

        int providePageSize() {
            // Read from the integer resource each call; PageSizeFactory boxes it into an Integer.
            return app.getResources().getInteger(R.integer.page_size);
        }

        // Only the second implementation is handed out; the first provider is not used.
        ActivityNavigator provideListingsRepository(Provider<ApiService> api, Provider<UxcamTracker> cache) {
            return cache.get();
        }

        String provideApiKey() {
            return "YOUR_API_KEY";
        }

    }
}
