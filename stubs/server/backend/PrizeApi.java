// Backend replacement (stand-in for the app's REST backend, which is not to be had): the prize game (prizes near you, spins, spin wins and their redeeming).
package backend;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * prizes (near a point, of a level), spins/{spinId} (decides a spin at the player's location),
 * spin-win/prizes/{campaignId}, spin-win/{winId} (claims a campaign prize) and
 * spin-win/redeem/{winId}?number= (redeems it with a phone number, which must be valid).
 */
public final class PrizeApi implements Api {
    private final Store store;

    public PrizeApi(Store store) {
        this.store = store;
    }

    @Override
    public void register(Router router) {
        router.get("prizes", this::prizesNear);
        router.put("spins/{spinId}", this::spin);
        router.get("spin-win/prizes/{campaignId}", this::campaignPrizes);
        router.put("spin-win/{winId}", this::claim);
        router.get("spin-win/redeem/{winId}", this::redeem);
    }

    private void prizesNear(Call call) throws IOException {
        Account account = call.account();
        double lat = call.queryDouble("lat", Double.NaN);
        double lon = call.queryDouble("lon", Double.NaN);
        int level = call.queryInt("level", account.level);
        List<Map<String, Object>> reply = new ArrayList<>();
        for (Prizes.Prize prize : store.prizes.near(lat, lon, level)) {
            reply.add(prizeJson(prize));
        }
        call.json(reply);
    }

    private void spin(Call call) throws IOException {
        Account account = call.account();
        Prizes.Spin spin = store.prizes.spin(call.pathLong("spinId"));
        if (spin == null || spin.accountId != account.id) {
            throw new Call.HttpError(404, "This spin does not exist");
        }
        double lat = parse(call.form("lat"));
        double lon = parse(call.form("lon"));
        if (Double.isNaN(lat) || Double.isNaN(lon)) {
            throw new Call.HttpError(422, "Your location is needed to spin");
        }
        boolean fresh = spin.spunAt == 0;
        store.prizes.decide(spin, lat, lon);
        Prizes.Prize prize = spin.prizeId == 0 ? null : store.prizes.prize(spin.prizeId);
        if (fresh && prize != null) {
            store.addWin(new Store.Win(account.id, prize.sponsor, prize.imageId, prize.title, spin.spunAt));
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("level", spin.level);
        reply.put("prizeId", prize == null ? null : prize.id);
        reply.put("isTopPrize", prize == null ? null : prize.topPrize);
        reply.put("sponsor", prize == null ? null : prize.sponsor);
        reply.put("title", prize == null ? null : prize.title);
        reply.put("sponsorImage", prize == null ? null : prize.sponsorImage);
        reply.put("description", prize == null ? null : prize.description);
        reply.put("claimInfo", prize == null ? null : prize.claimInfo);
        reply.put("spinDate", formatUtc(spin.spunAt));
        reply.put("images", prize == null ? new ArrayList<>() : List.of(prize.imageId));
        call.json(reply);
    }

    private void campaignPrizes(Call call) throws IOException {
        call.account();
        List<Map<String, Object>> reply = new ArrayList<>();
        for (Prizes.Prize prize : store.prizes.ofCampaign(call.pathLong("campaignId"))) {
            Map<String, Object> thumbnail = new LinkedHashMap<>();
            thumbnail.put("title", prize.title);
            thumbnail.put("imageId", prize.imageId);
            reply.add(thumbnail);
        }
        call.json(reply);
    }

    private void claim(Call call) throws IOException {
        Prizes.SpinWin win = ownSpinWin(call);
        Prizes.Prize prize = store.prizes.claim(win);
        if (prize == null) {
            throw new Call.HttpError(422, "All prizes of this campaign are gone");
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("title", prize.title);
        reply.put("terms", prize.terms);
        reply.put("imageId", prize.imageId);
        reply.put("prizeId", prize.id);
        reply.put("claimInfo", prize.claimInfo);
        call.json(reply);
    }

    private void redeem(Call call) throws IOException {
        Prizes.SpinWin win = ownSpinWin(call);
        if (win.prizeId == 0) {
            throw new Call.HttpError(422, "Spin first to win a prize");
        }
        String number = call.query("number");
        String digits = number == null ? "" : number.replaceAll("[\\s()-]", "");
        if (!digits.matches("\\+?\\d{7,15}")) {
            throw new Call.HttpError(422, "Please enter a valid phone number");
        }
        synchronized (store.prizes) {
            win.number = digits;
        }
        call.noContent();
    }

    private Prizes.SpinWin ownSpinWin(Call call) {
        Account account = call.account();
        Prizes.SpinWin win = store.prizes.spinWin(call.pathLong("winId"));
        if (win == null || win.accountId != account.id) {
            throw new Call.HttpError(404, "This prize does not exist");
        }
        return win;
    }

    private static Map<String, Object> prizeJson(Prizes.Prize prize) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("prizeId", prize.id);
        json.put("minLevel", prize.minLevel);
        json.put("isTopPrize", prize.topPrize);
        json.put("title", prize.title);
        json.put("description", prize.description);
        json.put("images", List.of(prize.imageId));
        json.put("sponsor", prize.sponsor);
        json.put("sponsorImage", prize.sponsorImage);
        return json;
    }

    private static double parse(String value) {
        try {
            return value == null ? Double.NaN : Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    /** "yyyy-MM-dd HH:mm:ss" in UTC, as the app's DateFormatter.parseUtc reads it. */
    private static String formatUtc(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }
}
