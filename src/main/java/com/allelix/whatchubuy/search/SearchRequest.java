/*
 * Builds the body for a new search from location and radius, title, description, item options,
 * tags, images and a wishlist entry, which Gson serializes under the annotated keys.
 */
package com.allelix.whatchubuy.search;

import com.google.gson.annotations.SerializedName;
import com.allelix.whatchubuy.io.ImageMapper;

import java.util.List;

public class SearchRequest {
	@SerializedName("radius") private final int radius;
	@SerializedName("lat") private final double lat;
	@SerializedName("lon") private final double lon;
	@SerializedName("followUser") private final boolean followUser;
	@SerializedName("title") private final String title;
	@SerializedName("description") private final String description;
	@SerializedName("options") private final ItemVariant options;
	@SerializedName("tagIds") private final List<Integer> tagIds;
	@SerializedName("imageIds") private final List<String> imageIds;
	@SerializedName("wishlist") private final WishlistEntry wishlist;

	public SearchRequest(int radius, double lat, double lon, String title, String color, String size, String price,
	                     String description, List<Integer> tagIds, List<String> imageIds,  WishlistEntry wishlist) {
		this.radius = radius;
		this.lat = lat;
		this.lon = lon;
		// Always true; no constructor argument sets it.
		this.followUser = true;
		this.title = title;
		// Color, size and price are wrapped into one ItemVariant, which sanitizes each of them.
		this.options = new ItemVariant(color, size, price);
		// Description and image ids go through ImageMapper, while title and tagIds are stored as
		// given.
		this.description = ImageMapper.sanitize(description);
		this.tagIds = tagIds;
		this.imageIds = ImageMapper.sanitizeList(imageIds);
		this.wishlist = wishlist;
	}
}
