/*
 * Drives the search screen end to end against the backend server. Another account posts a search
 * through BackendUsers, then the app's home screen is opened and the search screen is entered from
 * it three times. Each entry goes through openSearch, which follows the intent home started last.
 * Each submitted search is checked by assertListingsOf, which takes the search screen's started
 * intent, so exactly one check must follow each submission.
 */
package com.allelix.whatchubuy.home;

import static com.allelix.whatchubuy.home.HomeFeedJobTest.groupsDialog;
import static com.allelix.whatchubuy.home.HomeFeedJobTest.openHome;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allelix.whatchubuy.App;
import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.presentation.screens.BackendUsers;
import com.allelix.whatchubuy.presentation.screens.listings.ListingsActivity;
import com.allelix.whatchubuy.presentation.screens.main.MainActivity;
import com.allelix.whatchubuy.presentation.screens.search.SearchActivity;
import com.allelix.whatchubuy.presentation.JobTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The search screen and the search-submitted screen through the real App and component against
 * the backend replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchJobsTest extends JobTestSupport {
    /**
     * Taps home's search bar and builds the screen from the intent home started last; followTo
     * fails if another screen was started. The window is then laid out at 1080 x 1920 so that the
     * lists get child rows a test can read.
     */
    private static SearchActivity openSearch(MainActivity home) {
        click(home.findViewById(R.id.layout_search));
        SearchActivity search = followTo(home, SearchActivity.class).get();
        layout(search.getWindow().getDecorView());
        return search;
    }

    /**
     * Takes the next intent the search screen started, so a second call for the same submission
     * finds nothing. The query must arrive as the SEARCH_REQUEST extra, and the search screen must
     * be finishing.
     */
    private static void assertListingsOf(SearchActivity search, String query) {
        Intent listings = shadowOf(search).getNextStartedActivity();
        assertEquals(ListingsActivity.class.getName(), listings.getComponent().getClassName());
        assertEquals(query, listings.getStringExtra("SEARCH_REQUEST"));
        assertTrue(search.isFinishing());
    }

    /**
     * From home: the search screen lists what others look for (trending); tapping one searches
     * for it; a typed query is searched too and is then listed among the recent searches.
     */
    @Test
    public void searchScreenListsRequestsAndSearchesTypedQuery() throws Exception {
        // Another account posts the search the trending list should show; the four-argument
        // postSearch places it where the seeded stores are.
        BackendUsers others = new BackendUsers(server);
        others.postSearch(others.signUp("Sam", "sam.search@example.com", "secret12"), "Red desk lamp", 16);
        MainActivity home = openHome(app, "sara@example.com");
        click(groupsDialog(home).getView().findViewById(R.id.button_select_all));
        RecyclerView spotlights = home.findViewById(R.id.recycler_spotlights);
        // Home counts as loaded once its spotlights list has at least one row.
        waitUntil(() -> spotlights.getAdapter().getItemCount() > 0);

        SearchActivity search = openSearch(home);
        RecyclerView trending = search.findViewById(R.id.recycler_trending_searches);
        // Exactly one trending entry is expected: the search posted above.
        waitUntil(() -> trending.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, search.findViewById(R.id.recycler_recent_searches).getVisibility());
        // Lays the screen out again now that the adapter has its row; before this, no view holder
        // exists at position 0.
        layout(search.getWindow().getDecorView());
        View request = trending.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Red desk lamp", ((TextView) find(request, TextView.class)).getText().toString());
        request.performClick();
        assertListingsOf(search, "Red desk lamp");

        // Reopening works from the same home because openSearch already took home's previous
        // started intent.
        search = openSearch(home);
        EditText field = find(search.findViewById(R.id.search), EditText.class);
        field.setText("running shoes");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // One pass of waitUntil reports the location and idles the main looper once, so the work
        // the search key posted runs before the started intent is checked.
        waitUntil(() -> true);
        assertListingsOf(search, "running shoes");

        search = openSearch(home);
        RecyclerView recent = search.findViewById(R.id.recycler_recent_searches);
        // A count of one means only the typed query is expected among recent searches, not the
        // tapped trending entry; the list must also have become visible.
        waitUntil(() -> recent.getAdapter().getItemCount() == 1 && recent.getVisibility() == View.VISIBLE);
        layout(search.getWindow().getDecorView());
        assertEquals("running shoes", ((TextView) find(
                recent.findViewHolderForAdapterPosition(0).itemView, TextView.class)).getText().toString());
    }
}
