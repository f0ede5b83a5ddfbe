package com.allelix.whatchubuy.home;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import backend.Server;
import com.allelix.whatchubuy.App;
import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.presentation.screens.main.MainActivity;
import com.allelix.whatchubuy.presentation.screens.main.dialogs.groups.GroupsSelectionDialog;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Ignore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The home feed through the real App and component against the backend replacement: a new user
 * signs up through the app's own repository, opens the home screen and sees the listings near the
 * device's location that the backend holds.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedJobTest {
    private static Server server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = Server.startForApp();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    static void signUp(App app, String first, String last, String email) {
        AtomicReference<Object> result = new AtomicReference<>();
        userRepository(app).signUp(first, last, email, "secret12")
                .subscribe(user -> result.set(user), error -> result.set(error));
        waitUntil(() -> result.get() != null);
        assertTrue(String.valueOf(result.get()), result.get() instanceof com.allelix.whatchubuy.e.g.user.User);
    }

    /** The App's injected repository (package-private in App). */
    static UserRepository userRepository(App app) {
        try {
            java.lang.reflect.Field field = App.class.getDeclaredField("userRepository");
            field.setAccessible(true);
            return (UserRepository) field.get(app);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static void waitUntil(BooleanSupplier condition) {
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

    static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    @Ignore("blocked: after the groups are chosen, MainPresenterImpl.loadHunterFeed -> HunterSubmitHost.loadFirstPage"
            + " -> ProductFeedLoader.loadFeed never emits under Robolectric (a blockingGet waits forever), so the"
            + " listings grid stays empty; sign-up, MainActivity start and the groups dialog work")
    @Test
    public void homeShowsNearbyListingsFromBackend() {
        App app = (App) RuntimeEnvironment.getApplication();
        signUp(app, "Hana", "Seeker", "hana@example.com");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class)).setup();
        MainActivity activity = controller.get();
        // A new user has no groups yet: the home asks for them first, listing the backend's
        // categories; "looks good" stays disabled while none is chosen.
        String tag = GroupsSelectionDialog.class.getName();
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null);
        DialogFragment groups = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        waitUntil(() -> groups.getView() != null);
        RecyclerView categories = groups.getView().findViewById(R.id.recycler_categories);
        waitUntil(() -> categories.getAdapter() != null && categories.getAdapter().getItemCount() > 0);
        assertFalse(groups.getView().findViewById(R.id.button_looks_good).isEnabled());
        groups.getView().findViewById(R.id.button_select_all).performClick();
        RecyclerView listings = activity.findViewById(R.id.recycler_listings);
        waitUntil(() -> listings.getAdapter() != null && listings.getAdapter().getItemCount() > 0);
        layout(activity.getWindow().getDecorView());
        assertTrue(listings.getVisibility() == View.VISIBLE);
        assertTrue(activity.findViewById(R.id.layout_empty_nearby_items).getVisibility() == View.GONE);
        controller.pause().stop().destroy();
    }
}
