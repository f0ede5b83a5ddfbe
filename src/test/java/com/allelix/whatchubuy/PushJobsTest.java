package com.allelix.whatchubuy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import backend.Store;
import com.allelix.whatchubuy.presentation.dialogs.adhoc.AdHocDialog;
import com.allelix.whatchubuy.presentation.JobTestSupport;
import com.allelix.whatchubuy.presentation.screens.itemdetails.ItemDetailsActivity;
import com.allelix.whatchubuy.presentation.screens.main.MainActivity;
import com.allelix.whatchubuy.presentation.screens.notifications.NotificationsActivity;
import com.allelix.whatchubuy.presentation.screens.profile.ProfileActivity;
import com.allelix.whatchubuy.presentation.screens.searchdetails.SearchDetailsActivity;
import com.allelix.whatchubuy.presentation.screens.slotmachine.SlotMachineActivity;
import com.allelix.whatchubuy.presentation.screens.spinslotmachine.SpinSlotMachineActivity;
import com.allelix.whatchubuy.presentation.screens.splash.SplashActivity;
import com.allelix.whatchubuy.services.pushes.PushNotificationsService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The push job through the real App and component against the backend replacement: a push
 * message of each kind, handed to the app's push service, reaches the open screen, which opens the
 * notifications screen; that screen pages through them, each page opens the screen of its kind,
 * and a page can be dismissed. Spin and ad-hoc pushes open their own screen or dialog; a push
 * tapped in the system tray goes through the launcher screen and home.
 */
@RunWith(RobolectricTestRunner.class)
public class PushJobsTest extends JobTestSupport {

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

    private static String text(Fragment page, int id) {
        return ((TextView) page.getView().findViewById(id)).getText().toString();
    }

