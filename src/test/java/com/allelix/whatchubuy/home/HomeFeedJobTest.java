package com.allelix.whatchubuy.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.allelix.whatchubuy.App;
import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.presentation.screens.BackendUsers;
import com.allelix.whatchubuy.presentation.screens.auth.AuthActivity;
import com.allelix.whatchubuy.presentation.screens.guide.GuideActivity;
import com.allelix.whatchubuy.presentation.screens.hunter.HunterActivity;
import com.allelix.whatchubuy.presentation.screens.listings.ListingsActivity;
import com.allelix.whatchubuy.presentation.screens.main.MainActivity;
import com.allelix.whatchubuy.presentation.screens.notificationshistory.NotificationsHistoryActivity;
import com.allelix.whatchubuy.presentation.screens.profile.ProfileActivity;
import com.allelix.whatchubuy.presentation.screens.search.SearchActivity;
import com.allelix.whatchubuy.presentation.screens.searchwishlist.SearchWishlistActivity;
import com.allelix.whatchubuy.presentation.screens.wishlists.WishlistsActivity;
import com.google.gson.JsonParser;
import com.allelix.whatchubuy.presentation.screens.main.dialogs.groups.GroupsSelectionDialog;
import com.allelix.whatchubuy.presentation.JobTestSupport;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The home screen through the real App and component against the backend replacement: a new user
 * signs up through the app's own repository and opens the home screen (groups, feed, first-run
 * tour, drawer).
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedJobTest extends JobTestSupport {
    /** Another user's search of that category, with {@code count} listings hunters found for it in one nearby store. */
    static void postFoundListings(String title, int tagId, int count) throws Exception {
        BackendUsers others = new BackendUsers(server);
        String token = others.signUp("Sam", "sam" + System.nanoTime() + "@example.com", "secret12");
        long searchId = others.postSearch(token, title, tagId);
        HttpClient http = HttpClient.newHttpClient();
        String stores = http.send(HttpRequest.newBuilder(URI.create(server.url() + "stores/nearby?lat="
                        + backend.ListingsApi.HOME_LAT + "&lon=" + backend.ListingsApi.HOME_LON))
                .header("Authorization", "Bearer " + token).GET().build(), HttpResponse.BodyHandlers.ofString()).body();
        String placeId = new JsonParser().parse(stores).getAsJsonArray().get(0).getAsJsonObject().get("placeId").getAsString();
        for (int i = 0; i < count; i++) {
            String properties = "{\"searchId\":\"" + searchId + "\",\"placeId\":\"" + placeId + "\",\"title\":\"" + title
                    + " " + i + "\",\"price\":\"" + (100 + i) + "\",\"imageIds\":[]}";
            String body = "--b\r\nContent-Disposition: form-data; name=\"properties\"\r\nContent-Type: application/json\r\n\r\n"
                    + properties + "\r\n--b--\r\n";
            HttpResponse<String> reply = http.send(HttpRequest.newBuilder(URI.create(server.url() + "listings"))
                    .header("Authorization", "Bearer " + token).header("Content-Type", "multipart/form-data; boundary=b")
                    .POST(HttpRequest.BodyPublishers.ofString(body)).build(), HttpResponse.BodyHandlers.ofString());
            assertTrue(reply.body(), reply.statusCode() < 300);
        }
    }

    /** A new user's home, the device near the seeded stores. */
    static MainActivity openHome(App app, String email) {
        prepareDevice(backend.ListingsApi.HOME_LAT, backend.ListingsApi.HOME_LON);
        signUp("Hana", "Seeker", email);
        return setUpReportingLocation(Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)));
    }

    static DialogFragment groupsDialog(MainActivity activity) {
        String tag = GroupsSelectionDialog.class.getName();
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null);
        DialogFragment groups = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        waitUntil(() -> groups.getView() != null);
        RecyclerView categories = groups.getView().findViewById(R.id.recycler_categories);
        waitUntil(() -> categories.getAdapter() != null && categories.getAdapter().getItemCount() > 0);
        return groups;
    }

    /**
     * A new user is asked for groups first ("looks good" disabled while none is chosen), picks
     * Footwear, and gets the spotlights, the stores near the device and the Footwear listings near
     * it, page by page to the end; the first-run tour walks over search, nearby, spotlights and menu.
     */
    @Test
    public void homeShowsSpotlightsPlacesAndNearbyListingsOfChosenGroups() throws Exception {
        postFoundListings("Trail shoes", 13, 20);
        MainActivity activity = openHome(app, "hana@example.com");

        DialogFragment groups = groupsDialog(activity);
        View looksGood = groups.getView().findViewById(R.id.button_looks_good);
        assertFalse(looksGood.isEnabled());
        RecyclerView categories = groups.getView().findViewById(R.id.recycler_categories);
        layout(groups.getView());
        categories.findViewHolderForItemId(13).itemView.performClick();
        waitUntil(looksGood::isEnabled);
        click(looksGood);

        // First page: 20 of the 22 Footwear listings near the device (the seeded shoes in two stores).
        RecyclerView listings = activity.findViewById(R.id.recycler_listings);
        waitUntil(() -> listings.getAdapter().getItemCount() == 20);
        assertEquals(View.GONE, activity.findViewById(R.id.layout_empty_nearby_items).getVisibility());
        RecyclerView spotlights = activity.findViewById(R.id.recycler_spotlights);
        waitUntil(() -> spotlights.getAdapter().getItemCount() == 2);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_spotlight).getVisibility());
        RecyclerView places = activity.findViewById(R.id.recycler_locations);
        waitUntil(() -> places.getAdapter().getItemCount() == 3);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_locations).getVisibility());

        // The first-run tour: four steps, each dismissed by a tap once its hint has faded in.
        for (int step = 0; step < 4; step++) {
            waitUntil(() -> activity.findViewById(R.id.layout_showcase_container) != null);
            ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
            click(activity.findViewById(R.id.layout_showcase_container));
        }
        waitUntil(() -> activity.findViewById(R.id.layout_showcase_container) == null);

        // The search spotlight opens its listings (a place's listings: ListingsJobTest).
        layout(activity.getWindow().getDecorView());
        spotlights.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent spotlight = shadowOf(activity).getNextStartedActivity();
        assertEquals(ListingsActivity.class.getName(), spotlight.getComponent().getClassName());
        assertEquals("Blue running shoes", spotlight.getStringExtra("SEARCH_REQUEST"));

        // Scrolling to the end loads the last, short page; then the feed has ended.
        listings.scrollBy(0, 100000);
        waitUntil(() -> listings.getAdapter().getItemCount() == 22);
        listings.scrollBy(0, 100000);
        for (int i = 0; i < 20; i++) {
            waitUntil(() -> true);
        }
        assertEquals(22, listings.getAdapter().getItemCount());
    }

    /** Each drawer entry opens its screen once the drawer has closed; log out leads to sign-in. */
    @Test
    public void drawerEntriesOpenTheirScreens() {
        MainActivity activity = openHome(app, "dora@example.com");
        click(groupsDialog(activity).getView().findViewById(R.id.button_select_all));
        Object[][] entries = {
                {R.id.layout_user, ProfileActivity.class.getName()},
                {R.id.layout_nav_my_wishlist, WishlistsActivity.class.getName()},
                {R.id.layout_nav_friends_wishlist, SearchWishlistActivity.class.getName()},
                {R.id.layout_nav_notifications, NotificationsHistoryActivity.class.getName()},
                {R.id.layout_nav_look_for_item, SearchActivity.class.getName()},
                {R.id.layout_nav_find_and_win, null},
                {R.id.layout_nav_view_prizes, null},
                {R.id.layout_nav_help, Intent.ACTION_VIEW},
                {R.id.layout_nav_contact_us, Intent.ACTION_VIEW},
                {R.id.layout_nav_logout, AuthActivity.class.getName()},
        };
        for (Object[] entry : entries) {
            openDrawer(activity);
            assertTrue(((DrawerLayout) activity.findViewById(R.id.layout_drawer)).isDrawerOpen(GravityCompat.START));
            click(activity.findViewById((Integer) entry[0]));
            settle(activity);
            AtomicReference<Intent> started = new AtomicReference<>();
            waitUntil(() -> {
                started.set(shadowOf(activity).getNextStartedActivity());
                return started.get() != null;
            });
            String what = started.get().getComponent() == null ? started.get().getAction() : started.get().getComponent().getClassName();
            if (entry[1] == null) {
                // Find and win / view prizes: the hunter feed, or its guide the first time.
                assertTrue(what, what.equals(HunterActivity.class.getName()) || what.equals(GuideActivity.class.getName()));
            } else {
                assertEquals(entry[1], what);
            }
        }
    }
}
