/*
 * Describes a prize won on a spin, read from JSON with its level, prize id, top-prize flag,
 * sponsor, text, claim info, spin date and images; the getters return the values unchanged.
 */
package com.allelix.whatchubuy.spin;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SpinPrize {
	@SerializedName("level") private int level;
	/**
	 * Boxed, so a spin without a prize id reads back as null, and unboxing that null into a long
	 * throws NullPointerException.
	 */
	@SerializedName("prizeId") private Long prizeId;
	@SerializedName("isTopPrize") private Boolean isTopPrize;
	@SerializedName("sponsor") private String sponsor;
	@SerializedName("title") private String title;
	@SerializedName("sponsorImage") private String sponsorImage;
	@SerializedName("description") private String description;
	@SerializedName("claimInfo") private String claimInfo;
	@SerializedName("spinDate") private String spinDate;
	@SerializedName("images") private List<String> images;

	public String getClaimInfo() {
        return claimInfo;
    }

    public String getDescription() {
        return description;
    }

    public List<String> getImages() {
        return images;
    }

    public int getLevel() {
        return level;
    }

    public Long getPrizeId() {
        return prizeId;
    }

    public String getSpinDate() {
        return spinDate;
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

    /**
     * Returns a nullable Boolean; using it directly in a condition throws if the key was absent.
     */
    public Boolean isTopPrize() {
        return isTopPrize;
    }
}
