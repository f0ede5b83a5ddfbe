/*
 * Robolectric tests that drive the listings screens against the server held by the shared support
 * class. Each test reaches the screen through a search or from the home, waits on adapter rows or
 * on views being shown, and then checks texts, counts and which fragment fills the container.
 * Tests that need data of their own sign users up and post searches and listings before any screen
 * opens, because the screens read that data when they load. One private helper counts only the
 * listing rows among header rows. The other finds a category chip's view through its adapter
 * position.
 */
package com.allelix.whatchubuy.presentation.screens.listings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.common.model.Category;
import com.allelix.whatchubuy.presentation.screens.BackendUsers;
import com.allelix.whatchubuy.presentation.screens.listings.adapters.filters.FilterAdapter;
import com.allelix.whatchubuy.presentation.screens.listings.adapters.listings.ListingsAdapter;
import com.allelix.whatchubuy.presentation.screens.listings.fragments.ListingsFeedFragment;
import com.allelix.whatchubuy.presentation.screens.listings.fragments.ListingsMapFragment;
import com.allelix.whatchubuy.presentation.screens.main.MainActivity;
import com.allelix.whatchubuy.uimodel.AutoCorrectionModel;
import com.allelix.whatchubuy.uimodel.ListingModel;

import backend.ListingsApi;
import com.allelix.whatchubuy.presentation.JobTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

