/*
 * Holds an immutable FeedItem made of a numeric id, a DateTime and an Event, with value-based
 * equals, hashCode and toString. Instances come only from the nested Builder: its setters record
 * each field, and build checks that all three were set before it calls the private constructor.
 * FeedItem.create drives this path, so two items are equal only when id, date and event all agree.
 */
package com.allelix.whatchubuy.e.g.upload;

import com.allelix.whatchubuy.model.adhoc.Event;
import com.allelix.whatchubuy.image2.DateTime;

final class AdHocItem extends FeedItem {

  private AdHocItem(long id, DateTime date, Event adHocEvent) {
    this.id = id;
    this.date = date;
    this.adHocEvent = adHocEvent;
  }

    private final long id;
    private final DateTime date;
    private final Event adHocEvent;

    @Override
    public Event getAdHocEvent() {
      return adHocEvent;
    }

    @Override
    public DateTime getDate() {
      return date;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Reads the other side through the FeedItem getters, so any FeedItem with the same id, date
      // and event counts as equal, not only an AdHocItem.
      if (o instanceof FeedItem) {
        FeedItem that = (FeedItem) o;
        return (this.id == that.getId())
             && (this.date.equals(that.getDate()))
             && (this.adHocEvent.equals(that.getAdHocEvent()));
      }
      return false;
    }

    @Override
    public long getId() {
      return id;
    }

    @Override
    public int hashCode() {
      // Multiplies by 1000003 and then XORs in each field in turn. The long id is folded by XORing
      // its high and low halves and narrowed to int, so id 5 gives 1000003 ^ 5 = 1000006 after the
      // first step.
      int h = 1;
      h *= 1000003;
      h ^= (this.id >>> 32) ^ this.id;
      h *= 1000003;
      h ^= this.date.hashCode();
      h *= 1000003;
      h ^= this.adHocEvent.hashCode();
      return h;
    }

    @Override
    public String toString() {
      return "AdHocItem{"
          + "id=" + id + ", "
          + "date=" + date + ", "
          + "adHocEvent=" + adHocEvent
          + "}";
    }

    static final class Builder extends FeedItem.Builder {
      /**
       * The id is boxed so that null means it was never set, which build relies on.
       */
      private Long id;
      private DateTime date;
      private Event adHocEvent;
      /**
       * Not an override, because FeedItem.Builder declares no setId.
       */
      FeedItem.Builder setId(long id) {
        this.id = id;
        return this;
      }
      @Override
      FeedItem.Builder setDate(DateTime date) {
        if (date == null) {
          throw new NullPointerException("Null date");
        }
        this.date = date;
        return this;
      }
      @Override
      FeedItem.Builder setAdHocEvent(Event adHocEvent) {
        if (adHocEvent == null) {
          throw new NullPointerException("Null adHocEvent");
        }
        this.adHocEvent = adHocEvent;
        return this;
      }
      @Override
      FeedItem build() {
        // Gathers the name of every unset field, so a builder with only the date set fails with
        // "Missing required properties: id adHocEvent".
        String missing = "";
        if (this.id == null) {
          missing += " id";
        }
        if (this.date == null) {
          missing += " date";
        }
        if (this.adHocEvent == null) {
          missing += " adHocEvent";
        }
        if (!missing.isEmpty()) {
          throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new AdHocItem(id, date, adHocEvent);
      }
    }
}
