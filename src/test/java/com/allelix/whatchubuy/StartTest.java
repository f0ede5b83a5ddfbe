package com.allelix.whatchubuy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.widget.VideoView;

import com.allelix.whatchubuy.presentation.screens.auth.AuthActivity;
import com.allelix.whatchubuy.presentation.screens.main.MainActivity;
import com.allelix.whatchubuy.presentation.screens.splash.SplashActivity;
import com.allelix.whatchubuy.presentation.JobTestSupport;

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
public class StartTest extends JobTestSupport {
    @Test
    public void signedOutStartLeadsToAuth() {
        assertEquals(AuthActivity.class.getName(), launch());
    }

    @Test
    public void signedInStartLeadsToMain() {
        signUp("Ann", "Lee", "ann@example.org");
        assertEquals(MainActivity.class.getName(), launch());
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
        waitUntil("the next screen", () -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        System.out.println("The start led to " + next[0].getComponent().getClassName());
        return next[0].getComponent().getClassName();
    }
}
