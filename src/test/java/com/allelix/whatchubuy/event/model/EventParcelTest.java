package com.allelix.whatchubuy.event.model;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;
import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Push events reach the notifications screen inside intents and fragment arguments, which Android
 * carries in parcels: each kind comes out of a parcel equal to what went in, every field in its place.
 */
@RunWith(RobolectricTestRunner.class)
public class EventParcelTest {

    private static Parcelable throughParcel(Parcelable event) {
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(event, 0);
        parcel.setDataPosition(0);
        Parcelable copy = parcel.readParcelable(EventParcelTest.class.getClassLoader());
        parcel.recycle();
        return copy;
    }

    @Test
    public void eachKindOfEventSurvivesAParcel() {
        ScoreData score = ScoreData.create(90, 120, 1, 2, 200, 3);
        Parcelable[] events = {
                RatedReviewEvent.create("Rated", "You lost 5 points", 2f, "Wrong store", "Red lamp", 41, "img41.jpg", score),
                ReviewEvent.create(42, "Listing submitted", "You got 20 points", "Green mug", "img42.jpg", score),
                TimedScoreEvent.create("Level up!", "You reached level 2", 3, score),
                SessionEvent.create("Free spin", "Spin now", 12, 4),
        };
        for (Parcelable event : events) {
            assertEquals(event, throughParcel(event));
        }
    }
}
