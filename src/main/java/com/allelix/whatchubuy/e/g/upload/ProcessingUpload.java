/*
 * Abstract upload record with an id, title, date, spin id and a spin-used flag. create fills a
 * LevelUpItem builder with all five values and returns what it builds. isDraft and isPublished
 * derive a state from the flag and from whether a title is present.
 */
package com.allelix.whatchubuy.e.g.upload;

import com.allelix.whatchubuy.image2.DateTime;

public abstract class ProcessingUpload implements Identifiable {

    public abstract String getTitle();

    @Override
    public abstract long getId();

    public abstract DateTime getDate();

    public abstract long getSpinId();

    public abstract boolean isSpinUsed();

    public static ProcessingUpload create(long id, String title, DateTime date, long spinId, boolean spinUsed) {
        return new LevelUpItem.Builder()
                .setId(id)
                .setTitle(title)
                .setDate(date)
                .setSpinId(spinId)
                .setSpinUsed(spinUsed)
                .build();
    }

    /**
     * Both isDraft and isPublished require the spin to be used, so with spinUsed false both return
     * false. With it true, exactly one of them is true, decided by whether the title is null.
     */
    public boolean isDraft() {
        return isSpinUsed() && getTitle() == null;
    }

    public boolean isPublished() {
        return isSpinUsed() && getTitle() != null;
    }

    abstract static class Builder {
        abstract Builder setTitle(String value);
        abstract Builder setDate(DateTime date);
        abstract Builder setSpinId(long value);
        abstract Builder setSpinUsed(boolean value);
        abstract ProcessingUpload build();
    }
}
