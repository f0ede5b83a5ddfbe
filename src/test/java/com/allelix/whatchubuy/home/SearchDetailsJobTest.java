/*
 * Drives the search details screen against the backend replacement, checking results on screen and
 * by querying the backend directly over HTTP. A second user posts searches through BackendUsers
 * before the app's user signs up, and the screen is then opened for one of them by id. Comments go
 * through the input dialog opened from the screen, and the wishlist save goes through its edit
 * dialog. Each outcome is confirmed by polling backend endpoints with a session opened for a
 * stored account.
 */
package com.allelix.whatchubuy.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import backend.Account;
import com.allelix.whatchubuy.App;
import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.presentation.dialogs.InputDialog;
import com.allelix.whatchubuy.presentation.screens.BackendUsers;
import com.allelix.whatchubuy.presentation.screens.itemdetails.dialogs.EditWishlistDialog;
import com.allelix.whatchubuy.presentation.screens.searchdetails.SearchDetailsActivity;
import com.allelix.whatchubuy.presentation.JobTestSupport;
import com.google.gson.JsonParser;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Search details and comments through the real App and component against the backend
 * replacement: another user has posted a search; the app's user opens its details, sees its
 * title, posts a comment (the backend stores it) and an empty one (refused, nothing stored), and
 * saves the search to a wishlist.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchDetailsJobTest extends JobTestSupport {
    /**
     * Reads the search from the backend instead of the screen, so the count reflects what was
     * stored; returns the size of the reply's comments array.
     */
    private static int storedComments(long searchId) throws Exception {
        // The first stored account serves as viewer, with a new session opened for it on every
        // call.
        Account viewer = server.store().accounts().get(0);
        HttpRequest request = HttpRequest.newBuilder(URI.create(server.url() + "searches/" + searchId))
                .header("Authorization", "Bearer " + server.store().openSession(viewer)).GET().build();
        String reply = HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).body();
        return new JsonParser().parse(reply).getAsJsonObject().getAsJsonArray("comments").size();
    }

    private static String text(SearchDetailsActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The dialog appears under its tag only after the click, and its view may come later still, so
     * both are awaited before typing and pressing OK.
     */
    private static void submit(SearchDetailsActivity activity, String text) {
        activity.findViewById(R.id.text_add_comment).performClick();
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag(InputDialog.TAG) != null);
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(InputDialog.TAG);
        waitUntil(() -> dialog.getDialog() != null && dialog.getDialog().findViewById(R.id.edit_text) != null);
        ((EditText) dialog.getDialog().findViewById(R.id.edit_text)).setText(text);
        dialog.getDialog().findViewById(R.id.button_ok).performClick();
    }

    @Test
    public void detailsShowSearchAndCommentsArePosted() throws Exception {
        // Another seeker posts two searches.
        BackendUsers seeker = new BackendUsers(server);
        // This token is used only to post; both searches exist before the app's user signs up a
        // few steps below.
        String token = seeker.signUp("Sam", "sam.poster@example.com", "secret12");
        long lamp = seeker.postSearch(token, "Red desk lamp", 16);
        seeker.postSearch(token, "Blue kettle", 18);
        // From here the app's session belongs to this user, who views the other user's search.
        signUp("Hugo", "Hunter", "hugo@example.com");

        // Opened with the lamp's id rather than the kettle's, so the title check also shows the
        // right search was loaded.
        Intent intent = SearchDetailsActivity.createIntent(app, lamp);
        ActivityController<SearchDetailsActivity> controller = Robolectric.buildActivity(SearchDetailsActivity.class, intent).setup();
        SearchDetailsActivity activity = controller.get();
        TextView title = activity.findViewById(R.id.text_title);
        // The title is filled in only once loading completes, so it is awaited before the other
        // fields are read.
        waitUntil(() -> "Red desk lamp".contentEquals(title.getText()));
        // The seeker's name heads the screen; description, colour, size and price are in their places.
        assertEquals(activity.getString(R.string.search_details_seeker_is_looking, "Sam"), text(activity, R.id.text_toolbar_title));
        assertEquals("Looking for it", text(activity, R.id.text_description));
        // The three fields are joined with single spaces so one assertion covers them all.
        assertEquals("Red Small Under $20", text(activity, R.id.text_color) + " " + text(activity, R.id.text_size) + " " + text(activity, R.id.text_price));

        ViewGroup comments = activity.findViewById(R.id.layout_comments);
        // A refused blank comment gives no visible sign to wait on, so waitUntil runs with an
        // always-true condition 21 times before the backend is checked for zero comments.
        submit(activity, "   ");
        waitUntil(() -> true);
        for (int i = 0; i < 20; i++) {
            waitUntil(() -> true);
        }
        assertEquals(0, storedComments(lamp));

        submit(activity, "Saw one at the corner store");
        // Lambdas here cannot throw checked exceptions, so HTTP failures are rethrown as
        // AssertionError.
        waitUntil(() -> {
            try {
                return storedComments(lamp) == 1;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        waitUntil(() -> comments.getChildCount() >= 1);
        assertTrue(comments.getChildCount() >= 1);

        // Saved to the user's wishlist from the details.
        click(activity.findViewById(R.id.text_edit_wish_list));
        // The edit dialog is looked up by its class name as tag, then its view is awaited before
        // pressing save.
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag(EditWishlistDialog.class.getName()) != null);
        DialogFragment wishlist = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(EditWishlistDialog.class.getName());
        waitUntil(() -> wishlist.getView() != null);
        wishlist.getView().findViewById(R.id.button_save).performClick();
        // The wishlist is read as the app's user, found by e-mail, through a fresh backend
        // session.
        Account hugo = server.store().accountByEmail("hugo@example.com");
        HttpRequest wishlists = HttpRequest.newBuilder(URI.create(server.url() + "wishlists"))
                .header("Authorization", "Bearer " + server.store().openSession(hugo)).GET().build();
        // Polls until the raw reply contains the lamp's id, e.g. "searchId":17 for id 17; the text
        // is matched as a string, not parsed.
        waitUntil("the search on the wishlist", () -> {
            try {
                return HttpClient.newHttpClient().send(wishlists, HttpResponse.BodyHandlers.ofString()).body().contains("\"searchId\":" + lamp);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // Takes the activity through pause, stop and destroy so it does not outlive the test.
        controller.pause().stop().destroy();
    }
}
