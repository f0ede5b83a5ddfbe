package com.allelix.whatchubuy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.widget.VideoView;

import backend.Server;

import com.allelix.whatchubuy.presentation.screens.auth.AuthActivity;
import com.allelix.whatchubuy.presentation.screens.main.MainActivity;
import com.allelix.whatchubuy.presentation.screens.splash.SplashActivity;

import io.reactivex.observers.TestObserver;

import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start through the real App, its component and SplashActivity against the backend
 * replacement: nobody signed in leads to AuthActivity, a signed-in user to MainActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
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
    public void signedOutStartLeadsToAuth() {
        assertEquals(AuthActivity.class.getName(), launch());
    }

    @Test
    public void signedInStartLeadsToMain() {
        signUp("ann@example.org");
        assertEquals(MainActivity.class.getName(), launch());
    }

    /** Signs up through the app's own repository, as the sign-up screen does. */
    private static void signUp(String email) {
        App app = (App) RuntimeEnvironment.getApplication();
        TestObserver<?> signUp = app.userRepository.signUp("Ann", "Lee", email, "secret1").test();
        waitFor(() -> signUp.valueCount() > 0 || signUp.errorCount() > 0, "sign-up");
        signUp.assertValueCount(1);
    }

    /** Launches SplashActivity as the launcher does and returns the activity it starts. */
    private static String launch() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setComponent(new ComponentName(app, SplashActivity.class));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        // The splash video ends (Robolectric plays none), which continues the start.
        VideoView video = splash.findViewById(R.id.video);
        shadowOf(video).getOnCompletionListener().onCompletion(null);
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null, "the next screen");
        System.out.println("The start led to " + next[0].getComponent().getClassName());
        return next[0].getComponent().getClassName();
    }

    /** Runs the main looper while background work (network, Rx io) goes on, up to 20 s. */
    private static void waitFor(BooleanSupplier done, String what) {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        throw new AssertionError("Timed out waiting for " + what);
    }
}
