// Backend replacement (stand-in for the app's REST backend, which is not to be had): the prize game's data (prizes, spins, spin wins).
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Prizes placed at a location for a level, the spins players earn, and the spin wins of prize
 * campaigns. A spin is decided once, from the prizes left near the player: the best prize of the
 * spin's level (highest minLevel, then the first placed) is won, else the spin is lost. Seeded
 * with a few prizes around {@link #HOME_LAT}/{@link #HOME_LON} and one campaign. Synchronized on
 * this object.
 */
public final class Prizes {
    /** Where the seeded prizes are (a city centre); players within their radius can win them. */
    public static final double HOME_LAT = 40.7128;
    public static final double HOME_LON = -74.0060;
    /** The seeded prize campaign. */
    public static final long CAMPAIGN_ID = 1;

    private final Store store;
    private final Map<Long, Prize> prizes = new LinkedHashMap<>();
    private final Map<Long, Spin> spins = new LinkedHashMap<>();
    private final Map<Long, SpinWin> spinWins = new LinkedHashMap<>();

    Prizes(Store store) {
        this.store = store;
        addPrize(1, false, "Coffee for two", "Two coffees of your choice.", "Corner Cafe", HOME_LAT, HOME_LON, 5000, 10, 0);
        addPrize(2, false, "Cinema ticket", "One ticket for any film.", "City Cinema", HOME_LAT + 0.01, HOME_LON, 5000, 5, 0);
        addPrize(3, true, "Headphones", "Wireless headphones.", "Sound Shop", HOME_LAT, HOME_LON + 0.01, 5000, 1, 0);
        addPrize(1, false, "Gift card", "A 20 dollar gift card.", "Gift Store", HOME_LAT, HOME_LON, 0, 100, CAMPAIGN_ID);
        addPrize(1, false, "T-shirt", "A printed T-shirt.", "Gift Store", HOME_LAT, HOME_LON, 0, 100, CAMPAIGN_ID);
    }

    /**
     * Places a prize. radiusMeters 0 places it everywhere; campaignId 0 makes it a level prize,
     * any other value a prize of that campaign.
     */
    public synchronized Prize addPrize(int minLevel, boolean topPrize, String title, String description, String sponsor,
                                       double lat, double lon, int radiusMeters, int quantity, long campaignId) {
        Prize prize = new Prize(store.nextId());
        prize.minLevel = minLevel;
        prize.topPrize = topPrize;
        prize.title = title;
        prize.description = description;
        prize.sponsor = sponsor;
        prize.lat = lat;
        prize.lon = lon;
        prize.radiusMeters = radiusMeters;
        prize.quantity = quantity;
        prize.campaignId = campaignId;
        prize.imageId = "prz" + prize.id;
        prize.sponsorImage = "spn" + prize.id;
        prize.terms = "Valid for 30 days. One per person.";
        prize.claimInfo = "Show this screen at <b>" + sponsor + "</b> to collect your prize.";
        prizes.put(prize.id, prize);
        return prize;
    }

    /** Gives the account a spin of that level (a level reached); its id is what the app spins. */
    public synchronized Spin grantSpin(Account account, int level) {
        Spin spin = new Spin(store.nextId(), account.id, level);
        spins.put(spin.id, spin);
        return spin;
    }

    /** Gives the account a spin of a prize campaign; the player always wins one of its prizes. */
    public synchronized SpinWin grantSpinWin(Account account, long campaignId, String title) {
        SpinWin win = new SpinWin(store.nextId(), account.id, campaignId, title);
        spinWins.put(win.id, win);
        return win;
    }

    /** Ids of the account's spins not spun yet. */
    public synchronized List<Long> openSpinIds(Account account) {
        List<Long> ids = new ArrayList<>();
        for (Spin spin : spins.values()) {
            if (spin.accountId == account.id && spin.spunAt == 0) {
                ids.add(spin.id);
            }
        }
        return ids;
    }

    /** Ids of the account's campaign spins not claimed yet. */
    public synchronized List<Long> openSpinWinIds(Account account) {
        List<Long> ids = new ArrayList<>();
        for (SpinWin win : spinWins.values()) {
            if (win.accountId == account.id && win.prizeId == 0) {
                ids.add(win.id);
            }
        }
        return ids;
    }

    /** Level prizes with stock left near that point whose minLevel is at most level. */
    public synchronized List<Prize> near(double lat, double lon, int level) {
        List<Prize> found = new ArrayList<>();
        for (Prize prize : prizes.values()) {
            if (prize.campaignId == 0 && prize.quantity > 0 && prize.minLevel <= level && prize.covers(lat, lon)) {
                found.add(prize);
            }
        }
        return found;
    }

    public synchronized List<Prize> ofCampaign(long campaignId) {
        List<Prize> found = new ArrayList<>();
        for (Prize prize : prizes.values()) {
            if (prize.campaignId == campaignId && prize.quantity > 0) {
                found.add(prize);
            }
        }
        return found;
    }

    public synchronized Prize prize(long id) {
        return prizes.get(id);
    }

    public synchronized Spin spin(long id) {
        return spins.get(id);
    }

    public synchronized SpinWin spinWin(long id) {
        return spinWins.get(id);
    }

    /**
     * Decides a spin once, at the player's location: the best prize near it is taken from stock and
     * won (prizeId set), or none is left and the spin is lost (prizeId stays 0). Later calls give the
     * same outcome.
     */
    public synchronized Spin decide(Spin spin, double lat, double lon) {
        if (spin.spunAt != 0) {
            return spin;
        }
        Prize best = null;
        for (Prize prize : near(lat, lon, spin.level)) {
            if (best == null || prize.minLevel > best.minLevel) {
                best = prize;
            }
        }
        spin.spunAt = System.currentTimeMillis();
        if (best != null) {
            best.quantity--;
            spin.prizeId = best.id;
        }
        return spin;
    }

    /** Gives a campaign spin the first prize its campaign has left, once; null when none is left. */
    public synchronized Prize claim(SpinWin win) {
        if (win.prizeId != 0) {
            return prizes.get(win.prizeId);
        }
        List<Prize> left = ofCampaign(win.campaignId);
        if (left.isEmpty()) {
            return null;
        }
        Prize prize = left.get(0);
        prize.quantity--;
        win.prizeId = prize.id;
        return prize;
    }

    /** A prize placed for players. */
    public static final class Prize {
        public final long id;
        public int minLevel;
        public boolean topPrize;
        public String title;
        public String description;
        public String sponsor;
        public String sponsorImage;
        public String imageId;
        public String terms;
        public String claimInfo;
        public double lat;
        public double lon;
        public int radiusMeters;
        public int quantity;
        public long campaignId;

        Prize(long id) {
            this.id = id;
        }

        boolean covers(double atLat, double atLon) {
            if (radiusMeters <= 0) {
                return true;
            }
            if (Double.isNaN(atLat) || Double.isNaN(atLon)) {
                return false;
            }
            return distanceMeters(lat, lon, atLat, atLon) <= radiusMeters;
        }
    }

    /** A spin a player earned with a level; prizeId is what it won (0: nothing, or not spun yet). */
    public static final class Spin {
        public final long id;
        public final long accountId;
        public final int level;
        public long spunAt;
        public long prizeId;

        Spin(long id, long accountId, int level) {
            this.id = id;
            this.accountId = accountId;
            this.level = level;
        }
    }

    /** A campaign spin; prizeId is the prize claimed with it, number the phone number it was redeemed with. */
    public static final class SpinWin {
        public final long id;
        public final long accountId;
        public final long campaignId;
        public final String title;
        public long prizeId;
        public String number;

        SpinWin(long id, long accountId, long campaignId, String title) {
            this.id = id;
            this.accountId = accountId;
            this.campaignId = campaignId;
            this.title = title;
        }
    }

    static double distanceMeters(double lat1, double lon1, double lat2, double lon2) {
        double r = 6371000;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * r * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
