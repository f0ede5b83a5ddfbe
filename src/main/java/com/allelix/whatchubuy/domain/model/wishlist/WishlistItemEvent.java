package com.allelix.whatchubuy.domain.model.wishlist;

/**
 * One entry of a wishlist. It points at exactly one of a listing, a search or plain keywords.
 */
public final class WishlistItemEvent {

    private final long id;
    private final Long listingId;
    private final Long searchId;
    private final String keywords;
    private final String imageUrl;
    private final String title;
    private final int desire;
    private final String notes;
    private final int itemsNearbyCount;

    private WishlistItemEvent(long id, Long listingId, Long searchId, String keywords,
                              String imageUrl, String title, int desire, String notes,
                              int itemsNearbyCount) {
        this.id = id;
        this.listingId = listingId;
        this.searchId = searchId;
        this.keywords = keywords;
        this.imageUrl = imageUrl;
        this.title = title;
        this.desire = desire;
        this.notes = notes;
        this.itemsNearbyCount = itemsNearbyCount;
    }

    public static WishlistItemEvent forListing(long id, long listingId, String imageUrl, String title,
                                               int desire, String notes, int itemsNearbyCount) {
        return new WishlistItemEvent(id, listingId, null, null, imageUrl, title, desire, notes,
                itemsNearbyCount);
    }

    public static WishlistItemEvent forSearch(long id, long searchId, String imageUrl, String title,
                                              int desire, String notes, int itemsNearbyCount) {
        return new WishlistItemEvent(id, null, searchId, null, imageUrl, title, desire, notes,
                itemsNearbyCount);
    }

    public static WishlistItemEvent forKeywords(long id, String keywords, String imageUrl, String title,
                                                int desire, String notes, int itemsNearbyCount) {
        return new WishlistItemEvent(id, null, null, keywords, imageUrl, title, desire, notes,
                itemsNearbyCount);
    }

    public long getId() {
        return id;
    }

    /** Null unless the item is a listing. */
    public Long getListingId() {
        return listingId;
    }

    /** Null unless the item is a search. */
    public Long getSearchId() {
        return searchId;
    }

    /** Null unless the item is a keywords entry. */
    public String getKeywords() {
        return keywords;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }

    /** The name shown for the item: its title. */
    public String getName() {
        return title;
    }

    public int getDesire() {
        return desire;
    }

    public String getNotes() {
        return notes;
    }

    public int getItemsNearbyCount() {
        return itemsNearbyCount;
    }

    /**
     * The kind of entry as the edit dialog tags it: 319 keywords, 520 listing, 692 search.
     */
    public int getEventType() {
        if (keywords != null) {
            return 319;
        } else if (listingId != null) {
            return 520;
        }
        return 692;
    }

    // The wishlists presenter's handleItemEvent reads an entry under the names below: the desire
    // and notes that its Details take, then the keywords, listing id or search id that it reports.
    public int getItemName() {
        return desire;
    }

    public String isSuccess() {
        return notes;
    }

    public String getWishlistName() {
        return keywords;
    }

    public Long getUpdatedWishlistId() {
        return listingId;
    }

    public Long getDeletedWishlistId() {
        return searchId;
    }

    /** A keywords entry has no page of its own to open. */
    public boolean isClickDisabled() {
        return keywords != null;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof WishlistItemEvent)) {
            return false;
        }
        WishlistItemEvent that = (WishlistItemEvent) o;
        return id == that.id
                && eq(listingId, that.listingId)
                && eq(searchId, that.searchId)
                && eq(keywords, that.keywords)
                && eq(imageUrl, that.imageUrl)
                && eq(title, that.title)
                && desire == that.desire
                && eq(notes, that.notes)
                && itemsNearbyCount == that.itemsNearbyCount;
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {id, listingId, searchId, keywords, imageUrl,
                title, desire, notes, itemsNearbyCount});
    }

    private static boolean eq(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    @Override
    public String toString() {
        return "WishlistItemEvent{id=" + id + ", listingId=" + listingId + ", searchId=" + searchId
                + ", keywords=" + keywords + ", title=" + title + ", desire=" + desire + "}";
    }
}
