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
 * home feed area fills in (see {@link #homeExtras}); users/ping: records where the user is and
 * answers the latest win of somebody else since the time sent; users/gimme/{points}: adds points.
 */
public final class UserApi implements Api {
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
        home.put("topPrize", null);
        home.put("spinIds", store.prizes.openSpinIds(account));
        home.put("spinWinIds", store.prizes.openSpinWinIds(account));
        home.put("cacheHash", "1");
        homeExtras(account, home);
        call.json(home);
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
        Account account = call.account();
        account.addPoints((int) call.pathLong("points"));
        call.noContent();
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
