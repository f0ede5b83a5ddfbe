/*
 * Holds a size, color and price as strings for the "options" object shown above, passing each
 * value through ImageMapper.sanitize when built.
 */
package com.allelix.whatchubuy.search;

import com.google.gson.annotations.SerializedName;
import com.allelix.whatchubuy.io.ImageMapper;

/**
 * Data:
 * <pre>
 * "options": {
 *   "size":  "M",
 *   "color": "Green",
 *   "price": "20.00"
 * }
 * </pre>
 */
public class ItemVariant {
	@SerializedName("size")  private final String size;
	@SerializedName("color") private final String color;
	@SerializedName("price") private final String price;

	/**
	 * Arguments come in color, size, price order, unlike the field order; SearchRequest passes
	 * them in this order.
	 */
	ItemVariant (String color, String size, String price) {
		this.color = ImageMapper.sanitize(color);
		this.size  = ImageMapper.sanitize(size);
		this.price = ImageMapper.sanitize(price);
	}

	public String getColor() {
		return color;
	}

	public String getPrice() {
		return price;
	}

	public String getSize() {
		return size;
	}
}
