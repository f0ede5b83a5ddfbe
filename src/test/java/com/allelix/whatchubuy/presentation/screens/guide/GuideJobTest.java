/*
 * Walks the seekers' guide under Robolectric as a user would. A plain host activity asks
 * GuideActivity to start for a seeker, and the intent it records builds the guide. The test then
 * taps the action button on each pager page and expects the last tap to finish the guide and open
 * the seeker submission screen.
 */
package com.allelix.whatchubuy.presentation.screens.guide;

import static com.allelix.whatchubuy.presentation.JobTestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.presentation.JobTestSupport;
import com.allelix.whatchubuy.presentation.screens.seekersubmit.SeekerSubmissionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The seekers' guide: three pages, continue moves on, the last page starts the search. */
@RunWith(RobolectricTestRunner.class)
public class GuideJobTest {

    /**
     * Picks the guide fragment whose root view sits at the pager's current index among its
     * children. If none matches, it falls back to the fragment manager's fragment at that index,
     * which relies on the manager listing pages in pager order.
     */
    private static GuideFragment currentPage(GuideActivity guide, ViewPager pager) {
        for (Fragment fragment : guide.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof GuideFragment && fragment.getView() != null
                    && pager.getCurrentItem() == pager.indexOfChild(fragment.getView())) {
                return (GuideFragment) fragment;
            }
        }
        return (GuideFragment) guide.getSupportFragmentManager().getFragments().get(pager.getCurrentItem());
    }

    @Test
    public void theSeekersGuideWalksThroughItsPagesAndOpensTheSearch() {
        JobTestSupport.prepareDevice();
        android.app.Activity host = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        // Robolectric only records the start on the host, so the guide is built from that recorded
        // intent with the seeker's extras.
        GuideActivity.startForSeeker(host, "blue lamp");
        Intent start = shadowOf(host).getNextStartedActivity();
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, start).setup().get();
        ViewPager pager = guide.findViewById(R.id.viewpager);
        assertEquals(3, pager.getAdapter().getCount());

        // Pages 0 and 1 both show the continue label, and each click must move the current item on
        // by exactly one.
        for (int page = 0; page < 2; page++) {
            assertEquals(page, pager.getCurrentItem());
            TextView button = currentPage(guide, pager).getView().findViewById(R.id.button_action);
            assertEquals(guide.getString(R.string.guide_continue), button.getText().toString());
            click(button);
        }
        assertEquals(2, pager.getCurrentItem());
        TextView last = currentPage(guide, pager).getView().findViewById(R.id.button_action);
        assertEquals(guide.getString(R.string.guide_lets_get_started), last.getText().toString());
        click(last);

        assertTrue(guide.isFinishing());
        // The search screen's start is recorded on the guide's own shadow, not the host's.
        Intent next = shadowOf(guide).getNextStartedActivity();
        assertEquals(SeekerSubmissionActivity.class.getName(), next.getComponent().getClassName());
    }
}
