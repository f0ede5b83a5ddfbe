/*
 * Multiplies a nullable value by 15 and rounds it to an int, so 1.5 gives 23 and null gives 0.
 */
package com.allelix.whatchubuy.mapping.scale;

public final class FloatScaler {

  public static int scale(Float multiplier) {
    return (multiplier == null) ? 0 : Math.round(15 * multiplier);
  }
}
