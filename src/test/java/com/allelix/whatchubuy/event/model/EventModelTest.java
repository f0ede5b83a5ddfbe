package com.allelix.whatchubuy.event.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Parcel;
import android.os.Parcelable;

import com.allelix.whatchubuy.image2.ContactInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Every event made through its create method hands back what it was given, and comes back equal
 * from a Parcel (the events travel in intents and bundles).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EventModelTest {

    @SuppressWarnings("unchecked")
    private static <T extends Parcelable> T roundTrip(T value) throws Exception {
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            Parcelable.Creator<T> creator =
                    (Parcelable.Creator<T>) value.getClass().getField("CREATOR").get(null);
            return creator.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    private static ScoreData score() {
        return ScoreData.create(10, 20, 3, 4, 25, 77L);
    }

    @Test
    public void scoreDataKeepsEachValueUnderItsOwnGetter() throws Exception {
        ScoreData data = score();
        assertEquals(10, data.getPoints());
        assertEquals(20, data.getBonus());
        assertEquals(3, data.getRank());
        assertEquals(4, data.getStreak());
        assertEquals(25, data.getPenalty());
        assertEquals(77L, data.getTimestamp());
        assertEquals(data, roundTrip(data));
    }

    @Test
    public void timedScoreAndSessionEventsKeepNameDescriptionAndTimes() throws Exception {
        TimedScoreEvent timed = TimedScoreEvent.create("level_up", "You reached level 4", 9L, score());
        assertEquals("level_up", timed.getName());
        assertEquals("You reached level 4", timed.getDescription());
        assertEquals(9L, timed.getTimestamp());
        assertEquals(timed, roundTrip(timed));

        SessionEvent session = SessionEvent.create("You won", "Spin again", 5L, 6L);
        assertEquals("You won", session.getUserId());
        assertEquals("Spin again", session.getSessionName());
        assertEquals(5L, session.getEndTime());
        assertEquals(6L, session.getStartTime());
        assertEquals(session, roundTrip(session));
    }

    @Test
    public void ratingEventsKeepTitleReasonItemAndImage() throws Exception {
        RatedReviewEvent rated = RatedReviewEvent.create("Rated", "2 points", 2.5f, "too far",
                "Red shoes", 42L, "http://img/x.jpg", score());
        assertEquals("Rated", rated.getName());
        assertEquals("too far", rated.getAuthor());
        assertEquals("Red shoes", rated.getTitle());
        assertEquals(42L, rated.getTime());
        assertEquals("http://img/x.jpg", rated.getUrl());
        assertEquals(rated, roundTrip(rated));

        RatedReviewEvent noReason = RatedReviewEvent.create("Rated", "2 points", 4f, null,
                "Red shoes", 42L, null, score());
        assertNull(noReason.getAuthor());
        assertEquals(noReason, roundTrip(noReason));

        ReviewEvent review = ReviewEvent.create(42L, "Submitted", "text", "Red shoes",
                "http://img/x.jpg", score());
        assertEquals(42L, review.getTime());
        assertEquals("Submitted", review.getAuthor());
        assertEquals("Red shoes", review.getTitle());
        assertEquals("http://img/x.jpg", review.getUrl());
        assertEquals(review, roundTrip(review));
    }

    @Test
    public void commentItemFoundBonusAndWinEventsSurviveAParcel() throws Exception {
        CommentEvent onListing = CommentEvent.createForListing("t", "c", "item", 2, "hi", 7L, 8L, null);
        assertTrue(onListing.hasListing());
        assertEquals(onListing, roundTrip(onListing));
        CommentEvent onSearch = CommentEvent.createForSearch("t", "c", "item", 1, "hi", 9L, 8L, "u");
        assertFalse(onSearch.hasListing());
        assertEquals(9L, onSearch.getSearchId());
        assertEquals(onSearch, roundTrip(onSearch));

        ItemFoundEvent found = ItemFoundEvent.create("Found", "body", "Red shoes", 3L, "u");
        assertEquals("Red shoes", found.getListingTitle());
        assertEquals(found, roundTrip(found));

        BonusEvent bonus = BonusEvent.create("daily", "Bonus 5", score());
        assertEquals(bonus, roundTrip(bonus));

        ResultEvent won = ResultEvent.create(ContactInfo.create("http://x", "Shop", null));
        assertEquals("Shop", won.getItem().getLabel());
        assertEquals(won, roundTrip(won));
    }
}
