/*
 * Holds one address as an immutable value whose changes go through toBuilder, so withAddress and
 * clearAddress return a new object and leave the receiver unchanged. Clearing and empty use the
 * empty string, because the builder rejects null.
 */
package com.allelix.whatchubuy.presentation.screens.huntersubmit.fragments.map.viewmodel;

public abstract class MapStoreViewModel {

  public abstract String getAddress();

  protected abstract MapStoreViewModelBuilder toBuilder();

  public MapStoreViewModel withAddress(String address){
    return toBuilder()
        .setAddress(address)
        .build();
  }

  public MapStoreViewModel clearAddress(){
    return toBuilder()
        .setAddress("")
        .build();
  }

  /**
   * A static method has no instance to call toBuilder on, so this method builds the concrete value
   * type directly.
   */
  public static MapStoreViewModel empty(){
    return new MapStoreViewModelValue.MapStoreViewModelValueBuilder()
        .setAddress("")
        .build();
  }

  public static abstract class MapStoreViewModelBuilder {
    public abstract MapStoreViewModelBuilder setAddress(String address);
    public abstract MapStoreViewModel build();
  }
}