    @Test
    public void pushesOfEachKindOpenTheNotificationsScreen() {
        signUp("Pia", "Push", "pia.push@example.com");
        ActivityController<ProfileActivity> profile = Robolectric.buildActivity(ProfileActivity.class,
                new Intent(app, ProfileActivity.class)).setup();
        PushNotificationsService service = Robolectric.buildService(PushNotificationsService.class).create().get();

        // A spin push opens the spin slot machine at once, headed by its text; an ad-hoc push asks
        // on the open screen.
        service.onMessageReceived(new RemoteMessage.Builder("app").setData(push("spin",
                "title", "Free spin", "body", "Spin now", "spinWinId", "12", "spinWinCampaignId", "4")).build());
        assertOpens(profile.get(), new Intent(app, SpinSlotMachineActivity.class)
                .putExtra("TITLE", "Free spin").putExtra("WIN_ID", 12L).putExtra("CAMPAIGN_ID", 4L));
        service.onMessageReceived(new RemoteMessage.Builder("app").setData(push("adhoc",
                "title", "Quick question", "body", "Like it?", "activityId", "78", "isFullPage", "false",
                "buttons", "[{\"title\":\"Yes\",\"action\":\"dismiss\"}]")).build());
        waitUntil(() -> profile.get().getSupportFragmentManager().findFragmentByTag(AdHocDialog.class.getName()) != null);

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
        service.onMessageReceived(new RemoteMessage.Builder("app").setData(push("level_up",
                "oldScore", "90", "newScore", "120", "oldLevel", "1", "newLevel", "2", "nextLevelScore", "200",
                "title", "Level up!", "body", "You reached level 2", "spinId", "3")).build());
        // The level-up push's score data is stored with the user: level 2, 120 of the next 200.
        waitUntil(() -> app.userRepository.getCurrentUser().blockingGet().getNextLevelScore() == 200);
        assertEquals(120, app.userRepository.getCurrentUser().blockingGet().getScore());
        service.onMessageReceived(new RemoteMessage.Builder("app").setData(push("bonus", concat(score(),
                "title", "Daily bonus"))).build());
        service.onMessageReceived(new RemoteMessage.Builder("app").setData(push("comment",
                "title", "New comment", "body", "Is it still there?", "itemTitle", "Blue hat",
                "authorType", "hunter", "commentId", "5", "firstImage", "img7", "searchId", "7")).build());
        service.onMessageReceived(new RemoteMessage.Builder("app").setData(push("rating", concat(score(),
                "title", "Rated", "rating", "2.0", "reason", "Wrong store", "listingId", "41",
                "itemTitle", "Red lamp", "firstImage", "img41"))).build());
        service.onMessageReceived(new RemoteMessage.Builder("app").setData(push("hunt", concat(score(),
                "title", "Listing submitted", "listingId", "42", "itemTitle", "Green mug",
                "firstImage", "img42", "rank", "Hunter"))).build());
        waitUntil(() -> pager.getAdapter().getCount() == 6);

        // A "ping" push where the user is hears of somebody's win, which becomes a page too.
        server.store().addWin(new Store.Win(-1, "Corner Store", "prize-1", "icon-1", System.currentTimeMillis() + 60000));
        // Location granted and, as on a phone, the Facebook SDK started (the handler reads the app through it).
        prepareDevice();
        service.onMessageReceived(new RemoteMessage.Builder("app").setData(push("ping")).build());
        waitUntil(() -> pager.getAdapter().getCount() == 7);

        Fragment first = currentPage(activity);
        assertEquals("Found it", ((TextView) first.getView().findViewById(R.id.text_title)).getText().toString());
        // Each page's button opens the screen of its kind.
        Map<String, Object[]> opens = new java.util.HashMap<>();
        opens.put("ItemFoundFragment", new Object[] {R.id.button_open_listing, ItemDetailsActivity.createIntent(app, 41)});
        opens.put("NewCommentFragment", new Object[] {R.id.button_reply, SearchDetailsActivity.createIntent(app, 7)});
        opens.put("RatingFragment", new Object[] {R.id.text_listing_title, ItemDetailsActivity.createIntent(app, 41)});
        opens.put("LevelUpFragment", new Object[] {R.id.button_spin_to_win,
                new Intent(app, SlotMachineActivity.class).putExtra("SPIN_ID", 3L).putExtra("NEW_LEVEL", 2)});
        opens.put("ListingSubmittedFragment", new Object[] {R.id.layout_listing, ItemDetailsActivity.createIntent(app, 42)});
        // Each page is headed by its push's title; the rating and level-up pages show their texts.
        Map<String, String> titles = Map.of("ItemFoundFragment", "Found it", "RatingFragment", "Rated",
                "LevelUpFragment", "Level up!", "ListingSubmittedFragment", "Listing submitted");
        java.util.Set<String> kinds = new java.util.TreeSet<>();
        for (int i = 0; i < 7; i++) {
            pager.setCurrentItem(i, false);
            ShadowLooper.idleMainLooper();
            Fragment page = currentPage(activity);
            String kind = page.getClass().getSimpleName();
            kinds.add(kind);
            if (titles.containsKey(kind)) {
                assertEquals(titles.get(kind), text(page, R.id.text_title));
            }
            if (kind.equals("RatingFragment")) {
                // A bad rating shows the rated listing and the reason.
                assertEquals("Red lamp", text(page, R.id.text_listing_title));
                assertEquals("Wrong store", text(page, R.id.text_reason));
            }
            if (kind.equals("LevelUpFragment")) {
                assertEquals("You reached level 2", text(page, R.id.text_content));
            }
            Object[] open = opens.get(page.getClass().getSimpleName());
            if (open != null) {
                page.getView().findViewById((Integer) open[0]).performClick();
                assertOpens(activity, (Intent) open[1]);
            }
        }
        assertEquals(new java.util.TreeSet<>(List.of("BonusFragment", "ItemFoundFragment", "LevelUpFragment",
                "ListingSubmittedFragment", "NewCommentFragment", "RatingFragment", "SomebodyWonFragment")), kinds);

        // Dismissing a page removes it from the pager.
        pager.setCurrentItem(0, false);
        ShadowLooper.idleMainLooper();
        currentPage(activity).getView().findViewById(R.id.image_dismiss).performClick();
        waitUntil(() -> pager.getAdapter().getCount() == 6);

        // A push of an unknown type is ignored: no page, no screen, nothing in the tray.
        android.app.NotificationManager tray = app.getSystemService(android.app.NotificationManager.class);
        int inTray = shadowOf(tray).size();
        service.onMessageReceived(new RemoteMessage.Builder("app").setData(push("no_such_kind")).build());
        ShadowLooper.idleMainLooper();
        assertEquals(6, pager.getAdapter().getCount());
        assertEquals(null, shadowOf(activity).peekNextStartedActivity());
        assertEquals(inTray, shadowOf(tray).size());
        controller.pause().stop().destroy();
        profile.stop().destroy();
    }

