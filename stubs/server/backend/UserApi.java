// Backend replacement (stand-in for the app's REST backend, which is not to be had): the signed-in user (home, ping, points).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * users/home: the signed-in user's profile (names, score, level) with the home lists, which the
 * home feed area fills in (see {@link #homeExtras}) and the top prize near the user; users/ping:
 * records where the user is and answers the latest win of somebody else since the time sent;
 * users/gimme/{points}: adds points.
 *
 * <p>Points: a hunter gets {@link #POINTS_PER_FIND} for each find (listing) posted for a search, so
 * five finds reach the first level's mark; the levels and their marks are Account.addPoints'.
 */
public final class UserApi implements Api {
    /** Points a hunter earns for each find posted. */
    static final int POINTS_PER_FIND = 20;

    private final Store store;

    public UserApi(Store store) {
        this.store = store;
    }

    @Override
    public void register(Router router) {
        router.get("users/home", this::home);
        router.patch("users/ping", this::ping);
        router.post("users/gimme/{points}", this::gimme);
    }

    private void home(Call call) throws IOException {
        Account account = call.account();
        double lat = call.queryDouble("lat", Double.NaN);
        double lon = call.queryDouble("lon", Double.NaN);
        if (!Double.isNaN(lat) && !Double.isNaN(lon)) {
            account.lat = lat;
            account.lon = lon;
        }
        Map<String, Object> home = new LinkedHashMap<>();
        home.put("firstName", account.firstName);
        home.put("lastName", account.lastName);
        home.put("imageId", account.imageId);
        home.put("score", account.score);
        home.put("level", account.level);
        home.put("nextLevelScore", account.nextLevelScore);
        home.put("topPrize", topPrize(store, account.lat, account.lon));
        home.put("spinIds", store.prizes.openSpinIds(account));
        home.put("spinWinIds", store.prizes.openSpinWinIds(account));
        home.put("cacheHash", "1");
        homeExtras(account, home);
        call.json(home);
    }

    /**
     * The best prize with stock near the point, of any level (one marked top, else the highest
     * level), as the home reads it; null when none is near.
     */
    static Map<String, Object> topPrize(Store store, double lat, double lon) {
        Prizes.Prize best = null;
        for (Prizes.Prize prize : store.prizes.near(lat, lon, Integer.MAX_VALUE)) {
            if (best == null || (prize.topPrize && !best.topPrize)
                    || (prize.topPrize == best.topPrize && prize.minLevel > best.minLevel)) {
                best = prize;
            }
        }
        if (best == null) {
            return null;
        }
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("prizeId", best.id);
        json.put("title", best.title);
        json.put("sponsor", best.sponsor);
        json.put("imageId", best.imageId);
        return json;
    }

    /** The home feed areas' parts of users/home (trendingSearches, spotlight, locations, ...). */
    void homeExtras(Account account, Map<String, Object> home) {
        SearchApi.homeExtras(store, account, home);
    }

    private void ping(Call call) throws IOException {
        Account account = call.account();
        JsonElement body = call.json();
        long since = 0;
        if (body.isJsonObject()) {
            JsonObject record = body.getAsJsonObject();
            if (record.has("lat") && record.has("lon")) {
                account.lat = record.get("lat").getAsDouble();
                account.lon = record.get("lon").getAsDouble();
            }
            if (record.has("pushId") && !record.get("pushId").isJsonNull()) {
                account.pushId = record.get("pushId").getAsString();
            }
            if (record.has("winnerSince") && !record.get("winnerSince").isJsonNull()) {
                since = parseUtc(record.get("winnerSince").getAsString());
            }
        }
        Store.Win win = store.latestWinSince(since, account);
        if (win == null) {
            call.noContent();
            return;
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("label", win.label);
        reply.put("image", win.image);
        reply.put("icon", win.icon);
        call.json(reply);
    }

    private void gimme(Call call) throws IOException {
        addPoints(store, call.account(), (int) call.pathLong("points"));
        call.noContent();
    }

    /**
     * Adds points (Account.addPoints moves the levels); each level reached grants that level's spin
     * and a level_up notification with it, which the history and pushes open the slot machine from.
     */
    static void addPoints(Store store, Account account, int points) {
        int from;
        int to;
        synchronized (account) {
            from = account.level;
            account.addPoints(points);
            to = account.level;
        }
        for (int level = from + 1; level <= to; level++) {
            Map<String, Object> levelUp = new LinkedHashMap<>();
            levelUp.put("type", "level_up");
            levelUp.put("title", "Level up!");
            levelUp.put("body", "You reached level " + level);
            levelUp.put("spinId", store.prizes.grantSpin(account, level).id);
            levelUp.put("isSpinUsed", false);
            SocialApi.addNotification(store, account.id, levelUp);
        }
    }

    /** "yyyy-MM-dd HH:mm:ss" in UTC, as the app's DateFormatter.formatUtc writes it. */
    private static long parseUtc(String text) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return format.parse(text).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}
