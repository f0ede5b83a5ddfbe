package com.allelix.whatchubuy.image2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The search models hand back each create argument under its own getter, and the Parcelable ones
 * survive a Parcel.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class Image2ModelTest {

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

    @Test
    public void searchSummaryAndDetailsKeepTheirFields() {
        DateTime date = DateTime.create(2019, 2, 3, 4, 5, 6);
        Notification2 summary = Notification2.create(5L, "Red shoes", "http://img", 3, date,
                Collections.singletonList(7));
        assertEquals("Red shoes", summary.getTitle());
        assertEquals("http://img", summary.getBody());
        assertEquals(3, summary.getPriority());

        Venue venue = Venue.create("red", "42", "$10");
        assertEquals("red", venue.getName());
        assertEquals("42", venue.getCity());
        assertEquals("$10", venue.getAddress());

        Listing details = Listing.create(5L, "Red shoes", "hint", date, "nice ones",
                Collections.<ImagePair>emptyList(), Collections.<Tag>emptyList(),
                Collections.<Comment>emptyList(), venue, Category2.HUNTER, "Ann", null);
        assertEquals("Red shoes", details.getSlug());
        assertEquals("hint", details.getTitle());
        assertEquals("nice ones", details.getSubtitle());
        assertEquals("Ann", details.getUrl());
        assertEquals(Category2.HUNTER, details.getQuantity());
        assertNull(details.getDetails());
    }

    @Test
    public void rolesMapBetweenWordsAndInts() {
        assertEquals(Category2.SEEKER, Category2.fromAuthorType("seeker"));
        assertEquals(Category2.HUNTER, Category2.fromAuthorType("hunter"));
        assertEquals(Category2.GUEST, Category2.fromAuthorType(null));
        assertEquals(Category2.GUEST, Category2.fromAuthorType("someone"));
        assertEquals("hunter", Category2.from(Category2.HUNTER));
        assertEquals("guest", Category2.from(9));
    }

    @Test
    public void parcelableModelsSurviveAParcel() throws Exception {
        DateTime date = DateTime.create(2019, 2, 3, 4, 5, 6);
        assertEquals(date, roundTrip(date));
        ContactInfo withIcon = ContactInfo.create("http://x", "Shop", "icon");
        assertEquals(withIcon, roundTrip(withIcon));
        ContactInfo noIcon = ContactInfo.create("http://x", "Shop", null);
        assertEquals(noIcon, roundTrip(noIcon));
        ImagePair pair = ImagePair.create("http://small", "http://big");
        assertEquals(pair, roundTrip(pair));
        Event prize = Event.create(date, 3, null, "Prize", "desc", Arrays.asList("a", "b"),
                "Sponsor", "http://logo", null, "claim here");
        assertEquals(prize, roundTrip(prize));
    }
}
