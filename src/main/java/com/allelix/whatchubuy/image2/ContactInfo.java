/*
 * Parcelable contact entry made of a URL, a label and an icon string, created by the static
 * factory through a builder.
 */
package com.allelix.whatchubuy.image2;

import android.os.Parcelable;

public abstract class ContactInfo implements Parcelable {

    /**
     * Values are passed to the builder with no checks in this method.
     */
    public static ContactInfo create(String url, String label, String icon) {
        final ContactInfoValue.Builder builder = new ContactInfoValue.Builder();
        builder.setUrl(url);
        builder.setLabel(label);
        builder.setIcon(icon);
        return builder.build();
    }

    public abstract String getUrl();

    public abstract String getLabel();

    public abstract String getIcon();

    abstract static class ContactInfoBuilder {

        abstract ContactInfo build();

        abstract ContactInfoBuilder setLabel(String label);

        abstract ContactInfoBuilder setIcon(String icon);
    }
}
