package com.allelix.whatchubuy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import backend.Store;
import com.allelix.whatchubuy.services.ping.PingService;
import com.allelix.whatchubuy.presentation.JobTestSupport;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The ping job through the real App and component against the backend replacement: the app
 * schedules it at start, the job service sends where the user is, and a win by somebody else since
 * the last ping becomes a "somebody won" notification while no screen is open.
 */
@RunWith(RobolectricTestRunner.class)
public class PingJobTest extends JobTestSupport {
    @Test
    public void pingJobTellsOfSomebodysWin() {
        prepareDevice(14.5509, 121.0251);
        signUp("Ann", "Lee", "ann.ping@example.com");

        // The job's window opens 300 s after the app started; the driver then starts the service.
        // The first ping only records since when the user has heard of wins.
        runPingJob(() -> server.store().accounts().stream().anyMatch(a -> a.lat == 14.5509));
        assertTrue(notifications(app).isEmpty());

        server.store().addWin(new Store.Win(-1, "Corner Store", "prize-1", "icon-1", System.currentTimeMillis() + 2000));

        // The next window: this ping hears of the win and, with no screen open, shows it.
        runPingJob(() -> !notifications(app).isEmpty());
        Notification shown = notifications(app).get(0);
        assertEquals(app.getString(R.string.somebody_won),
                String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TITLE)));
    }

    /** Runs the job's next window, the device reporting its location until {@code done}. */
    private void runPingJob(BooleanSupplier done) {
        ShadowLooper.idleMainLooper(300, TimeUnit.SECONDS);
        Intent start = shadowOf(app).getNextStartedService();
        while (start != null && (start.getComponent() == null
                || !PingService.class.getName().equals(start.getComponent().getClassName()))) {
            start = shadowOf(app).getNextStartedService();
        }
        assertNotNull("the ping job was not started", start);
        Robolectric.buildService(PingService.class, start).create().startCommand(0, 1);
        waitUntil("the ping", done);
    }

    private static List<Notification> notifications(App app) {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }
}
