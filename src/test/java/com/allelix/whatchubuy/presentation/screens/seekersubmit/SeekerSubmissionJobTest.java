/*
 * A Robolectric test walks one seeker through a whole submission, from the home screen to the
 * "submitted" screen. It then checks what the backend store holds and what a second user sees as a
 * hunter. Each step waits for its fragment to fill the submission's container before touching its
 * views, in the order the screen imposes: name, categories, specs, details, review. The helpers
 * answer the add-picture flow for the camera or the gallery, writing a small JPEG where that app
 * would. The stored search is read directly from the server's store through SearchApi, so the
 * assertions do not depend on any screen.
 */
package com.allelix.whatchubuy.presentation.screens.seekersubmit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.common.model.FeedPageItem;
import com.allelix.whatchubuy.helpers.IntentHelpersKt;
import com.allelix.whatchubuy.presentation.dialogs.categories.CategoriesSelectionDialog;
import com.allelix.whatchubuy.presentation.screens.BackendUsers;
import com.allelix.whatchubuy.presentation.screens.guide.GuideActivity;
import com.allelix.whatchubuy.presentation.screens.hunter.HunterActivity;
import com.allelix.whatchubuy.presentation.screens.hunter.adapters.SearchesAdapter;
import com.allelix.whatchubuy.presentation.screens.hunter.fragments.HunterFeedFragment;
import com.allelix.whatchubuy.presentation.screens.listings.ListingsActivity;
import com.allelix.whatchubuy.presentation.screens.main.MainActivity;
import com.allelix.whatchubuy.presentation.screens.search.SearchActivity;
import com.allelix.whatchubuy.presentation.screens.searchdetails.SearchDetailsActivity;
import com.allelix.whatchubuy.presentation.screens.searchsubmitted.SearchSubmittedActivity;
import com.allelix.whatchubuy.presentation.screens.seekersubmit.fragments.NameItemFragment;
import com.allelix.whatchubuy.presentation.screens.seekersubmit.fragments.SeekerReviewFragment;
import com.allelix.whatchubuy.presentation.screens.seekersubmit.fragments.categories.CategoriesFragment;
import com.allelix.whatchubuy.presentation.screens.seekersubmit.fragments.details.ProvideDetailsFragment;
import com.allelix.whatchubuy.presentation.screens.seekersubmit.fragments.specifyitem.SpecifyItemFragment;

import backend.SearchApi;
import com.allelix.whatchubuy.presentation.JobTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.List;

