/*
 * Drives the history and profile screens end to end under Robolectric, using the server, app and
 * helpers inherited from JobTestSupport. Each test first seeds the server store directly, with an
 * account from signing up and, for the history test, its notifications, then opens a screen from
 * the home drawer. Clicks and text entry run on the main looper, and waitUntil polls until the
 * adapter, the views or the server store show the result. Both sides are checked: what the screen
 * shows and what the store recorded.
 */
package com.allelix.whatchubuy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.Account;
import backend.SocialApi;
import com.allelix.whatchubuy.presentation.dialogs.adhoc.AdHocDialog;
import com.allelix.whatchubuy.presentation.JobTestSupport;
import com.allelix.whatchubuy.presentation.screens.editprofile.EditProfileActivity;
import com.allelix.whatchubuy.presentation.screens.itemdetails.ItemDetailsActivity;
import com.allelix.whatchubuy.presentation.screens.notificationshistory.NotificationsHistoryActivity;
import com.allelix.whatchubuy.presentation.screens.profile.ProfileActivity;
import com.allelix.whatchubuy.presentation.screens.slotmachine.SlotMachineActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The notification history and profile jobs through the real App and component against the
 * backend replacement, opened from the home screen's drawer: the history lists each kind, whose
 * rows open their screens, and pages; the ad-hoc question is answered and recorded; the profile
 * shows the user and edit profile saves new names and photo, refusing an empty name.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationJobsTest extends JobTestSupport {

    /** The history row whose text is that, laid out on screen. */
    private static View row(RecyclerView list, String content) {
        // A RecyclerView has children only for rows that are laid out, so the search covers just
        // the rows on screen; callers scroll the wanted row into view first.
        layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.text_content);
            if (content.equals(text.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        // Throwing here instead of returning null turns a missing row into a test failure that
        // names the text it looked for.
        throw new AssertionError("no row " + content);
    }

    @Test
    public void historyListsEachKindPagesAndAnswersAnAdHocQuestion() throws Exception {
        signUp("Hal", "History", "hal.history@example.com");
        // The account's id lets the test file notifications for this user straight into the store,
        // without going through the app.
        Account account = server.store().accountByEmail("hal.history@example.com");
        // The ad-hoc entry nests its setup under properties, including one button titled Yes whose
        // action is dismiss; the dialog later renders that button.
        Map<String, Object> adhoc = new LinkedHashMap<>();
        adhoc.put("type", "repeat");
        adhoc.put("title", "Quick question");
        adhoc.put("body", "<p>Do you like the app?</p>");
        Map<String, Object> properties = new LinkedHashMap<>();
        properties.put("activityId", 77);
        properties.put("isFullPage", false);
        List<Object> buttons = new ArrayList<>();
        Map<String, Object> yes = new LinkedHashMap<>();
        yes.put("title", "Yes");
        yes.put("action", "dismiss");
        buttons.add(yes);
        properties.put("buttons", buttons);
        adhoc.put("properties", properties);
        SocialApi.addNotification(server.store(), account.id, adhoc);
        Map<String, Object> spin = new LinkedHashMap<>();
        spin.put("type", "spin");
        spin.put("title", "Your spin win is ready");
        Map<String, Object> spinProperties = new LinkedHashMap<>();
        spinProperties.put("spinWinId", 9);
        spinProperties.put("spinWinCampaignId", 2);
        spinProperties.put("isSpinUsed", false);
        spin.put("properties", spinProperties);
        // The ad-hoc and spin entries are added first, so in the newest-first history they come
        // last, on the second page.
        SocialApi.addNotification(server.store(), account.id, spin);
        String[] kinds = {"item_found", "comment", "rating", "hunt", "level_up"};
        // A real spin is granted so that every level-up entry points at an existing spin; the same
        // id is expected in the slot machine intent.
        long spinId = server.store().prizes.grantSpin(account, 2).id;
        // The 21 entries cycle the five kinds, so entry i has kind i % 5 and listing 100 + i; with
        // the two above, the store holds 23 entries.
        for (int i = 0; i < 21; i++) {
            Map<String, Object> notification = new LinkedHashMap<>();
            notification.put("type", kinds[i % kinds.length]);
            notification.put("itemTitle", "Item " + i);
            notification.put("listingId", 100 + i);
            notification.put("spinId", spinId);
            notification.put("isSpinUsed", false);
            SocialApi.addNotification(server.store(), account.id, notification);
        }

        ActivityController<NotificationsHistoryActivity> controller =
                openFromDrawer(R.id.layout_nav_notifications, NotificationsHistoryActivity.class);
        NotificationsHistoryActivity activity = controller.get();
        RecyclerView list = activity.findViewById(R.id.recycler_notifications);
        // The first page holds 20 entries, which leaves 3 of the 23 for the next page.
        waitUntil(() -> list.getAdapter().getItemCount() == 20);
        layout(list);
        // Newest first, row 0 is entry 20, whose kind is 20 % 5 = 0 (item_found) and whose item is
        // "Item 20".
        String first = ((TextView) list.getChildAt(0).findViewById(R.id.text_content)).getText().toString();
        assertEquals("Somebody found Item 20.", first);
        // A found item, a submitted listing, a rating and a comment on a listing open that listing.
        for (int i : new int[] {0, 2, 3, 4}) {
            layout(list);
            list.getChildAt(i).performClick();
            // Row j shows entry 20 - j, so rows 0, 2, 3 and 4 are item_found, hunt, rating and
            // comment, with listings 120, 118, 117 and 116; that is why 120 - i is expected.
            assertOpens(activity, ItemDetailsActivity.createIntent(app, 120 - i));
        }

        // Scrolling to the end loads the second page: one more entry, the spin win and the ad-hoc question.
        list.scrollBy(0, 10000);
        // 23 is the first 20 plus the remaining entry 0, the spin entry and the ad-hoc entry.
        waitUntil(() -> list.getAdapter().getItemCount() == 23);
        // Position 22 is the last one; scrolling there puts the spin and ad-hoc rows on screen,
        // where row() can find them.
        list.scrollToPosition(22);
        // A finished spin win is marked read with a message.
        row(list, "Your spin win is ready").performClick();
        // Idling the main looper lets the click's work post the snackbar before its text is read.
        ShadowLooper.idleMainLooper();
        assertEquals(activity.getString(R.string.spin_win_finished), snackbarText(activity));
        View adhocRow = row(list, "Quick question");
        adhocRow.performClick();
        ShadowLooper.idleMainLooper();
        // The dialog is found by the tag it is shown under, which is its class name.
        AdHocDialog dialog = (AdHocDialog) activity.getSupportFragmentManager().findFragmentByTag(AdHocDialog.class.getName());
        assertNotNull(dialog);
        LinearLayout answers = dialog.getView().findViewById(R.id.layout_buttons);
        assertEquals("Yes", ((Button) answers.getChildAt(0)).getText().toString());
        answers.getChildAt(0).performClick();
        // The answer is sent to the server, so the test polls the store's recorded activities for
        // an answered_adhoc entry instead of checking the screen.
        waitUntil(() -> {
            for (Map<String, Object> recorded : server.store().activities()) {
                if (String.valueOf(recorded).contains("answered_adhoc")) {
                    return true;
                }
            }
            return false;
        });

        // A level-up entry opens the slot machine for its spin at the user's next level.
        list.scrollToPosition(0);
        layout(list);
        // Back at the top, row 1 is entry 19, whose kind is 19 % 5 = 4, a level_up.
        list.getChildAt(1).performClick();
        // The system may destroy a finishing screen before the user's level is read.
        if (activity.isFinishing()) {
            controller.pause().stop().destroy();
        }
        // The slot machine is started only after the user's level has been read, so the test polls
        // for a started activity instead of checking right after the click.
        waitUntil("the slot machine", () -> shadowOf(activity).peekNextStartedActivity() != null);
        // SPIN_ID is the spin granted above, which shows the entries' spinId reaches the intent
        // unchanged.
        assertOpens(activity, new Intent(app, SlotMachineActivity.class).putExtra("SPIN_ID", spinId).putExtra("NEW_LEVEL", 2));
        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();
    }

    @Test
    public void profileShowsTheUserAndEditProfileSavesNames() throws Exception {
        signUp("Eve", "Edit", "eve.edit@example.com");
        // The profile controller stays open through the whole test, so the name change made on the
        // edit screen can be seen arriving back on it.
        ActivityController<ProfileActivity> controller = openFromDrawer(R.id.layout_user, ProfileActivity.class);
        ProfileActivity profile = controller.get();
        waitUntil(() -> "Eve Edit".equals(((TextView) profile.findViewById(R.id.text_user_full_name)).getText().toString()));
        assertEquals("Eve", ((TextView) profile.findViewById(R.id.text_user_first_name)).getText().toString());
        assertEquals("Edit", ((TextView) profile.findViewById(R.id.text_user_last_name)).getText().toString());

        profile.findViewById(R.id.text_edit).performClick();
        ShadowLooper.idleMainLooper();
        // Under Robolectric the click only records the intent it starts; the edit screen is then
        // built by hand from that intent.
        Intent edit = shadowOf(profile).getNextStartedActivity();
        assertEquals(EditProfileActivity.class.getName(), edit.getComponent().getClassName());
        EditProfileActivity activity = Robolectric.buildActivity(EditProfileActivity.class, edit).setup().get();
        EditText firstName = activity.findViewById(R.id.edit_first_name);
        EditText lastName = activity.findViewById(R.id.edit_last_name);
        // The edits below are made only once the form has been filled in with the current names.
        waitUntil(() -> "Eve".equals(firstName.getText().toString()));

        // An empty first name is refused before anything is sent.
        firstName.setText("  ");
        click(activity.findViewById(R.id.button_save));
        // A first name of only spaces counts as empty: the field shows an error, and the stored
        // first name stays "Eve".
        assertNotNull(firstName.getError());
        assertEquals("Eve", server.store().accountByEmail("eve.edit@example.com").firstName);

        // A new photo from the phone's gallery app, cropped, goes with the names.
        pickFromGallery(activity, activity.findViewById(R.id.text_change_photo));

        firstName.setText("Evelyn");
        lastName.setText("Editor");
        click(activity.findViewById(R.id.button_save));
        // The edit screen finishes itself after a successful save, so its finishing marks the end
        // of the round trip.
        waitUntil(activity::isFinishing);
        assertEquals(activity.getString(R.string.edit_profile_saved), ShadowToast.getTextOfLatestToast());
        assertEquals("Evelyn", server.store().accountByEmail("eve.edit@example.com").firstName);
        assertEquals("Editor", server.store().accountByEmail("eve.edit@example.com").lastName);
        // A stored image id that starts with "avatar" shows that the picked photo was saved along
        // with the names.
        assertTrue(String.valueOf(server.store().accountByEmail("eve.edit@example.com").imageId).startsWith("avatar"));
        // The profile screen behind the edit screen picks up the new names without being reopened.
        waitUntil(() -> "Evelyn Editor".equals(((TextView) profile.findViewById(R.id.text_user_full_name)).getText().toString()));
        // The new photo is served where the app looks for it.
        waitUntil(() -> String.valueOf(app.userRepository.getCurrentUser().blockingGet().getImageUrl()).contains("avatar"));
        // Fetching the image URL must answer HTTP 200, so the photo is actually served, not only
        // referenced.
        assertEquals(200, httpStatus(app.userRepository.getCurrentUser().blockingGet().getImageUrl()));
        // Only the profile controller is torn down here; the edit activity has already finished.
        controller.pause().stop().destroy();
    }
}
