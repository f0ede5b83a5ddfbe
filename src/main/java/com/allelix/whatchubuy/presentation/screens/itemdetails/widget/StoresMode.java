/*
 * Which store groups StoresSwitcher marks as selected: physical only, online only, or both.
 */
package com.allelix.whatchubuy.presentation.screens.itemdetails.widget;

public enum StoresMode {
  PHYSICAL,
  ONLINE,
  BOTH
}
