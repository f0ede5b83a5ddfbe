package com.allelix.whatchubuy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import backend.Account;
import backend.Prizes;
import com.allelix.whatchubuy.presentation.screens.notifications.NotificationsActivity;
import com.allelix.whatchubuy.services.ping.PingService;
import com.allelix.whatchubuy.presentation.JobTestSupport;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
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
 * the last ping becomes a "somebody won" notification while no screen is open, which shows the
 * prize and its sponsor when tapped.
 */
@RunWith(RobolectricTestRunner.class)
public class PingJobTest extends JobTestSupport {
    @Test
    public void pingJobTellsOfSomebodysWin() throws Exception {
        prepareDevice(14.5509, 121.0251);
        signUp("Ann", "Lee", "ann.ping@example.com");

        // The job's window opens 300 s after the app started; the driver then starts the service.
        // The first ping only records since when the user has heard of wins.
        runPingJob(() -> server.store().accounts().stream().anyMatch(a -> a.lat == 14.5509));
        assertTrue(notifications(app).isEmpty());

        // A second later (pings send the time by the second) another player spins where the
        // prizes are and wins one.
        Thread.sleep(1100);
        Account oli = server.store().createAccount("oli.ping@example.com", "secret1", "Oli", "Winner");
        HttpRequest spin = HttpRequest.newBuilder(URI.create(server.url() + "spins/" + server.store().prizes.grantSpin(oli, 2).id))
                .header("Authorization", "Bearer " + server.store().openSession(oli))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .PUT(HttpRequest.BodyPublishers.ofString("lat=" + Prizes.HOME_LAT + "&lon=" + Prizes.HOME_LON)).build();
        assertEquals(200, HttpClient.newHttpClient().send(spin, HttpResponse.BodyHandlers.discarding()).statusCode());

        // The next window: this ping hears of the win and, with no screen open, shows it.
        runPingJob(() -> !notifications(app).isEmpty());
        Notification shown = notifications(app).get(0);
        assertEquals(app.getString(R.string.somebody_won),
                String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TITLE)));
        // Tapped, it shows the prize won and its sponsor.
        NotificationsActivity page = Robolectric.buildActivity(NotificationsActivity.class,
                shadowOf(shown.contentIntent).getSavedIntent()).setup().get();
        waitUntil("the win", () -> page.findViewById(R.id.text_prize) != null);
        assertEquals("Cinema ticket", ((TextView) page.findViewById(R.id.text_prize)).getText().toString());
        assertEquals("City Cinema", ((TextView) page.findViewById(R.id.text_sponsor)).getText().toString());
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
