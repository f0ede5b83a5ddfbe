package com.allelix.whatchubuy.presentation.screens.itemdetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.image.store.ItemStore;
import com.allelix.whatchubuy.presentation.screens.itemdetails.adapters.ItemDetailsAdapter;
import com.allelix.whatchubuy.presentation.screens.itemdetails.model.StoreWarningItem;
import com.allelix.whatchubuy.presentation.screens.listings.ListingsActivity;

import com.allelix.whatchubuy.presentation.JobTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * Item details job: a listing tapped in the listings (its price badge shown) opens its details
 * with the stores' warning and every store that has it, with prices; the online stores alone can be shown and bought from; a removed listing says so.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ItemDetailsJobTest extends JobTestSupport {
    private static List<String> storeNames(ItemDetailsAdapter adapter) {
        List<String> names = new ArrayList<>();
        for (Object row : adapter.getItems()) {
            if (row instanceof ItemStore) {
                names.add(((ItemStore) row).getName());
            }
        }
        return names;
    }

    @Test
    public void listingShowsItsStoresAndBuysOnline() {
        ListingsActivity listings = searchListings("running shoes");
        RecyclerView feed = listings.findViewById(R.id.recycler_products);
        waitUntil("the listing", () -> listingRow(feed) != null);
        // The price badge: the nearest store's listing is reduced, its promotion in the sash.
        assertEquals("20% off", ((TextView) listingRow(feed).findViewById(R.id.sash)).getText().toString());
        click(listingRow(feed));

        ItemDetailsActivity details = followTo(listings, ItemDetailsActivity.class).get();
        RecyclerView stores = details.findViewById(R.id.recycler_locations);
        ItemDetailsAdapter adapter = (ItemDetailsAdapter) stores.getAdapter();
        waitUntil("the stores", () -> storeNames(adapter).size() == 3);
        assertEquals("Greenbelt Sports", storeNames(adapter).get(0));
        assertTrue(storeNames(adapter).contains("ShopOnline"));
        // The warning heads the stores, then the switcher; each store row shows its price.
        assertTrue(adapter.getItems().get(0) instanceof StoreWarningItem);
        assertEquals(details.getString(R.string.item_details_store_warning), ((TextView) stores.getChildAt(0)).getText().toString());
        assertTrue(((TextView) stores.getChildAt(2).findViewById(R.id.text_price)).getText().toString().contains("499"));

        // The switcher starts on both kinds; a tap on "in stores" leaves the online stores alone.
        click(details.findViewById(R.id.layout_physical_stores));
        waitUntil("the online stores", () -> storeNames(adapter).size() == 1);
        assertEquals("ShopOnline", storeNames(adapter).get(0));
        assertEquals(View.GONE, details.findViewById(R.id.map).getVisibility());

        waitUntil("the online row", () -> details.findViewById(R.id.text_buy_online) != null);
        click(details.findViewById(R.id.text_buy_online));
        Intent browser = shadowOf(details).getNextStartedActivity();
        assertNotNull(browser);
        assertEquals("https://shop.example.com/", browser.getDataString());
    }

    @Test
    public void removedListingSaysSo() {
        ItemDetailsActivity details = Robolectric.buildActivity(ItemDetailsActivity.class,
                ItemDetailsActivity.createIntent(org.robolectric.RuntimeEnvironment.getApplication(), 987654321L)).setup().get();
        TextView error = details.findViewById(R.id.text_error);
        waitUntil("the error", () -> error.isShown());
        assertEquals("This listing has been removed.", error.getText().toString());
    }
}
