/*
 * Concrete value behind MapStoreViewModel: a final class with one final address field, created
 * only through its nested builder. The builder checks the address on set and again on build, so a
 * built value never holds null. equals, hashCode and toString all derive from the address alone.
 */
package com.allelix.whatchubuy.presentation.screens.huntersubmit.fragments.map.viewmodel;

final class MapStoreViewModelValue extends MapStoreViewModel {

  private final String address;

  private MapStoreViewModelValue(String address) {
    this.address = address;
  }

  @Override
  public String getAddress() {
    return address;
  }

  @Override
  protected MapStoreViewModelBuilder toBuilder() {
    return new MapStoreViewModelValueBuilder(this);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any MapStoreViewModel, not only this class, and compares through getAddress, so two
    // values with the same address are equal.
    if (o instanceof MapStoreViewModel) {
      MapStoreViewModel that = (MapStoreViewModel) o;
      return address.equals(that.getAddress());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Equal addresses give equal hashes, which keeps this consistent with equals; the fixed
    // constant only shifts the string hash.
    return address.hashCode() ^ 0xf4243;
  }

  @Override
  public String toString() {
    return "MapStoreViewModel{address=" + address + "}";
  }

  static final class MapStoreViewModelValueBuilder extends MapStoreViewModelBuilder {
    private String address;

    MapStoreViewModelValueBuilder() {
    }

    /**
     * Seeds the builder with the source's address, so toBuilder followed by build without changes
     * reproduces an equal value.
     */
    private MapStoreViewModelValueBuilder(MapStoreViewModel source) {
      this.address = source.getAddress();
    }

    @Override
    public MapStoreViewModelBuilder setAddress(String address) {
      if (address == null) {
        throw new NullPointerException("Null address");
      }
      this.address = address;
      return this;
    }

    @Override
    public MapStoreViewModel build() {
      // Names of unset properties are collected here. With the no-argument constructor and no
      // setAddress call, build throws "Missing required properties: address".
      String missing = "";
      if (address == null) {
        missing = missing + " address";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new MapStoreViewModelValue(address);
    }
  }
}
