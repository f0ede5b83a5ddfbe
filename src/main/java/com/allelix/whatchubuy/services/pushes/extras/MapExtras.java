/*
 * Reads the fields of a push payload held as a String-to-String map, using the same keys
 * IntentExtras reads plus rank, rating, reason and sendbird. Every value is read from the map and
 * parsed again on each call, and nothing is cached. The required numeric fields throw
 * NumberFormatException when their key is missing, and getRating throws NullPointerException
 * instead, because Float.parseFloat rejects null.
 */
package com.allelix.whatchubuy.services.pushes.extras;

import com.allelix.whatchubuy.model.adhoc.AdHocButton;

import java.util.List;
import java.util.Map;

public class MapExtras {

    MapExtras() {

    }

    public long getActivityId(Map<String, String> parameters) {
        return Long.parseLong(parameters.get("activityId"));
    }

    /**
     * The argument is the whole payload map, and PushButtonParser parses its "buttons" value as a
     * JSON array.
     */
    public List<AdHocButton> getButtons(Map<String, String> buttons) {
        return PushButtonParser.parse(buttons.get("buttons"));
    }

    public String getAuthorType(Map<String, String> parameters) {
        return parameters.get("authorType");
    }

    public String getBody(Map<String, String> parameters) {
        return parameters.get("body");
    }

    public long getCommentId(Map<String, String> parameters) {
        return Long.parseLong(parameters.get("commentId"));
    }

    public String getFirstImage(Map<String, String> parameters) {
        return parameters.get("firstImage");
    }

    public String getImageLink(Map<String, String> parameters) {
        return parameters.get("imageLink");
    }

    public String getImageUrl(Map<String, String> parameters) {
        return parameters.get("imageUrl");
    }

    /**
     * A missing key gives false, because Boolean.parseBoolean(null) is false.
     */
    public boolean isFullPage(Map<String, String> parameters) {
        return Boolean.parseBoolean(parameters.get("isFullPage"));
    }

    public String getItemTitle(Map<String, String> parameters) {
        return parameters.get("itemTitle");
    }

    public long getListingId(Map<String, String> parameters) {
        return Long.parseLong(parameters.get("listingId"));
    }

    public int getNewLevel(Map<String, String> parameters) {
        return Integer.parseInt(parameters.get("newLevel"));
    }

    public int getNewScore(Map<String, String> parameters) {
        return Integer.parseInt(parameters.get("newScore"));
    }

    /**
     * Without the key the result is 0. The containsKey guard covers only a missing key, so a key
     * present with a null value still reaches Integer.parseInt(null) and throws.
     */
    public int getNextLevelScore(Map<String, String> parameters) {
        return parameters.containsKey("nextLevelScore") ? Integer.parseInt(parameters.get("nextLevelScore")) : 0;
    }

    public int getOldLevel(Map<String, String> parameters) {
        return Integer.parseInt(parameters.get("oldLevel"));
    }

    public int getOldScore(Map<String, String> parameters) {
        return Integer.parseInt(parameters.get("oldScore"));
    }

    public String getRank(Map<String, String> parameters) {
        return parameters.get("rank");
    }

    /**
     * Float.parseFloat accepts forms such as "4.5" or "4.5f", and a missing key throws
     * NullPointerException rather than NumberFormatException.
     */
    public float getRating(Map<String, String> parameters) {
        return Float.parseFloat(parameters.get("rating"));
    }

    public String getReason(Map<String, String> parameters) {
        return parameters.get("reason");
    }

    public long getSearchId(Map<String, String> parameters) {
        return Long.parseLong(parameters.get("searchId"));
    }

    public String getSendbird(Map<String, String> parameters) {
        return parameters.get("sendbird");
    }

    /**
     * An absent "spinId" gives 0, and "17" gives 17L.
     */
    public long getSpinId(Map<String, String> parameters) {
        return parameters.containsKey("spinId") ? Long.parseLong(parameters.get("spinId")) : 0;
    }

    public long getSpinWinCampaignId(Map<String, String> parameters) {
        return Long.parseLong(parameters.get("spinWinCampaignId"));
    }

    public long getSpinWinId(Map<String, String> parameters) {
        return Long.parseLong(parameters.get("spinWinId"));
    }

    public String getTitle(Map<String, String> parameters) {
        return parameters.get("title");
    }

    public String getType(Map<String, String> parameters) {
        return parameters.get("type");
    }

    public boolean hasListingId(Map<String, String> parameters) {
        return parameters.containsKey("listingId");
    }

    public boolean hasSearchId(Map<String, String> parameters) {
        return parameters.containsKey("searchId");
    }

    /**
     * This checks the value rather than the key, so a "sendbird" key mapped to null counts as
     * absent, unlike hasListingId and hasSearchId, which use containsKey.
     */
    public boolean isSendbird(Map<String, String> parameters) {
        return parameters.get("sendbird") != null;
    }

}
