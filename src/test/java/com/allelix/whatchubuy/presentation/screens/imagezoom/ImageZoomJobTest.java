/*
 * Reaches the full-screen picture viewer as a user would. searchListings searches an existing
 * listing's title, the listing row opens the item details, and a tap on a picture in its flipper
 * starts the images screen. The test expects one pager page per image id, starting at the first,
 * and a share that ends in a chooser wrapping a send intent with a stream.
 */
package com.allelix.whatchubuy.presentation.screens.imagezoom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewpager.widget.ViewPager;

import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.presentation.screens.itemdetails.ItemDetailsActivity;
import com.allelix.whatchubuy.presentation.screens.listings.ListingsActivity;
import com.allelix.whatchubuy.presentation.widgets.imagesflipper.ImageFlipper;

import backend.ListingsApi;
import com.allelix.whatchubuy.presentation.JobTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Image zoom job: a tap on the picture of an item opened from the listings opens its pictures full screen, one page each; the
 * shown picture can be shared (downloaded, then handed to the share chooser).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ImageZoomJobTest extends JobTestSupport {
    @Test
    public void itemPicturesOpenFullScreenAndShare() {
        // Takes a listing the backend already holds; its title is searched, and its image ids give
        // the expected page count.
        ListingsApi.Listing listing = ListingsApi.anyListing(server.store());
        // As a user gets there: a search, then the item tapped in the listings.
        ListingsActivity listings = searchListings(listing.item.title);
        RecyclerView feed = listings.findViewById(R.id.recycler_products);
        // The list and the flipper fill in asynchronously, so the row and the picture view are
        // looked up again for each click.
        waitUntil("the listing", () -> listingRow(feed) != null);
        click(listingRow(feed));
        ItemDetailsActivity details = followTo(listings, ItemDetailsActivity.class).get();
        ImageFlipper flipper = details.findViewById(R.id.flipper_images);
        waitUntil("the pictures", () -> flipper.isShown() && find(flipper, ImageView.class) != null);
        click(find(flipper, ImageView.class));

        ImagesActivity images = followTo(details, ImagesActivity.class).get();
        ViewPager pager = images.findViewById(R.id.viewpager);
        // The adapter may be set after the activity is built, so the wait covers both a missing
        // adapter and a short count.
        waitUntil("the pages", () -> pager.getAdapter() != null && pager.getAdapter().getCount() == listing.item.imageIds.size());
        assertEquals(0, pager.getCurrentItem());

        click(images.findViewById(R.id.image_share));
        // Sharing downloads first, so the chooser starts later. The lambda keeps the started
        // intent in this one-slot array for the checks.
        Intent[] shared = new Intent[1];
        waitUntil("the share chooser", () -> (shared[0] = shadowOf(images).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_CHOOSER, shared[0].getAction());
        Intent send = shared[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertNotNull(send);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
    }
}
