package com.allelix.whatchubuy.presentation.screens.listings;

import static com.allelix.whatchubuy.presentation.screens.ScreenTestSupport.click;
import static com.allelix.whatchubuy.presentation.screens.ScreenTestSupport.followTo;
import static com.allelix.whatchubuy.presentation.screens.ScreenTestSupport.search;
import static com.allelix.whatchubuy.presentation.screens.ScreenTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.presentation.screens.listings.adapters.listings.ListingsAdapter;
import com.allelix.whatchubuy.presentation.screens.listings.fragments.ListingsFeedFragment;
import com.allelix.whatchubuy.presentation.screens.listings.fragments.ListingsMapFragment;
import com.allelix.whatchubuy.presentation.screens.search.SearchActivity;
import com.allelix.whatchubuy.uimodel.AutoCorrectionModel;
import com.allelix.whatchubuy.uimodel.ListingModel;

import backend.Server;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * Listings job: from the search screen a search opens the listings, shown as a grid feed and as a
 * map; a misspelled search is corrected.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ListingsJobTest {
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
    public void searchOpensListingsInGridAndMapAndCorrectsAMisspelling() {
        SearchActivity searchScreen = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // The debug command pins the location to the device fallback, where the stores are.
        search(searchScreen.findViewById(R.id.search), "/mockgps");
        search(searchScreen.findViewById(R.id.search), "runing shoes");

        ListingsActivity listings = followTo(searchScreen, ListingsActivity.class).get();
        Fragment feedFragment = listings.getSupportFragmentManager().findFragmentById(R.id.layout_fragment_container);
        assertTrue(feedFragment instanceof ListingsFeedFragment);
        RecyclerView feed = feedFragment.getView().findViewById(R.id.recycler_products);
        ListingsAdapter adapter = (ListingsAdapter) feed.getAdapter();
        waitUntil("the feed", () -> adapter.getItemCount() > 1);

        List<?> rows = adapter.getItems();
        assertTrue("correction header first", rows.get(0) instanceof AutoCorrectionModel);
        ListingModel shoes = null;
        for (Object row : rows) {
            if (row instanceof ListingModel) {
                shoes = (ListingModel) row;
                break;
            }
        }
        assertEquals("Blue running shoes", shoes.getTitle());
        TextView count = listings.findViewById(R.id.text_results_count);
        assertEquals("1 result", count.getText().toString());

        click(listings.findViewById(R.id.text_map_view));
        waitUntil("the map", () -> listings.getSupportFragmentManager().findFragmentById(R.id.layout_fragment_container) instanceof ListingsMapFragment);
        ListingsMapFragment map = (ListingsMapFragment) listings.getSupportFragmentManager().findFragmentById(R.id.layout_fragment_container);
        RecyclerView strip = map.getView().findViewById(R.id.recycler_products);
        waitUntil("the map's listings", () -> strip.getAdapter().getItemCount() == 1);
    }
}
