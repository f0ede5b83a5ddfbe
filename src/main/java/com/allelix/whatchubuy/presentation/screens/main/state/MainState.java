/*
 * Describes the main screen state as an immutable value, with methods that each return a new state
 * built through toBuilder. Listing items form a list that may end with one EndOfListItem, the spin
 * item. withSpinItem, appendListingItems and removeTrailingSpinItem add or strip that marker, and
 * endsWithSpinItem and isReadyToDisplay read it. Lists passed in are copied into unmodifiable
 * lists before they are stored, except trendingSearches. The concrete class and its Builder live
 * in AutoValue_MainState.
 */
package com.allelix.whatchubuy.presentation.screens.main.state;

import com.allelix.whatchubuy.common.models.EndOfListItem;
import com.allelix.whatchubuy.common.models.NotificationItem;
import com.allelix.whatchubuy.location2.Location2;
import com.allelix.whatchubuy.home.model.TopPrizeBase;
import com.allelix.whatchubuy.e.g.spotlight.Spotlight;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class MainState {

    /**
     * Sets every required property to false or to an empty list. topPrize, the name fields,
     * userImageUrl and currentStreet are left null.
     */
    public static MainState empty() {
        return new AutoValue_MainState.Builder()
                .setNeedToShowCoachMarks(false)
                .setLoggedIn(false)
                .setHasUnusedSpins(false)
                .setTrendingSearches(Collections.emptyList())
                .setListingItems(Collections.emptyList())
                .setAllDataLoaded(false)
                .setSpotlights(Collections.emptyList())
                .setLocations(Collections.emptyList())
                .setHasUnreadMessages(false)
                .build();
    }

    /**
     * Sets loggedIn to true with the given name and image; all other properties are carried over
     * unchanged.
     */
    public MainState withLoggedInUser(String firstName, String lastName, String imageUrl) {
        return toBuilder()
                .setLoggedIn(true)
                .setFirstName(firstName)
                .setLastName(lastName)
                .setUserImageUrl(imageUrl)
                .build();
    }

    public MainState withUnusedSpins(boolean hasUnusedSpins) {
        return toBuilder()
                .setHasUnusedSpins(hasUnusedSpins)
                .build();
    }

    public MainState withCoachMarks(boolean needToShowCoachMarks) {
        return toBuilder()
                .setNeedToShowCoachMarks(needToShowCoachMarks)
                .build();
    }

    /**
     * Works on a copy of the current listing. When visible it appends a new EndOfListItem without
     * checking for one, so calling it twice with true leaves two markers. When hidden it removes
     * at most the single last marker. For example, [A, End] with false gives [A], and [A] with
     * true gives [A, End].
     */
    public MainState withSpinItem(boolean isVisible) {
        List<NotificationItem> items = new ArrayList<>(getListingItems());

        if (isVisible) {
            items.add(new EndOfListItem());
        } else {
            removeTrailingSpinItem(items);
        }

        return toBuilder()
                .setListingItems(Collections.unmodifiableList(items))
                .build();
    }

    /**
     * Checks only the last element; an EndOfListItem earlier in the list does not count.
     */
    public boolean endsWithSpinItem() {
        List<NotificationItem> items = getListingItems();
        if (items.isEmpty()) {
            return false;
        }

        NotificationItem lastItem = items.get(items.size() - 1);
        return lastItem instanceof EndOfListItem;
    }

    /**
     * Marks all data loaded and also clears the listing, including any trailing spin item.
     */
    public MainState withAllDataLoaded() {
        return toBuilder()
                .setAllDataLoaded(true)
                .setListingItems(Collections.emptyList())
                .build();
    }

    /**
     * True only when spotlights and listing items are both non-empty, the listing does not end
     * with the spin item, and the coach-marks flag is set. For example, listing [A, End] gives
     * false even with spotlights present.
     */
    public boolean isReadyToDisplay() {
        boolean emptySpotlights = getSpotlights().isEmpty();
        boolean emptyListingItems = getListingItems().isEmpty();
        boolean endOfListItem = endsWithSpinItem();

        return !emptySpotlights &&
                !emptyListingItems &&
                !endOfListItem &&
                needToShowCoachMarks();
    }

    /**
     * Replaces the whole listing with an unmodifiable copy of items, so later changes to the
     * caller's list do not reach the state. A null items list throws NullPointerException from the
     * copy.
     */
    public MainState withListingItems(List<? extends NotificationItem> items, boolean allDataLoaded) {
        return toBuilder()
                .setListingItems(Collections.unmodifiableList(new ArrayList<>(items)))
                .setAllDataLoaded(allDataLoaded)
                .build();
    }

    /**
     * Leaves loggedIn, the listing, allDataLoaded, unread messages, street and coach marks as they
     * are. Spotlights and locations are copied; trendingSearches is stored as given, and the
     * builder throws NullPointerException if it is null.
     */
    public MainState withValues(String firstName, String lastName, String userImageUrl,
                                TopPrizeBase topPrize, List<String> trendingSearches, boolean hasUnusedSpins,
                                List<Spotlight> spotlights, List<Location2> locations) {
        return toBuilder()
                .setFirstName(firstName)
                .setLastName(lastName)
                .setUserImageUrl(userImageUrl)
                .setTopPrize(topPrize)
                .setHasUnusedSpins(hasUnusedSpins)
                .setTrendingSearches(trendingSearches)
                .setSpotlights(Collections.unmodifiableList(new ArrayList<>(spotlights)))
                .setLocations(Collections.unmodifiableList(new ArrayList<>(locations)))
                .build();
    }

    /**
     * Changes the passed list in place. It removes at most one trailing EndOfListItem and leaves
     * an empty list untouched.
     */
    private void removeTrailingSpinItem(List<NotificationItem> items) {
        if (items.isEmpty()) {
            return;
        }

        int lastItemIndex = items.size() - 1;
        NotificationItem notificationItem = items.get(lastItemIndex);

        if (notificationItem instanceof EndOfListItem) {
            items.remove(lastItemIndex);
        }
    }

    public MainState withUnreadMessages(boolean hasUnreadMessages) {
        return toBuilder()
                .setHasUnreadMessages(hasUnreadMessages)
                .build();
    }

    /**
     * Stores an unmodifiable copy; a null argument throws NullPointerException from the copy.
     */
    public MainState withSpotlights(List<Spotlight> spotlights) {
        return toBuilder()
                .setSpotlights(Collections.unmodifiableList(new ArrayList<>(spotlights)))
                .build();
    }

    public MainState withCurrentStreet(String street) {
        return toBuilder()
                .setCurrentStreet(street)
                .build();
    }

    /**
     * Drops a trailing spin item before appending, so the marker never ends up in the middle of
     * the list. For example, [A, End] plus [B, C] gives [A, B, C]. If the new items end with an
     * EndOfListItem, that marker stays at the end.
     */
    public MainState appendListingItems(List<? extends NotificationItem> items, boolean allDataLoaded) {
        List<NotificationItem> notificationItems = new ArrayList<>(getListingItems());
        removeTrailingSpinItem(notificationItems);
        notificationItems.addAll(items);

        return toBuilder()
                .setListingItems(Collections.unmodifiableList(new ArrayList<>(notificationItems)))
                .setAllDataLoaded(allDataLoaded)
                .build();
    }

    public abstract TopPrizeBase getTopPrize();

    public abstract boolean hasUnusedSpins();

    public abstract boolean isLoggedIn();

    public abstract List<String> getTrendingSearches();

    public abstract String getFirstName();

    public abstract String getLastName();

    public abstract String getUserImageUrl();

    public abstract List<NotificationItem> getListingItems();

    public abstract boolean isAllDataLoaded();

    public abstract List<Spotlight> getSpotlights();

    public abstract List<Location2> getLocations();

    public abstract boolean hasUnreadMessages();

    public abstract String getCurrentStreet();

    /**
     * Package-private, so only code in this package can read the coach-marks flag directly;
     * outside code sees it only through isReadyToDisplay.
     */
    abstract boolean needToShowCoachMarks();

    abstract Builder toBuilder();

    /**
     * Declares the setters that AutoValue_MainState.Builder implements. Each setter returns the
     * builder, so calls can be chained up to build().
     */
    abstract static class Builder {
        abstract Builder setTopPrize(TopPrizeBase topPrize);

        abstract Builder setHasUnusedSpins(boolean hasUnusedSpin);

        abstract Builder setListingItems(List<NotificationItem> listingItems);

        abstract Builder setLoggedIn(boolean loggedIn);

        abstract Builder setTrendingSearches(List<String> trendingSearches);

        abstract Builder setFirstName(String firstName);

        abstract Builder setLastName(String lastName);

        abstract Builder setUserImageUrl(String userImageUrl);

        abstract Builder setAllDataLoaded(boolean allDataLoaded);

        abstract Builder setNeedToShowCoachMarks(boolean needToShowCoachMarks);

        abstract Builder setSpotlights(List<Spotlight> spotlights);

        abstract Builder setLocations(List<Location2> locations);

        abstract Builder setHasUnreadMessages(boolean hasUnreadMessages);

        abstract Builder setCurrentStreet(String street);

        abstract MainState build();
    }
}
