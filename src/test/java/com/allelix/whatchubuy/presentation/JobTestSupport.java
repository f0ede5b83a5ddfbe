package com.allelix.whatchubuy.presentation;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.location.Location;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.presentation.screens.login.LogInActivity;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import backend.Server;

/**
 * What the job tests share: the backend replacement the app talks to, a device location (Play
 * services has no location service under Robolectric), sounds that play, and waiting for the
 * app's network calls.
 */
public final class JobTestSupport {

    /** The device location the location shadows report. */
    public static volatile double lat = backend.Prizes.HOME_LAT;
    public static volatile double lon = backend.Prizes.HOME_LON;

    private JobTestSupport() {
    }

    /** Starts the backend replacement and points the app at it; call before the app starts. */
    public static Server startBackend() throws java.io.IOException {
        return Server.startForApp();
    }

    /** Location granted, sounds playable, the device at the prizes' city. */
    public static void prepareDevice() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(200, 0));
        startFacebookSdk(app);
        lat = backend.Prizes.HOME_LAT;
        lon = backend.Prizes.HOME_LON;
    }

    /**
     * On a device the Facebook AAR's init provider starts the SDK in each process, with its App; here
     * the SDK's statics outlive a test, so they are pointed at this test's App.
     */
    public static void startFacebookSdk(Application app) {
        try {
            java.lang.reflect.Field context = com.facebook.FacebookSdk.class.getDeclaredField("applicationContext");
            context.setAccessible(true);
            context.set(null, app);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        if (!com.facebook.FacebookSdk.isInitialized()) {
            com.facebook.FacebookSdk.sdkInitialize(app);
        }
    }

    /** Runs the main looper until the condition holds (the app's calls go to the backend on other threads). */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets time pass on the main looper (animations, delayed posts). */
    public static void advance(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    /** Clicks a view, then lets the click's debounce reset. */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void type(Activity activity, int editId, String text) {
        ((EditText) activity.findViewById(editId)).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the snackbar shown in the activity, or null. */
    public static String snackbarText(Activity activity) {
        TextView text = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    /** Signs in through the app's log-in screen, as a user would. */
    public static void logIn(String email, String password) {
        LogInActivity logIn = Robolectric.buildActivity(LogInActivity.class).setup().get();
        type(logIn, R.id.edit_email, email);
        type(logIn, R.id.edit_password, password);
        click(logIn.findViewById(R.id.button_log_in));
        waitFor("log in", logIn::isFinishing);
    }

    /** Play services' fused location: reports {@link #lat}/{@link #lon} at once. */
    @Implements(value = FusedLocationProviderClient.class, isInAndroidSdk = false)
    public static class ShadowFusedLocationProviderClient {
        @Implementation
        protected Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
            Location location = new Location("test");
            location.setLatitude(lat);
            location.setLongitude(lon);
            callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
            return Tasks.forResult(null);
        }
    }

    /** Play services' location settings check: location is on. */
    @Implements(value = SettingsClient.class, isInAndroidSdk = false)
    public static class ShadowSettingsClient {
        @Implementation
        protected Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
            return Tasks.forResult(null);
        }
    }
}
