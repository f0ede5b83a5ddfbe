/*
 * Pairs an image id and title with a latitude and longitude read from the "lat" and "lon" keys,
 * and returns them unchanged.
 */
package com.allelix.whatchubuy.location;

import com.google.gson.annotations.SerializedName;

/**
 * The GSON object representing an image with its location coordinates.
 */
public class ImageLocation {

	/**
	 * Primitive doubles, so an absent coordinate reads as 0.0, not null.
	 */
	@SerializedName("lat") private double lat;
	@SerializedName("lon") private double lon;
	@SerializedName("title") private String title;
	@SerializedName("imageId") private String imageId;

    public String getImageId() {
        return imageId;
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    public String getTitle() {
        return title;
    }
}
