package com.allelix.whatchubuy.presentation.screens;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Drives screens of the real app under Robolectric: typing, waiting, following navigation. */
public final class ScreenTestSupport {

    private ScreenTestSupport() {
    }

    /** Runs the main looper until the condition holds; background work (network) runs meanwhile. */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("Timed out waiting for " + what);
            }
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /**
     * Taps the view. The app's buttons are debounced by one static flag that a posted runnable sets
     * back; a test's looper may end before it runs, so the flag is set back here first.
     */
    public static void click(View view) {
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first EditText inside the view (the view itself if it is one). */
    public static EditText editTextIn(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = editTextIn(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Types the text into the field and presses the keyboard's search key. */
    public static void search(View field, String text) {
        EditText editText = editTextIn(field);
        editText.setText(text);
        editText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first view of that type inside the view (the view itself if it is one), or null. */
    public static <V extends View> V find(View view, Class<V> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                V found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Pins the app's location with the search screen's debug command, as a tester does. */
    public static Activity pinLocation() {
        com.allelix.whatchubuy.presentation.screens.search.SearchActivity searchScreen =
                Robolectric.buildActivity(com.allelix.whatchubuy.presentation.screens.search.SearchActivity.class).setup().get();
        search(searchScreen.findViewById(com.allelix.whatchubuy.R.id.search), "/mockgps");
        return searchScreen;
    }

    /** Signs the app in through its log-in screen. */
    public static void logIn(String email, String password) {
        com.allelix.whatchubuy.presentation.screens.login.LogInActivity logIn =
                Robolectric.buildActivity(com.allelix.whatchubuy.presentation.screens.login.LogInActivity.class).setup().get();
        ((EditText) logIn.findViewById(com.allelix.whatchubuy.R.id.edit_email)).setText(email);
        ((EditText) logIn.findViewById(com.allelix.whatchubuy.R.id.edit_password)).setText(password);
        click(logIn.findViewById(com.allelix.whatchubuy.R.id.button_log_in));
        waitUntil("the log-in", logIn::isFinishing);
    }

    /** Opens the listings of a search the way a user does: search screen, location pinned, query. */
    public static com.allelix.whatchubuy.presentation.screens.listings.ListingsActivity searchListings(String query) {
        com.allelix.whatchubuy.presentation.screens.search.SearchActivity searchScreen =
                Robolectric.buildActivity(com.allelix.whatchubuy.presentation.screens.search.SearchActivity.class).setup().get();
        // The debug command pins the location to the device fallback, where the seeded stores are.
        search(searchScreen.findViewById(com.allelix.whatchubuy.R.id.search), "/mockgps");
        search(searchScreen.findViewById(com.allelix.whatchubuy.R.id.search), query);
        return followTo(searchScreen, com.allelix.whatchubuy.presentation.screens.listings.ListingsActivity.class).get();
    }

    /** Starts the activity the given one started last, as the system would. */
    public static <T extends Activity> ActivityController<T> followTo(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || next.getComponent() == null || !type.getName().equals(next.getComponent().getClassName())) {
            fail("Expected " + type.getSimpleName() + " to be started, got " + next);
        }
        return Robolectric.buildActivity(type, next).setup();
    }
}
