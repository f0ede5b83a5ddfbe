/*
 * Abstract upload-attempt value holding an id, title, date, win id, campaign id and a spin-used
 * flag. create hands all six values to a SpinItem builder and returns the result.
 */
package com.allelix.whatchubuy.e.g.upload;

import com.allelix.whatchubuy.image2.DateTime;

public abstract class UploadAttempt implements Identifiable {

    public abstract String getTitle();

    public abstract DateTime getDate();

    public abstract long getCampaignId();

    public abstract long getWinId();

    public abstract boolean isSpinUsed();

    /**
     * In this factory winId comes before campaignId, which is the reverse of the getter order.
     * Swapping two long arguments compiles without error, so check the order at call sites.
     */
    public static UploadAttempt create(long id, String title, DateTime date, long winId, long campaignId, boolean spinUsed) {
        return new SpinItem.Builder()
                .setId(id)
                .setTitle(title)
                .setDate(date)
                .setWinId(winId)
                .setCampaignId(campaignId)
                .setSpinUsed(spinUsed)
                .build();
    }

    abstract static class Builder {
        abstract Builder setTitle(String value);
        abstract Builder setDate(DateTime date);
        abstract Builder setCampaignId(long value);
        abstract Builder setWinId(long value);
        abstract Builder setSpinUsed(boolean value);
        abstract UploadAttempt build();
    }
}