/**
 * Post a search: from the home screen's search the seeker opens "post an item", walks the guide,
 * names the item (an empty name is refused), picks a category, specifies it with a hint, adds a
 * picture taken with the camera and one chosen from the gallery, reviews and submits; the backend
 * stores it and puts it on the seeker's wishlist, and hunters see it, with its picture, in their
 * feed and in its details.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SeekerSubmissionJobTest extends JobTestSupport {
    /**
     * Returns the step currently in the container. It is null before any step is added, which the
     * instanceof checks in the waits treat as "not yet".
     */
    private static Fragment current(SeekerSubmissionActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.layout_container);
    }

    private static void writePicture(OutputStream out) throws Exception {
        // ImageIO runs on the JVM that hosts Robolectric, and writes an 80 by 60 RGB picture.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(80, 60, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", out);
    }

    /** Taps "add picture", picks the option, answers the camera or gallery app, and the crop screen. */
    private static void addPicture(SeekerSubmissionActivity activity, int option) throws Exception {
        // Option 0 is the camera and any other option the gallery, as the branch below expects.
        click(activity.findViewById(R.id.button_add_picture));
        AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
        // The item click is made on the dialog's list directly; no row view is needed for it.
        choice.getListView().performItemClick(null, option, option);
        ShadowActivity shadow = shadowOf(activity);
        // The add-picture tap must have started an activity for result, otherwise the assertion
        // fails.
        ShadowActivity.IntentForResult picker = shadow.getNextStartedActivityForResult();
        assertNotNull("the picture app was opened", picker);
        Intent answer = null;
        // The camera gets an output Uri in EXTRA_OUTPUT and returns no data, so the test writes
        // the picture at that Uri and answers with a null intent.
        if (option == 0) {
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, picker.intent.getAction());
            try (OutputStream out = activity.getContentResolver().openOutputStream((Uri) picker.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
                writePicture(out);
            }
        } else {
            assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
            // The gallery answers with the chosen file's Uri as the result data, so the picture is
            // first written to a file in the app's cache.
            File chosen = new File(RuntimeEnvironment.getApplication().getCacheDir(), "gallery.jpg");
            try (OutputStream out = new FileOutputStream(chosen)) {
                writePicture(out);
            }
            answer = new Intent().setData(Uri.fromFile(chosen));
        }
        // Picture files are named by the second.
        Thread.sleep(1100);
        // Delivers the answer to the activity against the intent it started, as the picker app
        // would.
        shadow.receiveResult(picker.intent, Activity.RESULT_OK, answer);
        cropPicture(activity);
        Thread.sleep(1100);
    }

    @Test
    public void seekerPostsASearchThatHuntersSee() throws Exception {
        // A device with camera and gallery apps.
        pictureApps(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), IntentHelpersKt.createGetContentIntent());
        signUp("Sara", "Seeker", "sara@example.org");

        // Home -> search -> listings -> "post an item" -> the seekers' guide -> the submission.
        MainActivity home = Robolectric.buildActivity(MainActivity.class, MainActivity.createIntent(app)).setup().get();
        click(home.findViewById(R.id.layout_search));
        SearchActivity searchScreen = followTo(home, SearchActivity.class).get();
        search(searchScreen.findViewById(R.id.search), "/mockgps");
        search(searchScreen.findViewById(R.id.search), "Red desk lamp");
        ListingsActivity listings = followTo(searchScreen, ListingsActivity.class).get();
        click(listings.findViewById(R.id.button_post_item));
        // The guide is started from the "post an item" tap; the wait lets that start be recorded
        // before it is followed.
        waitUntil("the guide", () -> shadowOf(listings).peekNextStartedActivity() != null);
        GuideActivity guide = followTo(listings, GuideActivity.class).get();
        // The guide has three pages; each page's action button is pressed in turn, and the last
        // one leads to the submission.
        for (int page = 0; page < 3; page++) {
            click(guide.getSupportFragmentManager().getFragments().get(page).getView().findViewById(R.id.button_action));
        }
        SeekerSubmissionActivity submission = followTo(guide, SeekerSubmissionActivity.class).get();

        // Name: prefilled with the search; an empty name is refused.
        waitUntil("the name step", () -> current(submission) instanceof NameItemFragment);
        // The name step is prefilled from the search typed on the search screen.
        EditText name = submission.findViewById(R.id.edit_search_name);
        assertEquals("Red desk lamp", name.getText().toString());
        // A name of spaces alone counts as empty: Next shows the refusal and the screen stays on
        // the name step.
        name.setText("  ");
        click(submission.findViewById(R.id.button_next));
        AlertDialog refusal = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(refusal.isShowing());
        assertEquals(submission.getString(R.string.seeker_submission_please_enter_search_name),
                ((TextView) refusal.findViewById(android.R.id.message)).getText().toString());
        refusal.dismiss();
        assertTrue(current(submission) instanceof NameItemFragment);
        name.setText("Red desk lamp");
        click(submission.findViewById(R.id.button_next));

        // Categories: the fourth of the backend's catalogue (Bags).
        waitUntil("the categories", () -> current(submission) instanceof CategoriesFragment);
        RecyclerView categories = current(submission).getView().findViewById(R.id.recycler_categories);
        // Waiting for more than three cells guarantees that index 3 exists. That fourth cell is
        // Bags, stored below as tag id 4.
        waitUntil("the category cells", () -> categories.getChildCount() > 3);
        click(categories.getChildAt(3));
        click(current(submission).getView().findViewById(R.id.button_next));

        // Specify: a price hint, a typed color, no size.
        waitUntil("the specs", () -> current(submission) instanceof SpecifyItemFragment);
        ViewGroup prices = submission.findViewById(R.id.layout_prices);
        waitUntil("the price hints", () -> prices.getChildCount() > 0);
        // The first price hint is the one stored below as "Under $20".
        click(prices.getChildAt(0));
        // Each color hint shows its own color (Black first, Red third).
        ViewGroup colors = submission.findViewById(R.id.layout_colors);
        waitUntil("the color hints", () -> colors.getChildCount() > 2);
        // The colors are checked as opaque ARGB values taken from each hint's GradientDrawable
        // background.
        assertEquals(0xFF212121, ((GradientDrawable) colors.getChildAt(0).getBackground()).getColor().getDefaultColor());
        assertEquals(0xFFE53935, ((GradientDrawable) colors.getChildAt(2).getBackground()).getColor().getDefaultColor());
        ((EditText) submission.findViewById(R.id.edit_color)).setText("Red");
        // Only a price and a typed color are given; the size stays empty.
        click(current(submission).getView().findViewById(R.id.button_next));

        // Details: one picture from the camera, one from the gallery, a note, and the wish list's notes.
        waitUntil("the details", () -> current(submission) instanceof ProvideDetailsFragment);
        // One picture from the camera and one from the gallery, so the stored search must carry
        // two image ids.
        addPicture(submission, 0);
        addPicture(submission, 1);
        ((EditText) submission.findViewById(R.id.edit_additional_info)).setText("Brass, with a green shade");
        ((EditText) submission.findViewById(R.id.edit_wish_list_notes)).setText("birthday gift");
        click(current(submission).getView().findViewById(R.id.button_next));

        // Review and submit.
        waitUntil("the review", () -> current(submission) instanceof SeekerReviewFragment);
        assertEquals("Red desk lamp", ((TextView) submission.findViewById(R.id.text_name)).getText().toString());
        assertEquals("Bags", ((TextView) submission.findViewById(R.id.text_categories)).getText().toString());
        // The picture preview on the review is visible only because pictures were added.
        assertEquals(View.VISIBLE, submission.findViewById(R.id.image_search).getVisibility());
        assertTrue("plain notes", ((TextView) submission.findViewById(R.id.text_wish_list)).getText().toString().endsWith("Notes: birthday gift"));
        // A "Change" link opens that step to edit; its Next returns to the review.
        click(submission.findViewById(R.id.text_change_specs));
        waitUntil("the specs to edit", () -> current(submission) instanceof SpecifyItemFragment);
        click(current(submission).getView().findViewById(R.id.button_next));
        // The test waits only for the specs step to leave, then asserts the review. If Next led
        // elsewhere, it would fail at once instead of timing out.
        waitUntil("the step after the specs", () -> !(current(submission) instanceof SpecifyItemFragment));
        assertTrue("the review again", current(submission) instanceof SeekerReviewFragment);
        click(submission.findViewById(R.id.button_submit));
        // Submitting finishes the submission screen once the backend has taken the search.
        waitUntil("the submission", submission::isFinishing);

        List<SearchApi.Search> stored = SearchApi.searches(server.store());
        // Exactly one search is stored: the other user's search is only posted later.
        assertEquals(1, stored.size());
        SearchApi.Search lamp = stored.get(0);
        assertEquals("Red desk lamp", lamp.title);
        assertEquals(Arrays.asList(4), lamp.tagIds);
        assertEquals(2, lamp.imageIds.size());
        assertEquals("Under $20", lamp.price);
        assertEquals("Red", lamp.color);
        assertEquals("Brass, with a green shade", lamp.description);
        // A tolerance of 0.01 degrees allows for rounding in the stored location.
        assertEquals(14.550895, lamp.lat, 0.01);
        assertEquals(121.025122, lamp.lon, 0.01);

        SearchSubmittedActivity submitted = followTo(submission, SearchSubmittedActivity.class).get();
        assertTrue(((TextView) submitted.findViewById(R.id.text_info)).getText().toString().contains("Red desk lamp"));
        // Clicked directly; the "search new item" button finishes the submitted screen.
        submitted.findViewById(R.id.button_search_new_item).performClick();
        assertTrue(submitted.isFinishing());
        // The submission put the search on the seeker's wishlist: its details offer to edit it there.
        SearchDetailsActivity own = Robolectric.buildActivity(SearchDetailsActivity.class,
                SearchDetailsActivity.createIntent(app, lamp.id)).setup().get();
        TextView ownWishlist = own.findViewById(R.id.text_edit_wish_list);
        // The seeker's own details offer to edit the search in the wishlist, which shows the
        // submission put it there.
        waitUntil("the seeker's details", () -> own.getString(R.string.listing_details_edit_in_wish_list).contentEquals(ownWishlist.getText()));

        // A hunter sees it in the feed, narrows the feed to its category in the categories
        // dialog, and opens its details.
        BackendUsers users = new BackendUsers(server);
        // A second seeker posts a search under another category, so the hunter's feed holds two
        // searches and narrowing to Bags leaves one.
        users.postSearch(users.signUp("Sam", "sam@example.org", "secret12"), "Paper lantern", 2);
        users.signUp("Hugo", "hugo@example.org", "secret12");
        // A user who did not post the lamp logs in, so its details should not show it on that
        // user's wishlist.
        logIn("hugo@example.org", "secret12");
        HunterActivity.start(home, false);
        HunterActivity hunter = followTo(home, HunterActivity.class).get();
        // The feed fragment is added after the activity starts, so the test waits before reading
        // its view.
        waitUntil("the feed", () -> hunter.getSupportFragmentManager().findFragmentByTag(HunterFeedFragment.TAG) != null);
        View feedView = hunter.getSupportFragmentManager().findFragmentByTag(HunterFeedFragment.TAG).getView();
        RecyclerView feed = feedView.findViewById(R.id.recycler_searches);
        waitUntil("both searches in the feed", () -> feed.getChildCount() == 2);
        click(feedView.findViewById(R.id.text_filter_categories));
        // The categories dialog is found by its class name, the tag the test expects it to be
        // shown under.
        CategoriesSelectionDialog dialog = (CategoriesSelectionDialog) hunter.getSupportFragmentManager().findFragmentByTag(CategoriesSelectionDialog.class.getName());
        waitUntil("the categories dialog", () -> dialog.getDialog() != null && dialog.getDialog().findViewById(R.id.recycler_categories) != null);
        RecyclerView tags = dialog.getDialog().findViewById(R.id.recycler_categories);
        waitUntil("the dialog's categories", () -> tags.getChildCount() > 3);
        // Typing "Bags" in the dialog's filter leaves one category cell, which is then chosen.
        search(dialog.getDialog().findViewById(R.id.edit_category_filter), "Bags");
        waitUntil("the one matching category", () -> tags.getChildCount() == 1);
        click(tags.getChildAt(0));
        Toolbar toolbar = dialog.getDialog().findViewById(R.id.toolbar);
        // The accept action applies the chosen category to the feed.
        toolbar.getMenu().performIdentifierAction(R.id.action_accept, 0);
        waitUntil("the narrowed feed", () -> feed.getChildCount() == 1);
        // The row's picture is the one the seeker took, served where the app looks for it.
        FeedPageItem row = (FeedPageItem) ((SearchesAdapter) feed.getAdapter()).getItems().stream()
                .filter(item -> item instanceof FeedPageItem).findFirst().get();
        // A 200 status shows that the picture URL the app uses actually serves the uploaded file.
        assertEquals(200, httpStatus(row.getImageUrl()));
        click(feed.getChildAt(0));
        SearchDetailsActivity details = followTo(hunter, SearchDetailsActivity.class).get();
        TextView title = details.findViewById(R.id.text_title);
        // The title is compared with contentEquals because the TextView holds a CharSequence, not
        // a String.
        waitUntil("the details", () -> "Red desk lamp".contentEquals(title.getText()));
        // Not on the hunter's wishlist.
        assertEquals(details.getString(R.string.dialog_wishlist_add),
                ((TextView) details.findViewById(R.id.text_edit_wish_list)).getText().toString());
    }
}
