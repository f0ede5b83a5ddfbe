/*
 * Describes a prize definition read from JSON: its id, minimum level, top-prize flag, text, image
 * list and sponsor details, all exposed through getters as parsed.
 */
package com.allelix.whatchubuy.prize;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A prize definition.
 */
public class Prize {
	@SerializedName("prizeId") private long prizeId;
	/**
	 * Primitive int, so an absent level parses as 0.
	 */
	@SerializedName("minLevel") private int minLevel;
	/**
	 * Primitive here but a boxed Boolean in SpinPrize, so this flag reads false when absent while
	 * SpinPrize's can be null.
	 */
	@SerializedName("isTopPrize") private boolean isTopPrize;
	@SerializedName("title") private String title;
	@SerializedName("description") private String description;
	@SerializedName("images") private List<String> images;
	@SerializedName("sponsor") private String sponsor;
    @SerializedName("sponsorImage") private String sponsorImage;

	public Prize() {
	}

    public String getDescription() {
        return description;
    }

    public long getPrizeId() {
        return prizeId;
    }

    public List<String> getImages() {
        return images;
    }

    public int getMinLevel() {
        return minLevel;
    }

    public String getSponsor() {
        return sponsor;
    }

    public String getSponsorImage() {
        return sponsorImage;
    }

    public String getTitle() {
        return title;
    }

    public boolean isTopPrize() {
        return isTopPrize;
    }
}
