/*
 * Holds an immutable ScheduledUpload made of an id, a non-null title, a listing id, a search id
 * and a DateTime, with value-based equals, hashCode and toString. The nested Builder is the only
 * way to construct it. Its title and date setters throw NullPointerException on null, and build
 * lists any of the five fields still unset before it calls the private constructor. Every field
 * takes part in both equals and hashCode.
 */
package com.allelix.whatchubuy.e.g.upload;

import com.allelix.whatchubuy.image2.DateTime;

final class NewCommentItem extends ScheduledUpload {

  /**
   * Parameters run id, title, listingId, searchId, date, the same order build passes them in.
   */
  private NewCommentItem(long id, String title, long listingId, long searchId, DateTime date) {
    this.id = id;
    this.title = title;
    this.listingId = listingId;
    this.searchId = searchId;
    this.date = date;
  }

    private final long id;
    private final String title;
    private final long listingId;
    private final long searchId;
    private final DateTime date;

    @Override
    public DateTime getDate() {
      return date;
    }

    @Override
    public long getListingId() {
      return listingId;
    }

    @Override
    public long getSearchId() {
      return searchId;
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
      if (o instanceof ScheduledUpload) {
        ScheduledUpload that = (ScheduledUpload) o;
        // Uses the ScheduledUpload getters, so any ScheduledUpload with matching values counts as
        // equal, whatever its concrete class.
        return (this.id == that.getId())
             && (this.title.equals(that.getTitle()))
             && (this.listingId == that.getListingId())
             && (this.searchId == that.getSearchId())
             && (this.date.equals(that.getDate()));
      }
      return false;
    }

    @Override
    public long getId() {
      return id;
    }

    @Override
    public int hashCode() {
      // Starts at 1, then for each field multiplies by 1000003 and XORs in the field's hash. The
      // three longs are folded by XORing their upper and lower 32 bits before the int narrowing.
      int h = 1;
      h *= 1000003;
      h ^= (this.id >>> 32) ^ this.id;
      h *= 1000003;
      h ^= this.title.hashCode();
      h *= 1000003;
      h ^= (this.listingId >>> 32) ^ this.listingId;
      h *= 1000003;
      h ^= (this.searchId >>> 32) ^ this.searchId;
      h *= 1000003;
      h ^= this.date.hashCode();
      return h;
    }

    @Override
    public String toString() {
      return "NewCommentItem{"
          + "id=" + id + ", "
          + "title=" + title + ", "
          + "listingId=" + listingId + ", "
          + "searchId=" + searchId + ", "
          + "date=" + date
          + "}";
    }

    static final class Builder extends ScheduledUpload.Builder {
      /**
       * The id fields are boxed so that null stands for never set.
       */
      private Long id;
      private String title;
      private Long listingId;
      private Long searchId;
      private DateTime date;
      /**
       * Not an override, because the parent builder declares no setId.
       */
      ScheduledUpload.Builder setId(long id) {
        this.id = id;
        return this;
      }
      @Override
      ScheduledUpload.Builder setTitle(String title) {
        if (title == null) {
          throw new NullPointerException("Null title");
        }
        this.title = title;
        return this;
      }
      @Override
      ScheduledUpload.Builder setListingId(long listingId) {
        this.listingId = listingId;
        return this;
      }
      @Override
      ScheduledUpload.Builder setSearchId(long searchId) {
        this.searchId = searchId;
        return this;
      }
      @Override
      ScheduledUpload.Builder setDate(DateTime date) {
        if (date == null) {
          throw new NullPointerException("Null date");
        }
        this.date = date;
        return this;
      }
      @Override
      ScheduledUpload build() {
        // Collects every unset name in field order. A builder with only the title and date set
        // reports " id listingId searchId".
        String missing = "";
        if (this.id == null) {
          missing += " id";
        }
        if (this.title == null) {
          missing += " title";
        }
        if (this.listingId == null) {
          missing += " listingId";
        }
        if (this.searchId == null) {
          missing += " searchId";
        }
        if (this.date == null) {
          missing += " date";
        }
        if (!missing.isEmpty()) {
          throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new NewCommentItem(id, title, listingId, searchId, date);
      }
    }
}
