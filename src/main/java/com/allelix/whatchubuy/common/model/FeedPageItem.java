package com.allelix.whatchubuy.common.model;

import com.allelix.whatchubuy.common.models.NotificationItem;
import com.allelix.whatchubuy.image2.DateTime;
import com.allelix.whatchubuy.image2.Notification2;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Single;
import io.reactivex.SingleSource;

/**
 * A search shown in the hunter feed: its text, first image (or the icon of its first category when
 * it has none) and the date it was posted. Built from the searches the feed endpoint returns.
 */
public class FeedPageItem implements NotificationItem {

    private final long id;
    private final String searchText;
    private final String imageUrl;
    private final int category;
    private final DateTime postedDate;

    public FeedPageItem(long id, String searchText, String imageUrl, int category,
                        DateTime postedDate) {
        this.id = id;
        this.searchText = searchText;
        this.imageUrl = imageUrl;
        this.category = category;
        this.postedDate = postedDate;
    }

    public static FeedPageItem from(Notification2 search) {
        List<Integer> tagIds = search.getTagIds();
        int category = tagIds == null || tagIds.isEmpty() ? 0 : tagIds.get(0);
        return new FeedPageItem(search.getId(), search.getBody(), search.getTitle(), category,
                search.getScheduledAt());
    }

    /**
     * Transformer for compose(): maps a loaded page of searches to feed rows, in order.
     */
    public static SingleSource<List<FeedPageItem>> fromList(Single<List<Notification2>> searches) {
        return searches.map(list -> {
            List<FeedPageItem> items = new ArrayList<>(list.size());
            for (Notification2 search : list) {
                items.add(from(search));
            }
            return items;
        });
    }

    public long getId() {
        return id;
    }

    public String getSearchText() {
        return searchText;
    }

    /** Null when the search has no picture. */
    public String getImageUrl() {
        return imageUrl;
    }

    /** Id of the search's first category, 0 when it has none. */
    public int getCategory() {
        return category;
    }

    public DateTime getPostedDate() {
        return postedDate;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FeedPageItem)) return false;
        FeedPageItem that = (FeedPageItem) o;
        return id == that.id && category == that.category
                && (searchText == null ? that.searchText == null : searchText.equals(that.searchText))
                && (imageUrl == null ? that.imageUrl == null : imageUrl.equals(that.imageUrl))
                && (postedDate == null ? that.postedDate == null : postedDate.equals(that.postedDate));
    }

    @Override
    public int hashCode() {
        return (int) (id ^ (id >>> 32));
    }
}
