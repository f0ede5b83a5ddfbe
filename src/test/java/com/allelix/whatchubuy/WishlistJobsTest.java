package com.allelix.whatchubuy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.allelix.whatchubuy.presentation.screens.searchwishlist.SearchWishlistActivity;
import com.allelix.whatchubuy.presentation.screens.sharewishlist.ShareWishlistActivity;
import com.allelix.whatchubuy.presentation.screens.wishlists.WishlistsActivity;
import com.allelix.whatchubuy.presentation.screens.wishlists.dialogs.AddToWishlistDialog;
import com.allelix.whatchubuy.presentation.JobTestSupport;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The wishlist jobs through the real App and component against the backend replacement, opened
 * from the home screen's drawer: the own wishlists with the access switch, adding items from the
 * dialog (an empty name is refused) with how many are sold nearby, sharing the public wishlist
 * by e-mail, and finding another user by name (a blank name clears the list) to open their
 * wishlist.
 */
@RunWith(RobolectricTestRunner.class)
public class WishlistJobsTest extends JobTestSupport {

    private AddToWishlistDialog openAddDialog(WishlistsActivity activity) {
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.layout_add_wishlist).performClick();
        ShadowLooper.idleMainLooper();
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(AddToWishlistDialog.class.getName());
        assertNotNull(fragment);
        return (AddToWishlistDialog) fragment;
    }

    /**
     * Branch's link service (its servers are not to be had here): answers on the main thread, as
     * the library does, with a link carrying the link's channel and wishlist.
     */
    @Implements(value = io.branch.indexing.BranchUniversalObject.class, isInAndroidSdk = false)
    public static class ShadowBranchUniversalObject {
        @Implementation
        protected void generateShortUrl(android.content.Context context, io.branch.referral.util.LinkProperties link,
                io.branch.referral.Branch.BranchLinkCreateListener callback) {
            String url = "https://example.app.link/" + link.getChannel() + "?wishlistId=" + link.getControlParams().get("wishlistId");
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> callback.onLinkCreate(url, null));
        }
    }

    @Test
    @Config(shadows = ShadowBranchUniversalObject.class)
    public void ownWishlistsAddSwitchAndShare() {
        signUp("Ann", "Lee", "ann.wish@example.com");
        // The wishlists need the user's location: the app's debug command pins it.
        pinLocation();
        ActivityController<WishlistsActivity> controller = openFromDrawer(R.id.layout_nav_my_wishlist, WishlistsActivity.class);
        WishlistsActivity activity = controller.get();
        final WishlistsActivity act = activity;
        RecyclerView list = activity.findViewById(R.id.recycler_wishlist);
        waitUntil(() -> act.findViewById(R.id.switcher_access).getVisibility() == View.VISIBLE);

        // Start on the public wishlist.
        activity.findViewById(R.id.layout_public).performClick();
        ShadowLooper.idleMainLooper();

        // An empty name is refused with a message; the dialog stays open.
        AddToWishlistDialog dialog = openAddDialog(activity);
        dialog.getView().findViewById(R.id.button_add_to_wishlist).performClick();
        assertEquals(activity.getString(R.string.dialog_wishlist_please_type_item_name), ShadowToast.getTextOfLatestToast());

        ((EditText) dialog.getView().findViewById(R.id.edit_name)).setText("Running shoes");
        ShadowLooper.idleMainLooper();
        dialog.getView().findViewById(R.id.button_add_to_wishlist).performClick();
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        dialog = openAddDialog(activity);
        ((EditText) dialog.getView().findViewById(R.id.edit_name)).setText("Blue hat");
        dialog.getView().findViewById(R.id.button_add_to_wishlist).performClick();
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(List.of("Blue hat", "Running shoes"), texts(list, R.id.text_name));
        assertEquals("Public (2)", ((TextView) activity.findViewById(R.id.text_public)).getText().toString());
        // The running shoes are sold near the pinned location; no hat is.
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.text_items_nearby).getVisibility());
        assertEquals("1 item nearby", ((TextView) list.getChildAt(1).findViewById(R.id.text_items_nearby)).getText().toString());

        // An item's edit button opens its wishlist details, where it can be removed.
        layout(list);
        list.getChildAt(1).findViewById(R.id.image_edit).performClick();
        ShadowLooper.idleMainLooper();
        Fragment edit = activity.getSupportFragmentManager().findFragmentByTag(
                com.allelix.whatchubuy.presentation.screens.itemdetails.dialogs.EditWishlistDialog.class.getName());
        click(edit.getView().findViewById(R.id.button_remove_from_wishlist));
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(List.of("Blue hat"), texts(list, R.id.text_name));

        // The private wishlist is empty and cannot be shared.
        activity.findViewById(R.id.layout_private).performClick();
        waitUntil(() -> list.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_empty).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.layout_share_wishlist).getVisibility());

        // Sharing the public wishlist opens the share screen for it.
        activity.findViewById(R.id.layout_public).performClick();
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.layout_share_wishlist).performClick();
        // Lets the debounced click listeners take clicks again.
        ShadowLooper.idleMainLooper();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShareWishlistActivity.class.getName(), share.getComponent().getClassName());
        assertTrue(share.getLongExtra("WISHLIST_ID", 0) != 0);
        // The share screen loads the wishlist's picture, then shares a link to it by e-mail.
        ShareWishlistActivity shareScreen = Robolectric.buildActivity(ShareWishlistActivity.class, share).setup().get();
        waitUntil(() -> shareScreen.findViewById(R.id.button_email).isEnabled());
        shareScreen.findViewById(R.id.button_email).performClick();
        waitUntil(() -> shadowOf(shareScreen).peekNextStartedActivity() != null);
        Intent email = shadowOf(shareScreen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertTrue(email.getStringExtra(Intent.EXTRA_TEXT).contains(
                "https://example.app.link/email?wishlistId=" + share.getLongExtra("WISHLIST_ID", 0)));
        controller.pause().stop().destroy();
    }

    @Test
    public void searchUsersAndOpenTheirWishlist() throws Exception {
        server.store().createAccount("zoe.w@example.com", "secret-9", "Zoe", "Wilde");
        signUp("Max", "Hunt", "max.wish@example.com");
        pinLocation();
        ActivityController<SearchWishlistActivity> controller = openFromDrawer(R.id.layout_nav_friends_wishlist, SearchWishlistActivity.class);
        SearchWishlistActivity activity = controller.get();
        RecyclerView users = activity.findViewById(R.id.recycler_users);

        ((EditText) activity.findViewById(R.id.edit_search)).setText("zo");
        waitUntil(() -> users.getAdapter().getItemCount() == 1);
        assertEquals(List.of("Zoe Wilde"), texts(users, R.id.text_user_name));

        // Nobody by that name: an empty list, not an error.
        ((EditText) activity.findViewById(R.id.edit_search)).setText("nobody");
        waitUntil(() -> users.getAdapter().getItemCount() == 0);

        // A blank query clears the list and shows the empty view, without asking the backend.
        ((EditText) activity.findViewById(R.id.edit_search)).setText("  ");
        waitUntil(() -> activity.findViewById(R.id.layout_empty).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, users.getVisibility());

        ((EditText) activity.findViewById(R.id.edit_search)).setText("zoe");
        waitUntil(() -> users.getAdapter().getItemCount() == 1);
        layout(users);
        users.getChildAt(0).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(WishlistsActivity.class.getName(), open.getComponent().getClassName());

        WishlistsActivity wishlist = Robolectric.buildActivity(WishlistsActivity.class, open).setup().get();
        waitUntil(() -> wishlist.findViewById(R.id.layout_user).getVisibility() == View.VISIBLE);
        assertEquals("Zoe's wishlist", ((TextView) wishlist.findViewById(R.id.text_user_name)).getText().toString());
        controller.pause().stop().destroy();
    }
}
