package com.allelix.whatchubuy.presentation.screens.hunter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.common.model.Category;
import com.allelix.whatchubuy.common.model.FeedPageItem;
import com.allelix.whatchubuy.image2.Tag;
import com.allelix.whatchubuy.presentation.screens.BackendUsers;
import com.allelix.whatchubuy.presentation.screens.hunter.adapters.SearchesAdapter;
import com.allelix.whatchubuy.presentation.screens.hunter.fragments.HunterFeedFragment;
import com.allelix.whatchubuy.presentation.screens.hunter.fragments.RewardsFragment;
import com.allelix.whatchubuy.presentation.screens.main.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import backend.ListingsApi;
import com.allelix.whatchubuy.presentation.JobTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Hunter job: from the home screen a signed-in hunter opens the hunter on its rewards, the prizes
 * nearby grouped by level; on the feed tab, with its score, pages through the searches others
 * posted near the hunter, narrows them to a category (one with no search shows the empty view),
 * and goes back to the rewards.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class HunterJobTest extends JobTestSupport {
    private static List<String> titles(RecyclerView feed) {
        List<String> titles = new ArrayList<>();
        for (Object row : ((SearchesAdapter) feed.getAdapter()).getItems()) {
            if (row instanceof FeedPageItem) {
                titles.add(((FeedPageItem) row).getSearchText());
            }
        }
        return titles;
    }

    /** The tab fragments in the hunter's container. */
    private static List<String> tabs(HunterActivity hunter) {
        List<String> tabs = new ArrayList<>();
        for (Fragment fragment : hunter.getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.layout_container) {
                tabs.add(fragment.getClass().getSimpleName());
            }
        }
        return tabs;
    }

    @Test
    public void hunterSeesSearchesNarrowsThemAndOpensRewards() throws Exception {
        BackendUsers users = new BackendUsers(server);
        String seeker = users.signUp("Sam", "sam@example.org", "secret12");
        for (int i = 1; i <= 21; i++) {
            users.postSearch(seeker, "Paper lantern " + i, 2);
        }
        users.postSearch(seeker, "Red umbrella", 9);
        // Posted last, but in Tokyo: the hunter in Manila does not see it.
        users.postSearch(seeker, "Tokyo lantern", 2, 35.6762, 139.6503);
        users.signUp("Hana", "hana@example.org", "secret12");
        // A sponsor's prizes where the hunter is (the app's pinned location).
        server.store().prizes.addPrize(1, false, "Umbrella voucher", "One umbrella.", "Rain Shop",
                ListingsApi.HOME_LAT, ListingsApi.HOME_LON, 5000, 3, 0);
        server.store().prizes.addPrize(1, false, "Lantern", "One lantern.", "Rain Shop",
                ListingsApi.HOME_LAT, ListingsApi.HOME_LON, 5000, 3, 0);
        pinLocation();
        logIn("hana@example.org", "secret12");

        // The home screen's crowdhunt button opens the hunter on its rewards, the prizes nearby
        // grouped by level; each tab is added once, and only the chosen one shows.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(home.findViewById(R.id.image_crowdhunt));
        HunterActivity hunter = followTo(home, HunterActivity.class).get();
        waitUntil("the rewards", () -> tabs(hunter).contains("RewardsFragment"));
        assertEquals(Collections.singletonList("RewardsFragment"), tabs(hunter));
        RecyclerView groups = hunter.getSupportFragmentManager().findFragmentByTag(RewardsFragment.TAG).getView().findViewById(R.id.recycler_prizes);
        // One group per level: the two level 1 prizes.
        waitUntil("the prize groups", () -> groups.isShown() && groups.getChildCount() == 1);
        assertEquals("2 prizes", ((TextView) groups.getChildAt(0).findViewById(R.id.text_items_count)).getText().toString());

        BottomNavigationView tabBar = hunter.findViewById(R.id.navigation_bottom);
        tabBar.setSelectedItemId(R.id.action_latest);
        TextView score = hunter.findViewById(R.id.text_score);
        waitUntil("the score", () -> hunter.findViewById(R.id.score).isShown() && score.getText().length() > 0);
        assertEquals("0 / 100", score.getText().toString());
        layout(hunter.findViewById(R.id.score));
        assertTrue("the level and the score apart", score.getLeft() > hunter.findViewById(R.id.text_level).getRight());
        waitUntil("the feed alone", () -> tabs(hunter).equals(Collections.singletonList("HunterFeedFragment")));
        Fragment feedFragment = hunter.getSupportFragmentManager().findFragmentByTag(HunterFeedFragment.TAG);
        RecyclerView feed = feedFragment.getView().findViewById(R.id.recycler_searches);
        // A page holds 20 searches (res page_size), newest first; scrolling down loads the rest.
        waitUntil("the first page", () -> titles(feed).size() == 20);
        assertEquals("Red umbrella", titles(feed).get(0));
        waitUntil("the second page", () -> {
            feed.scrollBy(0, 3000);
            return titles(feed).size() == 22;
        });

        // The categories dialog hands its choice to the screen; clothing keeps the umbrella only.
        hunter.onCategoriesSelected(Category.fromTags(Collections.singletonList(Tag.create(9, "Clothing")), Collections.singletonList(9)));
        waitUntil("the clothing searches", () -> titles(feed).size() == 1);
        assertEquals("Red umbrella", titles(feed).get(0));

        hunter.onCategoriesSelected(Category.fromTags(Collections.singletonList(Tag.create(22, "Pets")), Collections.singletonList(22)));
        View empty = feedFragment.getView().findViewById(R.id.layout_empty);
        waitUntil("the empty view", empty::isShown);

        // Back on the rewards, they show again.
        tabBar.setSelectedItemId(R.id.action_prizes);
        waitUntil("the rewards alone", () -> tabs(hunter).equals(Collections.singletonList("RewardsFragment")));
        RecyclerView shownAgain = hunter.getSupportFragmentManager().findFragmentByTag(RewardsFragment.TAG).getView().findViewById(R.id.recycler_prizes);
        waitUntil("the prize groups again", () -> shownAgain.isShown() && shownAgain.getChildCount() == 1);
    }

    /** Leaving the rewards before the prizes arrive and coming back loads them again. */
    @Test
    public void rewardsLeftWhileLoadingLoadOnReturn() throws Exception {
        new BackendUsers(server).signUp("Hana", "hana.rewards@example.org", "secret12");
        server.store().prizes.addPrize(1, false, "Lantern", "One lantern.", "Rain Shop",
                ListingsApi.HOME_LAT, ListingsApi.HOME_LON, 5000, 3, 0);
        pinLocation();
        logIn("hana.rewards@example.org", "secret12");

        HunterActivity hunter;
        // While the test holds the prizes, the backend cannot answer for them.
        synchronized (server.store().prizes) {
            hunter = Robolectric.buildActivity(HunterActivity.class,
                    new Intent(app, HunterActivity.class).putExtra("SHOW_PRIZES", true)).setup().get();
            BottomNavigationView tabBar = hunter.findViewById(R.id.navigation_bottom);
            tabBar.setSelectedItemId(R.id.action_latest);
            ShadowLooper.idleMainLooper();
            assertEquals(Collections.singletonList("HunterFeedFragment"), tabs(hunter));
            tabBar.setSelectedItemId(R.id.action_prizes);
        }
        waitUntil("the prize groups", () -> {
            RecyclerView groups = hunter.getSupportFragmentManager().findFragmentByTag(RewardsFragment.TAG).getView().findViewById(R.id.recycler_prizes);
            return groups.isShown() && groups.getChildCount() == 1;
        });
    }
}
