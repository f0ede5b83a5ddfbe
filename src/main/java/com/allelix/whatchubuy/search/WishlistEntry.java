/*
 * An immutable value of access, desire and notes, stored as given and serialized under
 * SearchRequest's "wishlist" key; it has no getters.
 */
package com.allelix.whatchubuy.search;

import com.google.gson.annotations.SerializedName;

/** Keeps track of interest and access. */
public class WishlistEntry {
	@SerializedName("access") private final String access;
	@SerializedName("desire") private final int desire;
	@SerializedName("notes") private final String notes;

	public WishlistEntry(String access, int desire, String notes) {
		this.access = access;
		this.desire = desire;
		this.notes = notes;
	}
}
