/*
 * Runs the hunter's submission end to end against the backend held in the inherited server field.
 * prepare signs up a seeker and a hunter, posts one search and signs the app in as the hunter.
 * pictureTaken walks from home through the feed and the search details into the submission screen,
 * past the camera and picture check, and stops on the store list. Each test then clicks through
 * the remaining steps, waiting on the fragment in the container each time. It ends by checking the
 * listing the backend stored for the search.
 */
package com.allelix.whatchubuy.presentation.screens.huntersubmit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.common.model.FeedPageItem;
import com.allelix.whatchubuy.presentation.screens.BackendUsers;
import com.allelix.whatchubuy.presentation.screens.hunter.HunterActivity;
import com.allelix.whatchubuy.presentation.screens.hunter.adapters.SearchesAdapter;
import com.allelix.whatchubuy.presentation.screens.hunter.fragments.HunterFeedFragment;
import com.allelix.whatchubuy.presentation.screens.main.MainActivity;
import com.allelix.whatchubuy.presentation.screens.searchdetails.SearchDetailsActivity;
import com.allelix.whatchubuy.presentation.screens.huntersubmit.fragments.CompleteStoreInfoFragment;
import com.allelix.whatchubuy.presentation.screens.huntersubmit.fragments.GiveMoreDetailsFragment;
import com.allelix.whatchubuy.presentation.screens.huntersubmit.fragments.map.MapStoreFragment;
import com.allelix.whatchubuy.presentation.screens.huntersubmit.fragments.HunterReviewFragment;
import com.allelix.whatchubuy.presentation.screens.huntersubmit.fragments.VerifyPictureFragment;
import com.allelix.whatchubuy.presentation.screens.huntersubmit.fragments.VerifyStoreFragment;
import com.allelix.whatchubuy.presentation.screens.huntersubmit.fragments.specifystore.SpecifyStoreFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import backend.ListingsApi;
import com.allelix.whatchubuy.presentation.JobTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.util.List;

