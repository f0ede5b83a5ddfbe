/*
 * Supplies a fixed three-page pager for the seekers guide, each page a GuideFragment built from an
 * image, a text string and two flags. The pager asks getCount for the page total and getItem for
 * each page. Because the base is FragmentStatePagerAdapter, pages that leave the window may be
 * destroyed and later rebuilt through getItem.
 */
package com.allelix.whatchubuy.presentation.screens.guide.adapter;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.presentation.screens.guide.GuideFragment;

public class GuideSeekersPagerAdapter extends FragmentStatePagerAdapter {

    public GuideSeekersPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    /**
     * Each call builds a new GuideFragment. Positions outside 0 to 2 throw, so adding a page means
     * changing both this switch and the 3 returned by getCount().
     */
    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return GuideFragment.newInstance(false, true, R.drawable.image_seekers,
                        R.string.guide_if_you_have_problem_looking);
            case 1:
                return GuideFragment.newInstance(false, true, R.drawable.image_hunters,
                        R.string.guide_let_help_you);
            // The third page differs from the first two in its first flag, which is true here and
            // false before.
            case 2:
                return GuideFragment.newInstance(true, true, R.drawable.image_seeker,
                        R.string.guide_we_let_you_know_when_someone_found);
            default:
                throw new IllegalStateException("Adapter don't have a Fragment for position " + position);
        }
    }

    @Override
    public int getCount() {
        return 3;
    }
}
