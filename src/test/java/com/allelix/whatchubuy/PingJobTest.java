package com.allelix.whatchubuy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import backend.Server;
import backend.Store;
import com.allelix.whatchubuy.services.ping.PingService;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The ping job through the real App and component against the backend replacement: the app
 * schedules it at start, the job service sends where the user is, and a win by somebody else since
 * the last ping becomes a "somebody won" notification while no screen is open.
 */
@RunWith(RobolectricTestRunner.class)
public class PingJobTest {
    private static Server server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = Server.startForApp();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Test
    public void pingJobTellsOfSomebodysWin() {
        App app = (App) RuntimeEnvironment.getApplication();
        com.allelix.whatchubuy.presentation.JobTestSupport.startFacebookSdk(app);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);

        AtomicReference<Object> signedUp = new AtomicReference<>();
        app.userRepository.signUp("Ann", "Lee", "ann.ping@example.com", "secret12")
                .subscribe(signedUp::set, signedUp::set);
        waitUntil(() -> signedUp.get() != null);
        assertTrue(String.valueOf(signedUp.get()), signedUp.get() instanceof com.allelix.whatchubuy.e.g.user.User);

        // The job's window opens 300 s after the app started; the driver then starts the service.
        // The first ping only records since when the user has heard of wins.
        runPingJob(app, locations, () -> server.store().accounts().stream().anyMatch(a -> a.lat == 14.5509));
        assertTrue(notifications(app).isEmpty());

        server.store().addWin(new Store.Win(-1, "Corner Store", "prize-1", "icon-1", System.currentTimeMillis() + 2000));

        // The next window: this ping hears of the win and, with no screen open, shows it.
        runPingJob(app, locations, () -> !notifications(app).isEmpty());
        Notification shown = notifications(app).get(0);
        assertEquals(app.getString(R.string.somebody_won),
                String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TITLE)));
    }

    /** Runs the job's next window, the device reporting its location until {@code done}. */
    private static void runPingJob(App app, LocationManager locations, BooleanSupplier done) {
        ShadowLooper.idleMainLooper(300, TimeUnit.SECONDS);
        Intent start = shadowOf(app).getNextStartedService();
        while (start != null && (start.getComponent() == null
                || !PingService.class.getName().equals(start.getComponent().getClassName()))) {
            start = shadowOf(app).getNextStartedService();
        }
        assertNotNull("the ping job was not started", start);
        Robolectric.buildService(PingService.class, start).create().startCommand(0, 1);
        waitUntil(() -> {
            Location here = new Location(LocationManager.GPS_PROVIDER);
            here.setLatitude(14.5509);
            here.setLongitude(121.0251);
            here.setTime(System.currentTimeMillis());
            shadowOf(locations).simulateLocation(here);
            return done.getAsBoolean();
        });
    }

    private static List<Notification> notifications(App app) {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    private static void waitUntil(BooleanSupplier condition) {
        for (int i = 0; i < 300; i++) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out");
    }
}