/**
 * Hunter submission job: a hunter opens a search from the hunter feed, says it is found, takes the picture of a found item, picks the store from the
 * stores nearby, tells where in the store, describes the item, reviews and submits; the backend
 * lists it for the search, tells the seeker and gives the hunter points.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class HunterSubmissionJobTest extends JobTestSupport {
    /**
     * The current step is whichever fragment fills the container, so the tests wait on its class
     * to know the flow has moved on.
     */
    private static Fragment current(HunterSubmissionActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.layout_container);
    }

    /** Plays the camera app: writes a picture where the app asked, and answers OK. */
    private static void takePicture(HunterSubmissionActivity activity) throws Exception {
        ShadowActivity shadow = shadowOf(activity);
        // Takes the latest start-for-result, which must be the image capture intent; otherwise the
        // assertions fail before any file is written.
        ShadowActivity.IntentForResult camera = shadow.getNextStartedActivityForResult();
        assertNotNull("the camera was opened", camera);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The app chose where the picture goes, and the test writes there through the activity's
        // content resolver, as a camera app would with this output extra.
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = activity.getContentResolver().openOutputStream(output)) {
            // A blank 80 by 60 RGB image encoded as JPEG gives the later steps a readable picture
            // file.
            java.awt.image.BufferedImage picture = new java.awt.image.BufferedImage(80, 60, java.awt.image.BufferedImage.TYPE_INT_RGB);
            javax.imageio.ImageIO.write(picture, "jpg", out);
        }
        // Taking a picture takes a moment; the crop file is named by the second, as the camera's was.
        Thread.sleep(1100);
        // Answers RESULT_OK with no data intent, since the picture already sits at the output URI.
        shadow.receiveResult(camera.intent, Activity.RESULT_OK, null);

        // cropPicture, from the support class, plays the crop step that follows the camera result.
        cropPicture(activity);
    }

    /** Signs up the seeker and the hunter, posts the search, signs the app in as the hunter. */
    private static long prepare(String who) throws Exception {
        BackendUsers users = new BackendUsers(server);
        // The who tag goes into both email addresses, so each test signs up its own seeker and
        // hunter instead of reusing an account.
        String seeker = users.signUp("Sam", "sam." + who + "@example.org", "secret12");
        // pictureTaken looks for the returned id in the feed, and the checks read the stored
        // listing by it.
        long searchId = users.postSearch(seeker, "Red umbrella", 9);
        users.signUp("Hana", "hana." + who + "@example.org", "secret12");
        pinLocation();
        logIn("hana." + who + "@example.org", "secret12");
        // Called before any screen is built, with the same capture action that takePicture later
        // expects the app to start.
        pictureApps(new Intent(MediaStore.ACTION_IMAGE_CAPTURE));
        return searchId;
    }

    /**
     * Opens the submission as a hunter does: home, crowdhunt, the search in the feed, "found it",
     * "yes, in the store"; then gets past the picture steps.
     */
    private static HunterSubmissionActivity pictureTaken(long searchId) throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(home.findViewById(R.id.image_crowdhunt));
        HunterActivity hunter = followTo(home, HunterActivity.class).get();
        // It opens on the rewards; the feed is the other tab.
        ((BottomNavigationView) hunter.findViewById(R.id.navigation_bottom)).setSelectedItemId(R.id.action_latest);
        // Tabs swap asynchronously, so the test waits until the feed fragment fills the container
        // before reading its list.
        waitUntil("the feed", () -> hunter.getSupportFragmentManager().findFragmentById(R.id.layout_container) instanceof HunterFeedFragment);
        RecyclerView feed = hunter.getSupportFragmentManager().findFragmentByTag(HunterFeedFragment.TAG).getView().findViewById(R.id.recycler_searches);
        // The lambda cannot assign a local variable, so this one-slot array carries the matched
        // row out of it.
        View[] row = new View[1];
        waitUntil("the search in the feed", () -> {
            for (int i = 0; i < feed.getChildCount(); i++) {
                // A child being laid out or removed reports a negative position; it is skipped
                // rather than used as an index into the items.
                int position = feed.getChildAdapterPosition(feed.getChildAt(i));
                Object item = position < 0 ? null : ((SearchesAdapter) feed.getAdapter()).getItems().get(position);
                // Rows are matched by search id, not position, so the search is found wherever the
                // feed places it.
                if (item instanceof FeedPageItem && ((FeedPageItem) item).getId() == searchId) {
                    row[0] = feed.getChildAt(i);
                }
            }
            return row[0] != null;
        });
        click(row[0]);
        // followTo builds the search details from the intent the row's click started.
        SearchDetailsActivity details = followTo(hunter, SearchDetailsActivity.class).get();
        waitUntil("the search details", () -> details.findViewById(R.id.button_yes).isShown());
        // Answering yes opens a confirmation dialog, and its positive button starts the
        // submission. Idling the main looper lets that start run before followTo reads it.
        click(details.findViewById(R.id.button_yes));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        HunterSubmissionActivity submission = followTo(details, HunterSubmissionActivity.class).get();
        // The camera button starts the capture that takePicture then answers.
        click(submission.findViewById(R.id.button_use_camera));
        takePicture(submission);
        waitUntil("the picture check", () -> current(submission) instanceof VerifyPictureFragment);
        // Looks good moves the flow from the picture check to the nearby stores, where
        // pictureTaken hands over to the test.
        click(submission.findViewById(R.id.button_looks_good));
        waitUntil("the stores nearby", () -> current(submission) instanceof SpecifyStoreFragment);
        return submission;
    }

    @Test
    public void hunterSubmitsAFoundItemInANearbyStore() throws Exception {
        long searchId = prepare("nearby");
        HunterSubmissionActivity submission = pictureTaken(searchId);

        RecyclerView stores = submission.findViewById(R.id.recycler_stores);
        // Waits until more than one row is laid out, then picks the first.
        waitUntil("the store rows", () -> stores.getChildCount() > 1);
        click(stores.getChildAt(0));

        waitUntil("the store check", () -> current(submission) instanceof VerifyStoreFragment);
        // Picking a store fills in its name on the check screen, so the test types only the spot
        // inside the store.
        assertEquals("Greenbelt Sports", ((EditText) submission.findViewById(R.id.edit_store_name)).getText().toString());
        ((EditText) submission.findViewById(R.id.edit_specific_location)).setText("Umbrella stand at the door");
        click(submission.findViewById(R.id.button_next));

        waitUntil("the details", () -> current(submission) instanceof GiveMoreDetailsFragment);
        ((EditText) submission.findViewById(R.id.edit_listing_name)).setText("Red umbrella XL");
        ((EditText) submission.findViewById(R.id.edit_price)).setText("499");
        ((EditText) submission.findViewById(R.id.edit_description)).setText("Big and red");
        click(submission.findViewById(R.id.button_next));

        waitUntil("the review", () -> current(submission) instanceof HunterReviewFragment);
        click(submission.findViewById(R.id.button_submit));
        // The backend is read only after the activity finishes.
        waitUntil("the submission", submission::isFinishing);

        // Exactly one listing must exist for the search. It must carry the typed title, spot and
        // price, the picked store, and one image from the single picture taken.
        List<ListingsApi.Listing> found = ListingsApi.listingsForSearch(server.store(), searchId);
        assertEquals(1, found.size());
        assertEquals("Red umbrella XL", found.get(0).item.title);
        assertEquals("Greenbelt Sports", found.get(0).shop.name);
        assertEquals("Umbrella stand at the door", found.get(0).specificLocation);
        assertEquals("499", found.get(0).price);
        assertEquals(1, found.get(0).item.imageIds.size());

        // The find earned the hunter points, which the hunter shows (home loads them).
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(home.findViewById(R.id.image_crowdhunt));
        TextView score = followTo(home, HunterActivity.class).get().findViewById(R.id.text_score);
        // A new hunter's score reads 0 / 100 in the hunter job test, so this one find must bring
        // it to 20 / 100. The wait re-reads the text, since home loads the points asynchronously.
        waitUntil("the new score", () -> "20 / 100".contentEquals(score.getText()));
    }

    @Test
    public void newStoreOnTheMapNeedsAName() throws Exception {
        long searchId = prepare("map");
        // Same start as the nearby test up to the store list, with its own users.
        HunterSubmissionActivity submission = pictureTaken(searchId);

        // Nothing typed: the store is created on the map.
        waitUntil("the create row", () -> submission.findViewById(R.id.button_create_new_store) != null);
        // With nothing typed, the store list offers a create row, and its button opens the map
        // rather than a store check.
        click(submission.findViewById(R.id.button_create_new_store));
        waitUntil("the map", () -> current(submission) instanceof MapStoreFragment);
        TextView address = submission.findViewById(R.id.text_address);
        // The address under the pin fills in asynchronously, so the test waits for any text.
        waitUntil("the address under the pin", () -> address.getText().length() > 0);
        click(submission.findViewById(R.id.button_next));

        waitUntil("the store info", () -> current(submission) instanceof CompleteStoreInfoFragment);
        // The store info step must repeat the address the map showed.
        assertEquals(address.getText().toString(),
                ((TextView) submission.findViewById(R.id.text_address_content)).getText().toString());
        // The harmless mistake: no store name. The screen refuses and stays.
        click(submission.findViewById(R.id.button_next));
        // With no store name, Next raises a dialog instead of moving on. Once the dialog is
        // dismissed, the container must still hold the store info step.
        AlertDialog refusal = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(refusal);
        assertTrue(refusal.isShowing());
        refusal.dismiss();
        assertTrue(current(submission) instanceof CompleteStoreInfoFragment);

        ((EditText) submission.findViewById(R.id.edit_store_name)).setText("Rain Shop");
        // Debounced buttons take a new click once the looper has run.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        click(submission.findViewById(R.id.button_next));
        waitUntil("the details", () -> current(submission) instanceof GiveMoreDetailsFragment);
        ((EditText) submission.findViewById(R.id.edit_listing_name)).setText("Red umbrella XL");
        ((EditText) submission.findViewById(R.id.edit_price)).setText("499");
        // No description is typed this time, and the review still submits.
        click(submission.findViewById(R.id.button_next));
        waitUntil("the review", () -> current(submission) instanceof HunterReviewFragment);
        click(submission.findViewById(R.id.button_submit));
        waitUntil("the submission", submission::isFinishing);
        // This is the search's only listing. Its shop must carry the map's address and these
        // coordinates, each within 0.001.
        ListingsApi.Listing listing = ListingsApi.listingsForSearch(server.store(), searchId).get(0);
        assertEquals("Red umbrella XL", listing.item.title);
        assertEquals("499", listing.price);
        assertEquals(address.getText().toString(), listing.shop.address);
        assertEquals(14.550895, listing.shop.lat, 0.001);
        assertEquals(121.025122, listing.shop.lon, 0.001);
    }
}
