/*
 * Holds an immutable UploadResult made of an id, a non-null title, a DateTime and a listing id,
 * with value-based equals, hashCode and toString. The nested Builder is the only way to construct
 * it. Its title and date setters reject null at once, and build refuses to create the object until
 * all four fields have been set. It then passes them to the private constructor in id, title,
 * date, listingId order.
 */
package com.allelix.whatchubuy.e.g.upload;

import com.allelix.whatchubuy.image2.DateTime;

final class ItemFoundItem extends UploadResult {

  private ItemFoundItem(long id, String title, DateTime date, long listingId) {
    this.id = id;
    this.title = title;
    this.date = date;
    this.listingId = listingId;
  }

    private final long id;
    private final String title;
    private final DateTime date;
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
      // Compares against any UploadResult through its getters, so another implementation with
      // equal field values is also equal.
      if (o instanceof UploadResult) {
        UploadResult that = (UploadResult) o;
        return (this.id == that.getId())
             && (this.title.equals(that.getTitle()))
             && (this.date.equals(that.getDate()))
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
      // Mixes each field by multiplying by 1000003 and XORing. Each long is folded by XORing its
      // upper 32 bits into its lower bits, so id and listingId both add all 64 bits.
      int h = 1;
      h *= 1000003;
      h ^= (this.id >>> 32) ^ this.id;
      h *= 1000003;
      h ^= this.title.hashCode();
      h *= 1000003;
      h ^= this.date.hashCode();
      h *= 1000003;
      h ^= (this.listingId >>> 32) ^ this.listingId;
      return h;
    }

    @Override
    public String toString() {
      return "ItemFoundItem{"
          + "id=" + id + ", "
          + "title=" + title + ", "
          + "date=" + date + ", "
          + "listingId=" + listingId
          + "}";
    }

    static final class Builder extends UploadResult.Builder {
      /**
       * The id and listingId are kept as Long so that null can mark an unset value. A primitive 0
       * could not be told apart from a real zero.
       */
      private Long id;
      private String title;
      private DateTime date;
      private Long listingId;
      /**
       * Not an override, because the parent builder has no setId.
       */
      UploadResult.Builder setId(long id) {
        this.id = id;
        return this;
      }
      @Override
      UploadResult.Builder setTitle(String title) {
        if (title == null) {
          throw new NullPointerException("Null title");
        }
        this.title = title;
        return this;
      }
      @Override
      UploadResult.Builder setDate(DateTime date) {
        if (date == null) {
          throw new NullPointerException("Null date");
        }
        this.date = date;
        return this;
      }
      @Override
      UploadResult.Builder setListingId(long listingId) {
        this.listingId = listingId;
        return this;
      }
      @Override
      UploadResult build() {
        // Lists every unset field in the exception message, for example " title listingId" when
        // only the id and date were given.
        String missing = "";
        if (this.id == null) {
          missing += " id";
        }
        if (this.title == null) {
          missing += " title";
        }
        if (this.date == null) {
          missing += " date";
        }
        if (this.listingId == null) {
          missing += " listingId";
        }
        if (!missing.isEmpty()) {
          throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new ItemFoundItem(id, title, date, listingId);
      }
    }
}
