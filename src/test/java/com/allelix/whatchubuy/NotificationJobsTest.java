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
import backend.Server;
import backend.SocialApi;
import com.allelix.whatchubuy.presentation.dialogs.adhoc.AdHocDialog;
import com.allelix.whatchubuy.presentation.screens.editprofile.EditProfileActivity;
import com.allelix.whatchubuy.presentation.screens.notificationshistory.NotificationsHistoryActivity;
import com.allelix.whatchubuy.presentation.screens.profile.ProfileActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The notification history and profile jobs through the real App and component against the
 * backend replacement: the history lists each kind and pages; the ad-hoc question is answered and
 * recorded; the profile shows the user and edit profile saves new names, refusing an empty one.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationJobsTest {
    private static Server server;
    private App app;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = Server.startForApp();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Before
    public void setUp() {
        app = (App) RuntimeEnvironment.getApplication();
    }

    private void signUp(String first, String last, String email) {
        AtomicReference<Object> result = new AtomicReference<>();
        app.userRepository.signUp(first, last, email, "secret12")
                .subscribe(user -> result.set(user), error -> result.set(error));
        waitUntil(() -> result.get() != null);
        assertTrue(String.valueOf(result.get()), result.get() instanceof com.allelix.whatchubuy.e.g.user.User);
    }

    private static void waitUntil(BooleanSupplier condition) {
        for (int i = 0; i < 300; i++) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out");
    }

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    @Test
    public void historyListsEachKindPagesAndAnswersAnAdHocQuestion() throws Exception {
        signUp("Hal", "History", "hal.history@example.com");
        Account account = server.store().accountByEmail("hal.history@example.com");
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
        String[] kinds = {"item_found", "comment", "rating", "hunt", "level_up"};
        for (int i = 0; i < 21; i++) {
            Map<String, Object> notification = new LinkedHashMap<>();
            notification.put("type", kinds[i % kinds.length]);
            notification.put("itemTitle", "Item " + i);
            notification.put("listingId", 100 + i);
            notification.put("spinId", 5);
            notification.put("isSpinUsed", false);
            SocialApi.addNotification(server.store(), account.id, notification);
        }

        ActivityController<NotificationsHistoryActivity> controller = Robolectric.buildActivity(NotificationsHistoryActivity.class,
                new Intent(app, NotificationsHistoryActivity.class)).setup();
        NotificationsHistoryActivity activity = controller.get();
        RecyclerView list = activity.findViewById(R.id.recycler_notifications);
        waitUntil(() -> list.getAdapter().getItemCount() == 20);
        layout(list);
        String first = ((TextView) list.getChildAt(0).findViewById(R.id.text_content)).getText().toString();
        assertEquals("Somebody found Item 20.", first);

        // Scrolling to the end loads the second page: one more entry and the ad-hoc question.
        list.scrollBy(0, 10000);
        waitUntil(() -> list.getAdapter().getItemCount() == 22);
        list.scrollToPosition(21);
        layout(list);
        View adhocRow = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView content = list.getChildAt(i).findViewById(R.id.text_content);
            if ("Quick question".equals(content.getText().toString())) {
                adhocRow = list.getChildAt(i);
            }
        }
        assertNotNull(adhocRow);
        adhocRow.performClick();
        ShadowLooper.idleMainLooper();
        AdHocDialog dialog = (AdHocDialog) activity.getSupportFragmentManager().findFragmentByTag(AdHocDialog.class.getName());
        assertNotNull(dialog);
        LinearLayout answers = dialog.getView().findViewById(R.id.layout_buttons);
        assertEquals("Yes", ((Button) answers.getChildAt(0)).getText().toString());
        answers.getChildAt(0).performClick();
        waitUntil(() -> {
            for (Map<String, Object> recorded : server.store().activities()) {
                if (String.valueOf(recorded).contains("answered_adhoc")) {
                    return true;
                }
            }
            return false;
        });
        controller.pause().stop().destroy();
    }

    @Test
    public void profileShowsTheUserAndEditProfileSavesNames() {
        signUp("Eve", "Edit", "eve.edit@example.com");
        ActivityController<ProfileActivity> controller = Robolectric.buildActivity(ProfileActivity.class,
                new Intent(app, ProfileActivity.class)).setup();
        ProfileActivity profile = controller.get();
        waitUntil(() -> "Eve Edit".equals(((TextView) profile.findViewById(R.id.text_user_full_name)).getText().toString()));

        profile.findViewById(R.id.text_edit).performClick();
        ShadowLooper.idleMainLooper();
        Intent edit = shadowOf(profile).getNextStartedActivity();
        assertEquals(EditProfileActivity.class.getName(), edit.getComponent().getClassName());
        EditProfileActivity activity = Robolectric.buildActivity(EditProfileActivity.class, edit).setup().get();
        EditText firstName = activity.findViewById(R.id.edit_first_name);
        EditText lastName = activity.findViewById(R.id.edit_last_name);
        waitUntil(() -> "Eve".equals(firstName.getText().toString()));

        // An empty first name is refused before anything is sent.
        firstName.setText("  ");
        activity.findViewById(R.id.button_save).performClick();
        assertNotNull(firstName.getError());
        assertEquals("Eve", server.store().accountByEmail("eve.edit@example.com").firstName);

        firstName.setText("Evelyn");
        lastName.setText("Editor");
        activity.findViewById(R.id.button_save).performClick();
        waitUntil(activity::isFinishing);
        assertEquals(activity.getString(R.string.edit_profile_saved), ShadowToast.getTextOfLatestToast());
        assertEquals("Evelyn", server.store().accountByEmail("eve.edit@example.com").firstName);
        assertEquals("Editor", server.store().accountByEmail("eve.edit@example.com").lastName);
        waitUntil(() -> "Evelyn Editor".equals(((TextView) profile.findViewById(R.id.text_user_full_name)).getText().toString()));
        controller.pause().stop().destroy();
    }
}
