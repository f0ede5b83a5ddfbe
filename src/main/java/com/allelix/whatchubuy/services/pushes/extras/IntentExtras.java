/*
 * Reads the fields of a push payload that was copied into an Intent as string extras, turning the
 * numeric and boolean ones into values with the standard parse methods. The getters for required
 * ids, levels and scores throw NumberFormatException when their extra is absent. getNextLevelScore
 * and getSpinId check hasExtra first and fall back to 0. The is* checks and hasKnownType test only
 * whether "type" and "listingId" are present and what fixed values "type" holds, so they can be
 * called before any getter to decide which getters are safe to use.
 */
package com.allelix.whatchubuy.services.pushes.extras;

import android.content.Intent;
import android.text.TextUtils;

import com.allelix.whatchubuy.model.adhoc.AdHocButton;

import java.util.List;

public class IntentExtras {

    /**
     * IntentExtrasFactory builds instances through this package-private constructor.
     */
    IntentExtras() {
    }

    /**
     * Long.parseLong rejects null, so a missing "activityId" extra throws NumberFormatException,
     * while "42" gives 42L.
     */
    public long getActivityId(Intent intent) {
        return Long.parseLong(intent.getStringExtra("activityId"));
    }

    /**
     * The "buttons" extra must hold a JSON array, and PushButtonParser turns each of its entries
     * into an AdHocButton.
     */
    public List<AdHocButton> getButtons(Intent intent) {
        return PushButtonParser.parse(intent.getStringExtra("buttons"));
    }

    public String getAuthorType(Intent intent) {
        return intent.getStringExtra("authorType");
    }

    public String getBody(Intent intent) {
        return intent.getStringExtra("body");
    }

    public long getCommentId(Intent intent) {
        return Long.parseLong(intent.getStringExtra("commentId"));
    }

    public String getFirstImage(Intent intent) {
        return intent.getStringExtra("firstImage");
    }

    public String getImageLink(Intent intent) {
        return intent.getStringExtra("imageLink");
    }

    public String getImageUrl(Intent intent) {
        return intent.getStringExtra("imageUrl");
    }

    /**
     * Boolean.parseBoolean ignores case and returns false for null, so a missing extra, "yes" or
     * "1" all give false, and only spellings of "true" such as "TRUE" give true.
     */
    public boolean isFullPage(Intent intent) {
        return Boolean.parseBoolean(intent.getStringExtra("isFullPage"));
    }

    public String getItemTitle(Intent intent) {
        return intent.getStringExtra("itemTitle");
    }

    public long getListingId(Intent intent) {
        return Long.parseLong(intent.getStringExtra("listingId"));
    }

    public int getNewLevel(Intent intent) {
        return Integer.parseInt(intent.getStringExtra("newLevel"));
    }

    public int getNewScore(Intent intent) {
        return Integer.parseInt(intent.getStringExtra("newScore"));
    }

    /**
     * This field is optional: without the extra the result is 0, and with "1500" it is 1500.
     */
    public int getNextLevelScore(Intent intent) {
        return intent.hasExtra("nextLevelScore") ? Integer.parseInt(intent.getStringExtra("nextLevelScore")) : 0;
    }

    public int getOldLevel(Intent intent) {
        return Integer.parseInt(intent.getStringExtra("oldLevel"));
    }

    public int getOldScore(Intent intent) {
        return Integer.parseInt(intent.getStringExtra("oldScore"));
    }

    public long getSearchId(Intent intent) {
        return Long.parseLong(intent.getStringExtra("searchId"));
    }

    /**
     * As with getNextLevelScore, an absent "spinId" gives 0 instead of throwing.
     */
    public long getSpinId(Intent intent) {
        return intent.hasExtra("spinId") ? Long.parseLong(intent.getStringExtra("spinId")) : 0;
    }

    public long getSpinWinCampaignId(Intent intent) {
        return Long.parseLong(intent.getStringExtra("spinWinCampaignId"));
    }

    public long getSpinWinId(Intent intent) {
        return Long.parseLong(intent.getStringExtra("spinWinId"));
    }

    public String getTitle(Intent intent) {
        return intent.getStringExtra("title");
    }

    /**
     * The push's title extra, under the name that PushMessageBuilder reads the title by.
     */
    public String getType(Intent intent) {
        return intent.getStringExtra("title");
    }

    /**
     * This is true when a listing id is present or when "type" is one of bonus, comment, level_up,
     * adhoc, repeat or spin. For example, type "repeat" with no listingId gives true, and type
     * "news" with no listingId gives false.
     */
    public boolean hasKnownType(Intent intent) {
        return hasListingId(intent) ||
                isBonus(intent) ||
                isComment(intent) ||
                isLevelUp(intent) ||
                isAdhocOrRepeat(intent) ||
                isSpin(intent);
    }

    public boolean hasListingId(Intent intent) {
        return intent.hasExtra("listingId");
    }

    public boolean hasSearchId(Intent intent) {
        return intent.hasExtra("searchId");
    }

    /**
     * The hasExtra guard returns false early, and TextUtils.equals would also treat a null type as
     * unequal to both values.
     */
    public boolean isAdhocOrRepeat(Intent intent) {
        if (!intent.hasExtra("type")) return false;
        String type = intent.getStringExtra("type");
        return TextUtils.equals(type, "adhoc") || TextUtils.equals(type, "repeat");
    }

    public boolean isBonus(Intent intent) {
        return intent.hasExtra("type") && TextUtils.equals(intent.getStringExtra("type"), "bonus");
    }

    public boolean isComment(Intent intent) {
        return intent.hasExtra("type") && TextUtils.equals(intent.getStringExtra("type"), "comment");
    }

    public boolean isLevelUp(Intent intent) {
        return intent.hasExtra("type") && TextUtils.equals(intent.getStringExtra("type"), "level_up");
    }

    public boolean isSpin(Intent intent) {
        return intent.hasExtra("type") && TextUtils.equals(intent.getStringExtra("type"), "spin");
    }

}
