package com.allelix.whatchubuy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import backend.Server;
import com.allelix.whatchubuy.presentation.screens.notifications.NotificationsActivity;
import com.allelix.whatchubuy.presentation.screens.profile.ProfileActivity;
import com.allelix.whatchubuy.services.pushes.PushNotificationsService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The push job through the real App and component against the backend replacement: a push
 * message of each kind, handed to the app's push service, reaches the open screen, which opens the
 * notifications screen; that screen pages through them and a page can be dismissed.
 */
@RunWith(RobolectricTestRunner.class)
public class PushJobsTest {
    private static Server server;
    private App app;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = Server.startForApp();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Before
    public void setUp() {
        app = (App) RuntimeEnvironment.getApplication();
    }

    private void signUp(String first, String last, String email) {
        AtomicReference<Object> result = new AtomicReference<>();
        app.userRepository.signUp(first, last, email, "secret12")
                .subscribe(user -> result.set(user), error -> result.set(error));
        waitUntil(() -> result.get() != null);
        assertTrue(String.valueOf(result.get()), result.get() instanceof com.allelix.whatchubuy.e.g.user.User);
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

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    private static Map<String, String> push(String type, String... pairs) {
        Map<String, String> data = new LinkedHashMap<>();
        data.put("type", type);
        for (int i = 0; i < pairs.length; i += 2) {
            data.put(pairs[i], pairs[i + 1]);
        }
        return data;
    }

    private static String[] score() {
        return new String[] {"oldScore", "10", "newScore", "30", "oldLevel", "1", "newLevel", "1", "nextLevelScore", "100"};
    }

    private static String[] concat(String[] a, String... b) {
        String[] all = new String[a.length + b.length];
        System.arraycopy(a, 0, all, 0, a.length);
        System.arraycopy(b, 0, all, a.length, b.length);
        return all;
    }

    /** The page fragment the pager shows now (the adapter marks it visible to the user). */
    private static Fragment currentPage(NotificationsActivity activity) {
        layout(activity.getWindow().getDecorView());
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.getUserVisibleHint() && fragment.getView() != null) {
                return fragment;
            }
        }
        return null;
    }

    @Test
    public void pushesOfEachKindOpenTheNotificationsScreen() {
        signUp("Pia", "Push", "pia.push@example.com");
        ActivityController<ProfileActivity> profile = Robolectric.buildActivity(ProfileActivity.class,
                new Intent(app, ProfileActivity.class)).setup();
        PushNotificationsService service = Robolectric.buildService(PushNotificationsService.class).create().get();

        service.onMessageReceived(new RemoteMessage.Builder("app").setData(push("item_found",
                "title", "Found it", "body", "Somebody found your item", "listingId", "41",
                "itemTitle", "Red lamp", "firstImage", "img41")).build());
        waitUntil(() -> shadowOf(profile.get()).peekNextStartedActivity() != null);
        Intent opened = shadowOf(profile.get()).getNextStartedActivity();
        assertEquals(NotificationsActivity.class.getName(), opened.getComponent().getClassName());
        profile.pause();

        ActivityController<NotificationsActivity> controller = Robolectric.buildActivity(NotificationsActivity.class, opened).setup();
        NotificationsActivity activity = controller.get();
        ViewPager pager = activity.findViewById(R.id.viewpager_notifications);
        waitUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 1);

        // More kinds arrive while the screen is open and are appended as pages.
        service.onMessageReceived(new RemoteMessage.Builder("app").setData(push("bonus", concat(score(),
                "title", "Daily bonus"))).build());
        service.onMessageReceived(new RemoteMessage.Builder("app").setData(push("comment",
                "title", "New comment", "body", "Is it still there?", "itemTitle", "Blue hat",
                "authorType", "hunter", "commentId", "5", "firstImage", "img7", "searchId", "7")).build());
        service.onMessageReceived(new RemoteMessage.Builder("app").setData(push("rating", concat(score(),
                "title", "Rated", "rating", "4.5", "reason", "Great find", "listingId", "41",
                "itemTitle", "Red lamp", "firstImage", "img41"))).build());
        service.onMessageReceived(new RemoteMessage.Builder("app").setData(push("level_up", concat(score(),
                "title", "Level up!", "body", "You reached level 2", "spinId", "3"))).build());
        service.onMessageReceived(new RemoteMessage.Builder("app").setData(push("hunt", concat(score(),
                "title", "Listing submitted", "listingId", "42", "itemTitle", "Green mug",
                "firstImage", "img42", "rank", "Hunter"))).build());
        waitUntil(() -> pager.getAdapter().getCount() == 6);

        Fragment first = currentPage(activity);
        assertEquals("Found it", ((TextView) first.getView().findViewById(R.id.text_title)).getText().toString());
        java.util.Set<String> kinds = new java.util.TreeSet<>();
        for (int i = 0; i < 6; i++) {
            pager.setCurrentItem(i, false);
            ShadowLooper.idleMainLooper();
            kinds.add(currentPage(activity).getClass().getSimpleName());
        }
        assertEquals(new java.util.TreeSet<>(List.of("BonusFragment", "ItemFoundFragment", "LevelUpFragment",
                "ListingSubmittedFragment", "NewCommentFragment", "RatingFragment")), kinds);

        // Dismissing a page removes it from the pager.
        pager.setCurrentItem(0, false);
        ShadowLooper.idleMainLooper();
        currentPage(activity).getView().findViewById(R.id.image_dismiss).performClick();
        waitUntil(() -> pager.getAdapter().getCount() == 5);

        // A push of an unknown type is ignored.
        service.onMessageReceived(new RemoteMessage.Builder("app").setData(push("no_such_kind")).build());
        controller.pause().stop().destroy();
        profile.stop().destroy();
    }

}
