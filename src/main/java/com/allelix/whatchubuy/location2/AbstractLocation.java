/*
 * Implements the Location2 value: a non-null name, image URL and LatLon, with value-based equals,
 * hashCode and toString. The constructor and each builder setter reject null. Build checks that
 * all three fields were set and returns a LocationImpl, the concrete subclass that adds the
 * Parcelable methods. Equality and hashing cover all three fields.
 */
package com.allelix.whatchubuy.location2;

import com.allelix.whatchubuy.geo.LatLon;

abstract class AbstractLocation extends Location2 {

    /**
     * Checks each argument before storing it, so any path that creates a location, including the
     * parcel creator, throws NullPointerException on the first null value.
     */
    AbstractLocation(String name, String imageUrl, LatLon latLon) {
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      if (imageUrl == null) {
        throw new NullPointerException("Null imageUrl");
      }
      this.imageUrl = imageUrl;
      if (latLon == null) {
        throw new NullPointerException("Null latLon");
      }
      this.latLon = latLon;
    }

    private final String name;
    private final String imageUrl;
    private final LatLon latLon;

    @Override
    public String getImageUrl() {
      return imageUrl;
    }

    @Override
    public LatLon getLatLon() {
      return latLon;
    }

    @Override
    public String getName() {
      return name;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Compares through the Location2 getters, so any Location2 with the same three values is
      // equal.
      if (o instanceof Location2) {
        Location2 that = (Location2) o;
        return (this.name.equals(that.getName()))
             && (this.imageUrl.equals(that.getImageUrl()))
             && (this.latLon.equals(that.getLatLon()));
      }
      return false;
    }

    @Override
    public int hashCode() {
      int h = 1;
      h *= 1000003;
      h ^= this.name.hashCode();
      h *= 1000003;
      h ^= this.imageUrl.hashCode();
      h *= 1000003;
      h ^= this.latLon.hashCode();
      return h;
    }

    @Override
    public String toString() {
      // The label reads "Location", not the class name.
      return "Location{"
          + "name=" + name + ", "
          + "imageUrl=" + imageUrl + ", "
          + "latLon=" + latLon
          + "}";
    }

    static final class Builder extends Location2.Builder {
      private String name;
      private String imageUrl;
      private LatLon latLon;
      /**
       * Not an override, because Location2.Builder declares no setName.
       */
      Location2.Builder setName(String name) {
        if (name == null) {
          throw new NullPointerException("Null name");
        }
        this.name = name;
        return this;
      }
      @Override
      Location2.Builder setImageUrl(String imageUrl) {
        if (imageUrl == null) {
          throw new NullPointerException("Null imageUrl");
        }
        this.imageUrl = imageUrl;
        return this;
      }
      @Override
      Location2.Builder setLatLon(LatLon latLon) {
        if (latLon == null) {
          throw new NullPointerException("Null latLon");
        }
        this.latLon = latLon;
        return this;
      }
      @Override
      public Location2 build() {
        // Returns a LocationImpl rather than this abstract class, so every built location can be
        // written to a Parcel.
        String missing = "";
        if (this.name == null) {
          missing += " name";
        }
        if (this.imageUrl == null) {
          missing += " imageUrl";
        }
        if (this.latLon == null) {
          missing += " latLon";
        }
        if (!missing.isEmpty()) {
          throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new LocationImpl(name, imageUrl, latLon);
      }
    }
}