/**
 * Listings job: from the search screen a search opens the listings, shown as a grid feed and as a
 * map; a misspelled search is corrected; a long feed loads its next page on scrolling; the
 * category chips and the filter drawer narrow it; a place on the home opens the listings near it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ListingsJobTest extends JobTestSupport {
    @Test
    public void searchOpensListingsInGridAndMapAndCorrectsAMisspelling() {
        // The misspelling is deliberate: the feed must lead with an AutoCorrectionModel row whose
        // "search instead" text keeps the words as typed.
        ListingsActivity listings = searchListings("runing shoes");
        Fragment feedFragment = listings.getSupportFragmentManager().findFragmentById(R.id.layout_fragment_container);
        assertTrue(feedFragment instanceof ListingsFeedFragment);
        RecyclerView feed = feedFragment.getView().findViewById(R.id.recycler_products);
        ListingsAdapter adapter = (ListingsAdapter) feed.getAdapter();
        // More than one item is needed because the correction header is itself a row; only a
        // second row means a listing has arrived.
        waitUntil("the feed", () -> adapter.getItemCount() > 1);

        List<?> rows = adapter.getItems();
        assertTrue("correction header first", rows.get(0) instanceof AutoCorrectionModel);
        assertEquals("Search instead for runing shoes", texts(feed, R.id.text_search_instead_for).get(0));
        // Walks past the header to the first ListingModel, which must be the shoes.
        ListingModel shoes = null;
        for (Object row : rows) {
            if (row instanceof ListingModel) {
                shoes = (ListingModel) row;
                break;
            }
        }
        assertEquals("Blue running shoes", shoes.getTitle());
        TextView count = listings.findViewById(R.id.text_results_count);
        // The count covers listings only, so the header row does not raise it above 1.
        assertEquals("1 result", count.getText().toString());

        click(listings.findViewById(R.id.text_map_view));
        // The switch to the map is not immediate, so the test waits on the container's fragment
        // type before the cast below.
        waitUntil("the map", () -> listings.getSupportFragmentManager().findFragmentById(R.id.layout_fragment_container) instanceof ListingsMapFragment);
        ListingsMapFragment map = (ListingsMapFragment) listings.getSupportFragmentManager().findFragmentById(R.id.layout_fragment_container);
        // The map fragment has its own recycler under the same id, so it is looked up inside the
        // map's view rather than the activity's.
        RecyclerView strip = map.getView().findViewById(R.id.recycler_products);
        waitUntil("the map's listings", () -> strip.getAdapter().getItemCount() == 1);

        // A search from the listings' own box closes the keyboard.
        search(listings.findViewById(R.id.search), "running shoes");
        assertFalse(shadowOf((InputMethodManager) listings.getSystemService(Context.INPUT_METHOD_SERVICE)).isSoftInputVisible());

        // Nothing found: "search again" opens the keyboard for a new search.
        search(listings.findViewById(R.id.search), "qqzzxx");
        View searchAgain = listings.findViewById(R.id.text_search_again);
        waitUntil("the not found screen", searchAgain::isShown);
        click(searchAgain);
        assertTrue(shadowOf((InputMethodManager) listings.getSystemService(Context.INPUT_METHOD_SERVICE)).isSoftInputVisible());
    }

    @Test
    public void relatedSearchesFollowTheResultsWithTheirCounts() {
        // Nothing matches, so every item is related, with the number of its listings.
        ListingsActivity listings = searchListings("yoga mat");
        RecyclerView feed = listings.findViewById(R.id.recycler_products);
        // The related row only exists once the recycler has laid out its children, and
        // findViewById on it sees attached children only, so each poll lays it out first.
        waitUntil("the related searches", () -> {
            layout(feed);
            return feed.findViewById(R.id.layout_related_searches) != null;
        });
        android.view.ViewGroup related = feed.findViewById(R.id.layout_related_searches);
        // The number in brackets is the listing count of the related search.
        assertEquals("Blue running shoes (3)", ((TextView) related.getChildAt(0)).getText().toString());
        // Refreshed, the row shows each related search once.
        int relatedCount = related.getChildCount();
        View progress = listings.findViewById(R.id.progress_bar);
        // Idling the main looper first lets the refresh start, so the wait below does not pass on
        // a progress bar that simply has not appeared yet.
        listings.refresh();
        ShadowLooper.idleMainLooper();
        waitUntil("the refresh", () -> !progress.isShown());
        layout(feed);
        android.view.ViewGroup relatedAgain = feed.findViewById(R.id.layout_related_searches);
        // An equal child count means the refresh replaced the related searches instead of
        // appending a second copy.
        assertEquals(relatedCount, relatedAgain.getChildCount());

        // A related search opens its listings, and a refresh repeats that search.
        click(relatedAgain.getChildAt(0));
        ListingsAdapter adapter = (ListingsAdapter) feed.getAdapter();
        waitUntil("the related search's listing", () -> listingCount(adapter) == 1);
        listings.refresh();
        ShadowLooper.idleMainLooper();
        waitUntil("the refresh", () -> !progress.isShown());
        // Still one listing after the refresh: the refresh repeats the related search, not the
        // original "yoga mat" query.
        assertEquals(1, listingCount(adapter));
    }

    /**
     * Counts only ListingModel rows, so header rows such as the correction or related searches
     * never change the result.
     */
    private static int listingCount(ListingsAdapter adapter) {
        int count = 0;
        for (Object row : adapter.getItems()) {
            if (row instanceof ListingModel) {
                count++;
            }
        }
        return count;
    }

    /** The chip of that category in the row, or null. */
    private static View chip(RecyclerView chips, int categoryId) {
        // Only attached children are checked. A chip that is scrolled away or not yet laid out
        // gives null.
        for (int i = 0; i < chips.getChildCount(); i++) {
            // Views that are being removed report a negative position and are skipped before the
            // adapter lookup.
            int position = chips.getChildAdapterPosition(chips.getChildAt(i));
            if (position >= 0 && ((Category) ((FilterAdapter) chips.getAdapter()).getItems().get(position)).getId() == categoryId) {
                return chips.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void longFeedPagesAndNarrowsToACategory() throws Exception {
        // Builds a feed long enough to need a second page: 21 rain umbrellas and one paper
        // umbrella, 22 in all.
        BackendUsers users = new BackendUsers(server);
        String seeker = users.signUp("Sam", "sam.pages@example.org", "secret12");
        String hunter = users.signUp("Hana", "hana.pages@example.org", "secret12");
        long rain = users.postSearch(seeker, "Rain umbrella", 9);
        // The 2 here is the id that chip(chips, 2) looks up below, and that chip narrows the feed
        // to this search's one listing.
        long paper = users.postSearch(seeker, "Paper umbrella", 2);
        // Every new listing goes to a shop that already exists in the store, taken from any
        // listing there.
        long storeId = ListingsApi.anyListing(server.store()).shop.id;
        for (int i = 1; i <= 21; i++) {
            users.postListing(hunter, rain, "Rain umbrella " + i, storeId);
        }
        users.postListing(hunter, paper, "Paper umbrella", storeId);

        ListingsActivity listings = searchListings("umbrella");
        RecyclerView feed = listings.findViewById(R.id.recycler_products);
        ListingsAdapter adapter = (ListingsAdapter) feed.getAdapter();
        // A page holds 20 listings (res page_size); the rest come when the feed is scrolled down.
        waitUntil("the first page", () -> listingCount(adapter) == 20);
        // The results count shows all 22 while only the first page is loaded.
        assertEquals("22 results", ((TextView) listings.findViewById(R.id.text_results_count)).getText().toString());
        // The next page loads asynchronously, so every poll scrolls again until both remaining
        // listings have been added.
        waitUntil("the second page", () -> {
            feed.scrollBy(0, 3000);
            return listingCount(adapter) == 22;
        });

        RecyclerView chips = listings.findViewById(R.id.recycler_filter);
        FilterAdapter chipsAdapter = (FilterAdapter) chips.getAdapter();
        // Two chips, one for each category of the two posted searches.
        waitUntil("the category chips", () -> chips.getChildCount() == 2);
        click(chip(chips, 2));
        waitUntil("the paper umbrella alone", () -> listingCount(adapter) == 1);
        // The chosen chip shows it is on; tapping it again turns it off.
        waitUntil("the chosen chip", () -> chip(chips, 2).findViewById(R.id.image_close).isShown());
        click(chip(chips, 2));
        // With the chip off, the feed starts again from its first page, so it holds 20 listings,
        // not the 22 it held after scrolling.
        waitUntil("all umbrellas again", () -> listingCount(adapter) == 20);
        click(chip(chips, 2));
        waitUntil("the paper umbrella alone", () -> listingCount(adapter) == 1);

        // The filter drawer: switching to the other category shows its count first, then its results.
        click(listings.findViewById(R.id.text_filter));
        android.view.ViewGroup drawerChips = listings.findViewById(R.id.layout_filters);
        List<?> options = chipsAdapter.getItems();
        // Each drawer chip is tapped once, in the chip row's order. Starting from the paper
        // category, the count checked below is that of the 21 rain umbrellas.
        for (int i = 0; i < options.size(); i++) {
            click(drawerChips.getChildAt(i));
        }
        TextView found = listings.findViewById(R.id.text_items_found_count);
        // The drawer updates its count before any results are applied; the feed changes only after
        // "view results".
        waitUntil("the count of the rain umbrellas", () -> found.getText().toString().equals("21 items found"));
        click(listings.findViewById(R.id.button_view_results));
        // The rain umbrellas' first page: 20 of their 21 listings.
        waitUntil("their first page", () -> listingCount(adapter) == 20);
    }

    @Test
    public void placeOnTheHomeOpensItsListings() throws Exception {
        // The user, the pinned location and the login must all exist before the home is built,
        // since the home loads its places as it starts.
        new BackendUsers(server).signUp("Pia", "pia.places@example.org", "secret12");
        pinLocation();
        logIn("pia.places@example.org", "secret12");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView places = home.findViewById(R.id.recycler_locations);
        // The wait needs the list both shown and holding three places before the first one is
        // tapped.
        waitUntil("the places", () -> places.isShown() && places.getChildCount() == 3);
        click(places.getChildAt(0));

        ListingsActivity listings = followTo(home, ListingsActivity.class).get();
        RecyclerView feed = listings.findViewById(R.id.recycler_products);
        ListingsAdapter adapter = (ListingsAdapter) feed.getAdapter();
        // Everything near the place (the nearest store), nearest first; the place itself first
        // among the filters.
        waitUntil("the place's listings", () -> listingCount(adapter) > 0);
        // Keeps the first ListingModel only, which is the nearest listing.
        ListingModel first = null;
        for (Object row : adapter.getItems()) {
            if (first == null && row instanceof ListingModel) {
                first = (ListingModel) row;
            }
        }
        RecyclerView chips = listings.findViewById(R.id.recycler_filter);
        // The first chip names the place, which equals the nearest listing's store name.
        assertEquals(first.getStoreName(), ((TextView) chips.getChildAt(0).findViewById(R.id.text_filter)).getText().toString());
        // Dropping the place, with no category chosen, leaves its listings.
        click(chips.getChildAt(0));
        // With no category chosen, dropping the place finishes the activity instead of reloading
        // the feed.
        assertTrue(listings.isFinishing());
    }
}
