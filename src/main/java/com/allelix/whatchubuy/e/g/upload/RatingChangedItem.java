/*
 * Holds an immutable UploadFailedItem made of an id, a DateTime, a non-null title and a listing
 * id, with value-based equals, hashCode and toString. The nested Builder is the only way to
 * construct it. Its setters may be called in any order, and the date and title setters reject null
 * at once. Build checks that all four fields were set and then calls the private constructor.
 */
package com.allelix.whatchubuy.e.g.upload;

import com.allelix.whatchubuy.image2.DateTime;

final class RatingChangedItem extends UploadFailedItem {

  private RatingChangedItem(long id, DateTime date, String title, long listingId) {
    this.id = id;
    this.date = date;
    this.title = title;
    this.listingId = listingId;
  }

    private final long id;
    private final DateTime date;
    private final String title;
    private final long listingId;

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
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Checks against any UploadFailedItem through its getters, so equality does not depend on
      // the concrete class.
      if (o instanceof UploadFailedItem) {
        UploadFailedItem that = (UploadFailedItem) o;
        return (this.id == that.getId())
             && (this.date.equals(that.getDate()))
             && (this.title.equals(that.getTitle()))
             && (this.listingId == that.getListingId());
      }
      return false;
    }

    @Override
    public long getId() {
      return id;
    }

    @Override
    public int hashCode() {
      // Each step multiplies by 1000003 and XORs in the next field, with longs folded from 64 to
      // 32 bits.
      int h = 1;
      h *= 1000003;
      h ^= (this.id >>> 32) ^ this.id;
      h *= 1000003;
      h ^= this.date.hashCode();
      h *= 1000003;
      h ^= this.title.hashCode();
      h *= 1000003;
      h ^= (this.listingId >>> 32) ^ this.listingId;
      return h;
    }

    @Override
    public String toString() {
      return "RatingChangedItem{"
          + "id=" + id + ", "
          + "date=" + date + ", "
          + "title=" + title + ", "
          + "listingId=" + listingId
          + "}";
    }

    static final class Builder extends UploadFailedItem.Builder {
      /**
       * Boxed so that null marks an id that was never set.
       */
      private Long id;
      private DateTime date;
      private String title;
      private Long listingId;
      @Override
      UploadFailedItem.Builder setDate(DateTime date) {
        if (date == null) {
          throw new NullPointerException("Null date");
        }
        this.date = date;
        return this;
      }
      /**
       * Not an override, because the parent builder has no setId.
       */
      UploadFailedItem.Builder setId(long id) {
        this.id = id;
        return this;
      }
      @Override
      UploadFailedItem.Builder setTitle(String title) {
        if (title == null) {
          throw new NullPointerException("Null title");
        }
        this.title = title;
        return this;
      }
      @Override
      UploadFailedItem.Builder setListingId(long listingId) {
        this.listingId = listingId;
        return this;
      }
      @Override
      UploadFailedItem build() {
        // Names each missing field in declaration order. An empty builder reports " id date title
        // listingId".
        String missing = "";
        if (this.id == null) {
          missing += " id";
        }
        if (this.date == null) {
          missing += " date";
        }
        if (this.title == null) {
          missing += " title";
        }
        if (this.listingId == null) {
          missing += " listingId";
        }
        if (!missing.isEmpty()) {
          throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new RatingChangedItem(id, date, title, listingId);
      }
    }
}
