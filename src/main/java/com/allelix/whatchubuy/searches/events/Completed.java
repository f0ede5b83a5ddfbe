/*
 * Data-free signal that SearchRepository emits after each successful search change.
 */
package com.allelix.whatchubuy.searches.events;

public enum Completed {
    INSTANCE
}