    /**
     * A push tapped in the system tray while the app is closed: the launcher screen gets its data
     * and opens home, which opens the screen of the push's kind.
     */
    @Test
    public void tappedPushNotificationsOpenTheirScreensThroughTheLauncher() {
        prepareDevice();
        signUp("Tia", "Tap", "tia.tap@example.com");
        Map<String, String[]> pushes = new LinkedHashMap<>();
        pushes.put("bonus", concat(score(), "title", "Daily bonus"));
        pushes.put("level_up", concat(score(), "title", "Level up!", "body", "You reached level 2", "spinId", "3"));
        pushes.put("comment", new String[] {"title", "New comment", "body", "Is it still there?", "itemTitle", "Blue hat",
                "authorType", "hunter", "commentId", "5", "firstImage", "img7", "searchId", "7"});
        pushes.put("repeat", new String[] {"title", "Quick question", "body", "Like it?", "activityId", "78",
                "isFullPage", "false", "buttons", "[{\"title\":\"Yes\",\"action\":\"dismiss\"}]"});
        pushes.put("spin", new String[] {"title", "Free spin", "body", "Spin now", "spinWinId", "12", "spinWinCampaignId", "4"});
        for (Map.Entry<String, String[]> push : pushes.entrySet()) {
            Intent tapped = new Intent(Intent.ACTION_MAIN);
            Map<String, String> data = push(push.getKey(), push.getValue());
            data.forEach(tapped::putExtra);
            SplashActivity splash = launch(tapped);
            waitUntil(splash::isFinishing);
            Intent next = shadowOf(splash).getNextStartedActivity();
            if ("comment".equals(push.getKey())) {
                // The comment's search opens on top of home.
                assertEquals(SearchDetailsActivity.class.getName(), next.getComponent().getClassName());
                assertEquals(7L, next.getLongExtra("SEARCH_ID", 0));
                assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
                continue;
            }
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
            MainActivity home = setUpReportingLocation(Robolectric.buildActivity(MainActivity.class, next));
            if ("repeat".equals(push.getKey())) {
                waitUntil(() -> home.getSupportFragmentManager().findFragmentByTag(AdHocDialog.class.getName()) != null);
                AdHocDialog dialog = (AdHocDialog) home.getSupportFragmentManager().findFragmentByTag(AdHocDialog.class.getName());
                waitUntil(() -> dialog.getView() != null);
                assertEquals("Quick question", ((TextView) dialog.getView().findViewById(R.id.text_title)).getText().toString());
                continue;
            }
            waitUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
            if ("spin".equals(push.getKey())) {
                assertOpens(home, new Intent(app, SpinSlotMachineActivity.class)
                        .putExtra("TITLE", "Free spin").putExtra("WIN_ID", 12L).putExtra("CAMPAIGN_ID", 4L));
                continue;
            }
            // A bonus or a level-up is shown on the notifications screen.
            Intent opened = shadowOf(home).getNextStartedActivity();
            assertEquals(NotificationsActivity.class.getName(), opened.getComponent().getClassName());
            Object shown = opened.getParcelableExtra("INITIAL_NOTIFICATION");
            assertTrue(String.valueOf(shown), "bonus".equals(push.getKey())
                    ? shown instanceof com.allelix.whatchubuy.event.model.BonusEvent
                    : shown instanceof com.allelix.whatchubuy.event.model.TimedScoreEvent);
            // Its page is headed by the push's title.
            ActivityController<NotificationsActivity> screen = Robolectric.buildActivity(NotificationsActivity.class, opened).setup();
            waitUntil(() -> currentPage(screen.get()) != null);
            View page = currentPage(screen.get()).getView();
            assertEquals(data.get("title"), ((TextView) page.findViewById(R.id.text_title)).getText().toString());
            screen.pause().stop().destroy();
        }
    }
}
