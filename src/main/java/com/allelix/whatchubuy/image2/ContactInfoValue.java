/*
 * Keeps a contact entry's url, label and optional icon in positional fields, checks them for null
 * in the constructor, and compares, hashes and prints them under the ContactInfo names. The
 * Builder checks nothing itself and hands url, label and icon, in that order, to ParcelableTriple.
 */
package com.allelix.whatchubuy.image2;

/**
 * ContactInfo's value: url, label and icon held as first, second and third. url and label are
 * required, icon may be null. ParcelableTriple adds the Parcel writing.
 */
abstract class ContactInfoValue extends ContactInfo {

    private final String first;
    private final String second;
    private final String third;

    /**
     * url and label must not be null, but icon may be. The messages use the public names even
     * though the fields are first and second.
     */
    ContactInfoValue(String first, String second, String third) {
        if (first == null) {
            throw new NullPointerException("Null url");
        }
        if (second == null) {
            throw new NullPointerException("Null label");
        }
        this.first = first;
        this.second = second;
        this.third = third;
    }

    String getFirst() {
        return first;
    }

    String getSecond() {
        return second;
    }

    String getThird() {
        return third;
    }

    @Override
    public String getUrl() {
        return first;
    }

    @Override
    public String getLabel() {
        return second;
    }

    @Override
    public String getIcon() {
        return third;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any ContactInfo counts, compared through getUrl, getLabel and getIcon; only the icon
        // comparison tolerates null.
        if (o instanceof ContactInfo) {
            ContactInfo that = (ContactInfo) o;
            return first.equals(that.getUrl())
                    && second.equals(that.getLabel())
                    && (third == null ? that.getIcon() == null : third.equals(that.getIcon()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplies by 1000003 and then XORs in each value; a null icon adds 0.
        int h = 1;
        h = h * 1000003 ^ first.hashCode();
        h = h * 1000003 ^ second.hashCode();
        h = h * 1000003 ^ (third == null ? 0 : third.hashCode());
        return h;
    }

    @Override
    public String toString() {
        return "ContactInfo{url=" + first + ", label=" + second + ", icon=" + third + "}";
    }

    static final class Builder extends ContactInfo.ContactInfoBuilder {
        private String url;
        private String label;
        private String icon;

        Builder() {
        }

        ContactInfo.ContactInfoBuilder setUrl(String url) {
            this.url = url;
            return this;
        }

        @Override
        ContactInfo.ContactInfoBuilder setLabel(String label) {
            this.label = label;
            return this;
        }

        @Override
        ContactInfo.ContactInfoBuilder setIcon(String icon) {
            this.icon = icon;
            return this;
        }

        @Override
        ContactInfo build() {
            return new ParcelableTriple(url, label, icon);
        }
    }
}
