/*
 * Immutable UploadItem produced by UploadItem.create through the nested Builder. The Builder
 * checks that all four fields are set, and that title and date are non-null, before calling the
 * private constructor. equals and hashCode cover every field.
 */
package com.allelix.whatchubuy.e.g.upload;

import com.allelix.whatchubuy.image2.DateTime;

final class UploadSuccessfulItem extends UploadItem {

    private final long id;
    private final String title;
    private final DateTime date;
    private final long listingId;

    private UploadSuccessfulItem(long id, String title, DateTime date, long listingId) {
        this.id = id;
        this.title = title;
        this.date = date;
        this.listingId = listingId;
    }

    @Override
    public DateTime getDate() {
        return date;
    }

    @Override
    public long getListingId() {
        return listingId;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any UploadItem, not only this class, and compares through its getters. title and
        // date can be dereferenced directly because the builder guarantees they are non-null.
        if (o instanceof UploadItem) {
            UploadItem that = (UploadItem) o;
            return id == that.getId()
                    && title.equals(that.getTitle())
                    && date.equals(that.getDate())
                    && listingId == that.getListingId();
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1000003;
        // Folds the two 32-bit halves of the long together before XOR-ing them in. For example, id
        // 0x1_0000_0001 gives 0x1_0000_0001 ^ 0x1 = 0x1_0000_0000, which becomes 0 when cast to
        // int.
        h ^= (int) ((id >>> 32) ^ id);
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= date.hashCode();
        h *= 1000003;
        h ^= (int) ((listingId >>> 32) ^ listingId);
        return h;
    }

    @Override
    public String toString() {
        return "UploadSuccessfulItem{id=" + id + ", title=" + title + ", date=" + date + ", listingId=" + listingId + "}";
    }

    static final class Builder extends UploadItem.Builder {
        UploadItem.Builder setId(long value) {
            id = value;
            return this;
        }

        /**
         * Boxed Long rather than long, so build can tell an id that was never set (null) from an
         * id of 0. The same reason applies to listingId.
         */
        private Long id;
        @Override
        UploadItem.Builder setTitle(String value) {
            if (value == null) {
                throw new NullPointerException("Null title");
            }
            title = value;
            return this;
        }

        private String title;
        @Override
        UploadItem.Builder setDate(DateTime date) {
            if (date == null) {
                throw new NullPointerException("Null date");
            }
            this.date = date;
            return this;
        }

        private DateTime date;
        @Override
        UploadItem.Builder setListingId(long value) {
            listingId = value;
            return this;
        }

        private Long listingId;

        Builder() {
        }

        @Override
        UploadItem build() {
            // Appends a name for each unset field. An empty builder fails with "Missing required
            // properties: id title date listingId". Unboxing id and listingId in the constructor
            // call below is safe only because this check runs first.
            String missing = "";
            if (id == null) {
                missing += " id";
            }
            if (title == null) {
                missing += " title";
            }
            if (date == null) {
                missing += " date";
            }
            if (listingId == null) {
                missing += " listingId";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new UploadSuccessfulItem(id, title, date, listingId);
        }
    }

}
