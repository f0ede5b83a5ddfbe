package com.allelix.whatchubuy.presentation.screens.guide;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.presentation.base.BaseActivity;
import com.allelix.whatchubuy.arguments.PageTransformer;
import com.allelix.whatchubuy.helpers.StatusBarUtils;
import com.allelix.whatchubuy.presentation.screens.guide.adapter.GuideSeekersPagerAdapter;
import com.allelix.whatchubuy.presentation.screens.guide.adapter.GuideWinnersPagerAdapter;
import com.allelix.whatchubuy.presentation.screens.hunter.HunterActivity;
import com.allelix.whatchubuy.presentation.screens.seekersubmit.SeekerSubmissionActivity;

import me.relex.circleindicator.CircleIndicator;

/**
 *
 * Activity of Guide. Shown to a seeker or to a hunter.
 *
 *
 */

public class GuideActivity extends BaseActivity implements GuideFragment.OnGuideActionListener {

    /**
     * Starts the activity with the given arguments.
     *
     * @param context is used to start the activity.
     * @param search  is the search value passed on to the seeker submission.
     */
    public static void startForSeeker(Context context, String search) {
        // FOR_SEEKER selects the seeker adapter and destination. SEARCH is handed on to
        // SeekerSubmissionActivity after the last page.
        Intent intent = new Intent(context, GuideActivity.class);
        intent.putExtra("FOR_SEEKER", true);
        intent.putExtra("SEARCH", search);
        context.startActivity(intent);
    }

    /**
     * SHOW_PRIZES is forwarded to HunterActivity when the guide finishes.
     */
    public static void startForHunter(Context context, boolean isFromNotification) {
        Intent intent = new Intent(context, GuideActivity.class);
        intent.putExtra("FOR_SEEKER", false);
        intent.putExtra("SHOW_PRIZES", isFromNotification);
        context.startActivity(intent);
    }

    /**
     * Assigned by GuideActivity_ViewBinding and set back to null when it unbinds.
     */
    ViewPager viewPager;

    CircleIndicator indicator;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_guide;
    }


    /**
     * Creates a pager adapter according to whether the guide activity is displayed
     * for a seeker or a hunter.
     */
    private PagerAdapter createPagerAdapter() {
        if (isForSeeker()) {
            return new GuideSeekersPagerAdapter(getSupportFragmentManager());
        } else {
            return new GuideWinnersPagerAdapter(getSupportFragmentManager());
        }
    }

    /**
     * Returns the search value used if the guide is for seeker.
     *
     * @return the value of the query.
     */
    private String getSearchQuery() {
        return getIntent().getStringExtra("SEARCH");
    }

    /**
     * Returns true if the guide is for Seeker or False if for Hunter.
     *
     * @return boolean indicating the view.
     */
    private boolean isForSeeker() {
        // A missing extra counts as the hunter guide.
        return getIntent().getBooleanExtra("FOR_SEEKER", false);
    }

    private boolean shouldShowPrizes() {
        return getIntent().getBooleanExtra("SHOW_PRIZES", false);
    }

    /**
     * Navigates the user to the proper destination for a seeker or a hunter.
     */
    private void navigateToDestination() {
        if (isForSeeker()) {
            SeekerSubmissionActivity.start(this, getSearchQuery());
        } else {
            HunterActivity.start(this, shouldShowPrizes());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarColor(this, android.R.color.black);

        // Horizontal padding with clipping turned off lets the pages beside the current one show
        // inside the padding.
        Resources res = getResources();
        int paddingHorizontal = res.getDimensionPixelSize(R.dimen.padding_normal);
        viewPager.setPadding(paddingHorizontal, 0, paddingHorizontal, 0);
        viewPager.setClipToPadding(false);

        // negative margin lets neighbouring pages overlap the padding
        int pageMargin = res.getDimensionPixelOffset(R.dimen.margin_large);
        viewPager.setPageMargin(-pageMargin);
        viewPager.setPageTransformer(true, new PageTransformer());
        PagerAdapter adapter = createPagerAdapter();
        viewPager.setAdapter(adapter);
        indicator.setViewPager(viewPager);
        adapter.registerDataSetObserver(indicator.getDataSetObserver());
    }

    @Override
    public void onGuideAction(boolean last) {
        // On the last page, open the destination and finish so Back does not return to the guide.
        // Otherwise advance one page with animation.
        if (last) {
            navigateToDestination();
            finish();
        } else {
            int current = viewPager.getCurrentItem();
            viewPager.setCurrentItem(current + 1, true);
        }
    }
}
