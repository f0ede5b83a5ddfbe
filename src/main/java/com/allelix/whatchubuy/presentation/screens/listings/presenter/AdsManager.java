package com.allelix.whatchubuy.presentation.screens.listings.presenter;

import android.content.Context;

import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.common.models.NotificationItem;
import com.allelix.whatchubuy.presentation.screens.listings.items.SearchSectionItem;

/**
 * Makes the promotion row the listings feed mixes into each page: the invitation to post a search
 * when the listings do not hold what the user looks for.
 */
public class AdsManager {

    private final Context context;

    public AdsManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public NotificationItem createAdItem() {
        String image = "android.resource://" + context.getPackageName() + "/" + R.drawable.img_post_search;
        return new SearchSectionItem(SearchSectionItem.Type.SEARCH_HEAD_SCRATCH, image,
                context.getString(R.string.listings_ad_title),
                context.getString(R.string.listings_ad_description));
    }
}
