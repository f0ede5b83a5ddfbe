/*
 * Contract for values that expose a numeric long identifier.
 */
package com.allelix.whatchubuy.e.g.upload;

public interface Identifiable {

    long getId();

}
