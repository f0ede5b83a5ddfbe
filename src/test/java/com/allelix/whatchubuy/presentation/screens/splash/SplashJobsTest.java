/*
 * Robolectric tests of the launcher screen and the log-in path, run against the test server from
 * JobTestSupport. They cover three cases: routing when started from a push that carries a listing,
 * the panels shown when the location permission is denied, and the update prompt that log-in shows
 * when the server requires a newer app. Each test works by clicking views, waiting for an
 * asynchronous result, and reading the intents the screen started from its Robolectric shadow.
 */
package com.allelix.whatchubuy.presentation.screens.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.presentation.JobTestSupport;
import com.allelix.whatchubuy.presentation.dialogs.update.UpdateNeededDialog;
import com.allelix.whatchubuy.presentation.screens.itemdetails.ItemDetailsActivity;
import com.allelix.whatchubuy.presentation.screens.login.LogInActivity;
import com.allelix.whatchubuy.presentation.screens.main.MainActivity;
import com.allelix.whatchubuy.presentation.screens.splash.dialogs.LocationPermissionDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The launcher screen: video, location panels and routing; and the update-needed prompt. */
@RunWith(RobolectricTestRunner.class)
public class SplashJobsTest extends JobTestSupport {
    @Before
    public void setUp() {
        // Runs before every test, so each starts from the device state prepareDevice sets up.
        prepareDevice();
    }

    @Test
    public void aPushWithAListingOpensHomeAndThatListing() {
        // The "listingId" extra is what makes the splash route to the listing instead of home
        // alone.
        Intent push = new Intent(Intent.ACTION_MAIN).putExtra("listingId", "42");
        SplashActivity splash = launch(push);
        // The splash finishes once it has started its next screens, so this waits for the routing
        // to end.
        waitUntil("the listing", splash::isFinishing);
        // startActivities([home, listing]): the listing is on top, home under it.
        Intent listing = shadowOf(splash).getNextStartedActivity();
        // The second intent taken from the queue is home.
        Intent main = shadowOf(splash).getNextStartedActivity();
        assertEquals(ItemDetailsActivity.class.getName(), listing.getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
    }

    @Test
    public void withoutLocationPermissionTheDialogAndThenTheSettingsPanelShow() {
        // Denied before launch, so the splash finds no permission when it starts.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        SplashActivity splash = launch(new Intent(Intent.ACTION_MAIN));
        waitUntil("the permission dialog", () -> findDialog(splash) != null);
        click(findDialog(splash).getView().findViewById(R.id.button_allow));

        // Robolectric does not answer the permission request itself, so the test delivers a denial
        // by hand, with request code 8.
        splash.onRequestPermissionsResult(8, new String[] {Manifest.permission.ACCESS_FINE_LOCATION},
                new int[] {PackageManager.PERMISSION_DENIED});
        TextView issue = splash.findViewById(R.id.text_issue);
        assertEquals(splash.getString(R.string.location_no_permission), issue.getText().toString());
        TextView action = splash.findViewById(R.id.button_action);
        assertEquals(splash.getString(R.string.open_settings), action.getText().toString());

        click(action);
        Intent settings = shadowOf(splash).getNextStartedActivity();
        // The settings panel button opens the app's details page in system settings.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
    }

    private static Fragment findDialog(SplashActivity splash) {
        // The dialog is found by a tag equal to its class name, so it has to be shown under that
        // tag.
        return splash.getSupportFragmentManager().findFragmentByTag(LocationPermissionDialog.class.getName());
    }

    @Test
    public void anOutdatedAppIsAskedToUpdate() {
        server.store().createAccount("old@example.com", "secret1", "Old", "App");
        // A minimum of "999.0.0" is above the app's version, so log-in must end in the update
        // prompt.
        server.store().setMinAppVersion("999.0.0");
        try {
            LogInActivity logIn = Robolectric.buildActivity(LogInActivity.class).setup().get();
            type(logIn, R.id.edit_email, "old@example.com");
            type(logIn, R.id.edit_password, "secret1");
            click(logIn.findViewById(R.id.button_log_in));
            // This lookup uses the canonical class name as the tag, not the plain class name used
            // for the location dialog.
            String tag = UpdateNeededDialog.class.getCanonicalName();
            waitUntil("the update prompt", () -> logIn.getSupportFragmentManager().findFragmentByTag(tag) != null);

            UpdateNeededDialog dialog = (UpdateNeededDialog) logIn.getSupportFragmentManager().findFragmentByTag(tag);
            click(dialog.getView().findViewById(R.id.button_ok));
            Intent store = shadowOf(logIn).getNextStartedActivity();
            assertNotNull(store);
            // The store link must name the app's package; the assert message shows the link if it
            // does not.
            assertTrue(store.getDataString(), store.getDataString().contains("com.allelix.whatchubuy"));
        } finally {
            // Reset in finally because the server store holds the minimum across tests, so a
            // failing test does not leave later log-ins blocked.
            server.store().setMinAppVersion(null);
        }
    }
}
