package com.allelix.whatchubuy.presentation.screens.guide.adapter;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.presentation.screens.guide.GuideFragment;

/**
 * Pages for the winners guide. Only the third page is built with the flag pair true, false, unlike
 * the other two.
 */
public class GuideWinnersPagerAdapter extends FragmentStatePagerAdapter {

    public GuideWinnersPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    /**
     * Each call builds a new GuideFragment. Only positions 0 to 2 are mapped and anything else
     * throws, so these cases must stay in step with the count of 3 in getCount().
     */
    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return GuideFragment.newInstance(false, true, R.drawable.image_seekers,
                        R.string.guide_people_shopping);
            case 1:
                return GuideFragment.newInstance(false, true, R.drawable.image_hunters,
                        R.string.guide_you_can_help_shoppers);
            case 2:
                return GuideFragment.newInstance(true, false, R.drawable.image_winning_hunters,
                        R.string.guide_you_can_win_prizes);
            default:
                throw new IllegalStateException("Adapter don't have a Fragment for position " + position);
        }
    }

    @Override
    public int getCount() {
        return 3;
    }
}
