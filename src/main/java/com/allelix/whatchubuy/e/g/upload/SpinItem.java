/*
 * Holds an immutable UploadAttempt made of an id, a non-null title, a DateTime, a win id, a
 * campaign id and a spin-used flag, with value-based equals, hashCode and toString. The nested
 * Builder is the only way to construct it. Its title and date setters reject null, and build
 * requires all six fields before it calls the private constructor. All six fields take part in
 * equals and hashCode.
 */
package com.allelix.whatchubuy.e.g.upload;

import com.allelix.whatchubuy.image2.DateTime;

final class SpinItem extends UploadAttempt {

  private SpinItem(long id, String title, DateTime date, long winId, long campaignId, boolean spinUsed) {
    this.id = id;
    this.title = title;
    this.date = date;
    this.winId = winId;
    this.campaignId = campaignId;
    this.spinUsed = spinUsed;
  }

    private final long id;
    private final String title;
    private final DateTime date;
    private final long winId;
    private final long campaignId;
    private final boolean spinUsed;

    @Override
    public long getCampaignId() {
      return campaignId;
    }

    @Override
    public DateTime getDate() {
      return date;
    }

    @Override
    public String getTitle() {
      return title;
    }

    @Override
    public long getWinId() {
      return winId;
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
      if (o instanceof UploadAttempt) {
        UploadAttempt that = (UploadAttempt) o;
        // Goes through the UploadAttempt getters, so another UploadAttempt with equal values in
        // all six fields is equal.
        return (this.id == that.getId())
             && (this.title.equals(that.getTitle()))
             && (this.date.equals(that.getDate()))
             && (this.winId == that.getWinId())
             && (this.campaignId == that.getCampaignId())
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
      // Multiplies by 1000003 and XORs in one field at a time. The longs id, winId and campaignId
      // are each folded by XORing their high 32 bits into their low bits.
      int h = 1;
      h *= 1000003;
      h ^= (this.id >>> 32) ^ this.id;
      h *= 1000003;
      h ^= this.title.hashCode();
      h *= 1000003;
      h ^= this.date.hashCode();
      h *= 1000003;
      h ^= (this.winId >>> 32) ^ this.winId;
      h *= 1000003;
      h ^= (this.campaignId >>> 32) ^ this.campaignId;
      h *= 1000003;
      // Adds 1231 for true and 1237 for false, the same values as Boolean.hashCode.
      h ^= this.spinUsed ? 1231 : 1237;
      return h;
    }

    @Override
    public String toString() {
      return "SpinItem{"
          + "id=" + id + ", "
          + "title=" + title + ", "
          + "date=" + date + ", "
          + "winId=" + winId + ", "
          + "campaignId=" + campaignId + ", "
          + "spinUsed=" + spinUsed
          + "}";
    }

    static final class Builder extends UploadAttempt.Builder {
      /**
       * The ids and the flag are boxed so that null can mean never set, which build checks.
       */
      private Long id;
      private String title;
      private DateTime date;
      private Long winId;
      private Long campaignId;
      private Boolean spinUsed;
      /**
       * Not an override, because the parent builder declares no setId.
       */
      UploadAttempt.Builder setId(long id) {
        this.id = id;
        return this;
      }
      @Override
      UploadAttempt.Builder setTitle(String title) {
        if (title == null) {
          throw new NullPointerException("Null title");
        }
        this.title = title;
        return this;
      }
      @Override
      UploadAttempt.Builder setDate(DateTime date) {
        if (date == null) {
          throw new NullPointerException("Null date");
        }
        this.date = date;
        return this;
      }
      @Override
      UploadAttempt.Builder setWinId(long winId) {
        this.winId = winId;
        return this;
      }
      @Override
      UploadAttempt.Builder setCampaignId(long campaignId) {
        this.campaignId = campaignId;
        return this;
      }
      @Override
      UploadAttempt.Builder setSpinUsed(boolean spinUsed) {
        this.spinUsed = spinUsed;
        return this;
      }
      @Override
      UploadAttempt build() {
        // Adds each unset field's name to the message in declaration order. A builder missing only
        // the two ids and the flag reports " winId campaignId spinUsed".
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
        if (this.winId == null) {
          missing += " winId";
        }
        if (this.campaignId == null) {
          missing += " campaignId";
        }
        if (this.spinUsed == null) {
          missing += " spinUsed";
        }
        if (!missing.isEmpty()) {
          throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new SpinItem(id, title, date, winId, campaignId, spinUsed);
      }
    }
}
