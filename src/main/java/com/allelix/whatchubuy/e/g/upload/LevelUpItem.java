/*
 * Holds an immutable ProcessingUpload made of an id, an optional title, a DateTime, a spin id and
 * a spin-used flag, with value-based equals, hashCode and toString. Objects are built only through
 * the nested Builder. It requires the id, date, spinId and spinUsed, but lets the title stay null.
 * Equality, hashing and toString all treat a null title as a valid value, unlike the sibling item
 * classes, where the title is required.
 */
package com.allelix.whatchubuy.e.g.upload;

import com.allelix.whatchubuy.image2.DateTime;

final class LevelUpItem extends ProcessingUpload {

  private LevelUpItem(long id, String title, DateTime date, long spinId, boolean spinUsed) {
    this.id = id;
    this.title = title;
    this.date = date;
    this.spinId = spinId;
    this.spinUsed = spinUsed;
  }

    private final long id;
    private final String title;
    private final DateTime date;
    private final long spinId;
    private final boolean spinUsed;

    @Override
    public DateTime getDate() {
      return date;
    }

    @Override
    public long getSpinId() {
      return spinId;
    }

    @Override
    public String getTitle() {
      return title;
    }

    @Override
    public boolean isSpinUsed() {
      return spinUsed;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ProcessingUpload) {
        ProcessingUpload that = (ProcessingUpload) o;
        // The title may be null here, so it is compared null-safely: two items with null titles
        // match, and a null title never equals a non-null one.
        return (this.id == that.getId())
             && ((this.title == null) ? (that.getTitle() == null) : this.title.equals(that.getTitle()))
             && (this.date.equals(that.getDate()))
             && (this.spinId == that.getSpinId())
             && (this.spinUsed == that.isSpinUsed());
      }
      return false;
    }

    @Override
    public long getId() {
      return id;
    }

    @Override
    public int hashCode() {
      int h = 1;
      h *= 1000003;
      h ^= (this.id >>> 32) ^ this.id;
      h *= 1000003;
      // A null title contributes 0, which keeps hashCode from throwing and matches the null-safe
      // equals.
      h ^= (this.title == null) ? 0 : this.title.hashCode();
      h *= 1000003;
      h ^= this.date.hashCode();
      h *= 1000003;
      h ^= (this.spinId >>> 32) ^ this.spinId;
      h *= 1000003;
      // The flag adds 1231 for true and 1237 for false, the same constants Boolean.hashCode uses.
      h ^= this.spinUsed ? 1231 : 1237;
      return h;
    }

    @Override
    public String toString() {
      return "LevelUpItem{"
          + "id=" + id + ", "
          + "title=" + title + ", "
          + "date=" + date + ", "
          + "spinId=" + spinId + ", "
          + "spinUsed=" + spinUsed
          + "}";
    }

    static final class Builder extends ProcessingUpload.Builder {
      private Long id;
      private String title;
      private DateTime date;
      private Long spinId;
      /**
       * Boxed so that build can tell whether the flag was set at all, which a primitive false
       * could not show.
       */
      private Boolean spinUsed;
      /**
       * Not an override, because the parent builder has no setId.
       */
      ProcessingUpload.Builder setId(long id) {
        this.id = id;
        return this;
      }
      /**
       * No null check here, because the title is optional for this item.
       */
      @Override
      ProcessingUpload.Builder setTitle(String title) {
        this.title = title;
        return this;
      }
      @Override
      ProcessingUpload.Builder setDate(DateTime date) {
        if (date == null) {
          throw new NullPointerException("Null date");
        }
        this.date = date;
        return this;
      }
      @Override
      ProcessingUpload.Builder setSpinId(long spinId) {
        this.spinId = spinId;
        return this;
      }
      @Override
      ProcessingUpload.Builder setSpinUsed(boolean spinUsed) {
        this.spinUsed = spinUsed;
        return this;
      }
      @Override
      ProcessingUpload build() {
        // Leaves the title out of the required list, so building with no title set yields an item
        // whose getTitle returns null.
        String missing = "";
        if (this.id == null) {
          missing += " id";
        }
        if (this.date == null) {
          missing += " date";
        }
        if (this.spinId == null) {
          missing += " spinId";
        }
        if (this.spinUsed == null) {
          missing += " spinUsed";
        }
        if (!missing.isEmpty()) {
          throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new LevelUpItem(id, title, date, spinId, spinUsed);
      }
    }
}
