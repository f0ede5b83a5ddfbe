// Backend replacement (stand-in for the app's REST backend, which is not to be had): listings (items found in stores), stores near a point, and the hunters' feed of searches.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

/**
 * The listings area of the backend. A listing is one item on sale in one store (physical, or
 * online with a link); hunters add listings for a seeker's search.
 *
 * <ul>
 * <li>GET listings: listings whose item matches every word of keywords (title or description),
 * within radius km of lat/lon, of the categories in tagIds if given; grouped, one row
 * per item with its store count. Paged (page from 1). With no match and noAutoCorrect unset, the
 * keywords are corrected against the known words (autoCorrectKeywords). Also the categories of
 * all matches (the filter options), related searches and the total count. Keywords equal to
 * location (a place of the home, searched by its name) match every listing.</li>
 * <li>GET listings/nearby: every listing by distance, of the interestTagIds if given; page is the
 * offset of the first row, pageSize the row count.</li>
 * <li>GET listings/{listingId} and GET items/{itemId}/listings: one listing, or an item with all
 * its stores by distance, each with its manager
 * (managerUserId and name) if it has one, whom buyers chat with.</li>
 * <li>POST listings (multipart, part "properties" = the listing JSON, one part per picture named
 * as in imageIds): a hunter's find for a search, in a known store (storeId/placeId) or a new one
 * (storeName, storeAddress, storeLat/storeLon, both required). The search's author gets an
 * item_found notification, the hunter {@link UserApi#POINTS_PER_FIND} points.</li>
 * <li>GET stores/nearby: the physical stores by distance (meters).</li>
 * <li>GET searches/feed: the searches hunters can hunt (not the caller's own, and whose radius
 * reaches lat/lon), newest first, posted before pageOneSince, of the tagIds if given, with how many
 * listings were found.</li>
 * <li>GET listings/{a}/{b}/{c}/{id}{size suffix}.jpg: a listing picture (what hunters uploaded;
 * the seeded items have a plain generated picture), in any size; searches/... and users/... the
 * same for the pictures of posted searches and profiles; prizes/... and spin-prizes/... (a
 * campaign's), sponsors/... and wishlists/... for the plain generated pictures of each prize
 * (imageId prz + prize id), its sponsor (sponsorImage spn + prize id) and each shared wishlist
 * (shareImageId).</li>
 * <li>users/home's spotlight and locations ({@link #homeExtras}): the seeded spotlights (search
 * for an item, hunt for others) and the physical stores within 3 km of the user, nearest first,
 * each with a picture of an item sold there (served like listing pictures).</li>
 * <li>GET maps/api/geocode/json?latlng=lat,lon: the address at a point, in the geocoding
 * service's format (status, results[].formatted_address/types): the street of the nearest known
 * store within 500 m, else the point itself.</li>
 * </ul>
 */
public final class ListingsApi implements Api {

    /** Where the seeded stores are: the app's fallback location when it has no fix. */
    public static final double HOME_LAT = 14.550895;
    public static final double HOME_LON = 121.025122;

    private final Store store;

    public ListingsApi(Store store) {
        this.store = store;
    }

    @Override
    public void register(Router router) {
        router.get("listings", this::search);
        router.get("listings/nearby", this::nearby);
        router.get("listings/{listingId}", this::showListing);
        router.post("listings", this::createListing);
        router.get("items/{itemId}/listings", this::showItem);
        router.get("stores/nearby", this::storesNearby);
        router.get("searches/feed", this::searchFeed);
        router.get("listings/{a}/{b}/{c}/{file}", this::image);
        router.get("spotlight/{a}/{b}/{c}/{file}", this::image);
        router.get("locations/{a}/{b}/{c}/{file}", this::image);
        router.get("searches/{a}/{b}/{c}/{file}", this::image);
        router.get("users/{a}/{b}/{c}/{file}", this::image);
        router.get("prizes/{a}/{b}/{c}/{file}", this::image);
        router.get("spin-prizes/{a}/{b}/{c}/{file}", this::image);
        router.get("sponsors/{a}/{b}/{c}/{file}", this::image);
        router.get("wishlists/{a}/{b}/{c}/{file}", this::image);
        router.get("maps/api/geocode/json", this::geocode);
    }

    // ---- data ----

    /** A store: a place with an address, or an online shop with a link. */
    public static final class Shop {
        public final long id;
        public final String placeId;
        public final String name;
        public final String address;
        public final String contactInfo;
        public final double lat;
        public final double lon;
        public final String url;
        /** Who answers the store's chat (a seller account); null: the store has no chat. */
        public Account manager;

        Shop(long id, String placeId, String name, String address, String contactInfo, double lat, double lon, String url) {
            this.id = id;
            this.placeId = placeId;
            this.name = name;
            this.address = address;
            this.contactInfo = contactInfo;
            this.lat = lat;
            this.lon = lon;
            this.url = url;
        }

        boolean isOnline() {
            return url != null;
        }
    }

    /** A product, sold in one or more stores. */
    public static final class Item {
        public final long id;
        public final String title;
        public final String description;
        public final List<Integer> tagIds;
        public final List<String> imageIds;

        Item(long id, String title, String description, List<Integer> tagIds, List<String> imageIds) {
            this.id = id;
            this.title = title;
            this.description = description;
            this.tagIds = tagIds;
            this.imageIds = imageIds;
        }
    }

    /** An item on sale in one store. */
    public static final class Listing {
        public final long id;
        public final Item item;
        public final Shop shop;
        public final String price;
        public final String promo;
        public final String specificLocation;
        public final String contactInfo;
        public final long searchId;
        public final long hunterId;
        public final Date updatedAt = new Date();

        Listing(long id, Item item, Shop shop, String price, String promo, String specificLocation,
                String contactInfo, long searchId, long hunterId) {
            this.id = id;
            this.item = item;
            this.shop = shop;
            this.price = price;
            this.promo = promo;
            this.specificLocation = specificLocation;
            this.contactInfo = contactInfo;
            this.searchId = searchId;
            this.hunterId = hunterId;
        }
    }

    private static final class Data {
        final Map<Long, Shop> shops = new LinkedHashMap<>();
        final Map<Long, Item> items = new LinkedHashMap<>();
        final Map<Long, Listing> listings = new LinkedHashMap<>();
        final Map<String, byte[]> pictures = new LinkedHashMap<>();
    }

    private static Data data(Store store) {
        return store.areaData(Data.class, () -> {
            Data data = new Data();
            seed(store, data);
            return data;
        });
    }

    private static void seed(Store store, Data data) {
        Shop mall = shop(store, data, "Greenbelt Sports", "Makati Ave, Makati", "0917 555 0101", HOME_LAT + 0.002, HOME_LON + 0.001, null);
        Shop corner = shop(store, data, "Corner Gadgets", "Ayala Ave, Makati", "0917 555 0102", HOME_LAT - 0.004, HOME_LON + 0.003, null);
        Shop home = shop(store, data, "Home & Kitchen Depot", "Paseo de Roxas, Makati", null, HOME_LAT + 0.008, HOME_LON - 0.006, null);
        Shop far = shop(store, data, "Uptown Bags", "Bonifacio High Street, Taguig", "0917 555 0104", HOME_LAT + 0.02, HOME_LON + 0.03, null);
        Shop online = shop(store, data, "ShopOnline", "Online", null, HOME_LAT, HOME_LON, "https://shop.example.com/");
        mall.manager = store.createAccount("manager@greenbelt.example.com", java.util.UUID.randomUUID().toString(), "Mia", "Stone");

        Item shoes = item(store, data, "Blue running shoes", "Light running shoes with a cushioned sole.", 13, 23);
        Item headphones = item(store, data, "Wireless headphones", "Over-ear headphones with noise cancelling.", 14);
        Item mug = item(store, data, "Ceramic coffee mug", "A 350 ml mug, dishwasher safe.", 18);
        Item backpack = item(store, data, "Travel backpack", "A 30 l backpack with a laptop sleeve.", 4, 19);
        Item game = item(store, data, "Family board game", "A board game for two to six players.", 15);

        listing(store, data, shoes, mall, "2499", "20% off", "Second floor, near the escalator");
        listing(store, data, shoes, far, "2799", null, null);
        listing(store, data, shoes, online, "2599", null, null);
        listing(store, data, headphones, corner, "5990", null, "Audio corner");
        listing(store, data, headphones, online, "5790", "Free shipping", null);
        listing(store, data, mug, home, "350", null, "Aisle 4");
        listing(store, data, backpack, far, "3200", null, null);
        listing(store, data, backpack, mall, "3350", null, null);
        listing(store, data, game, corner, "1450", null, null);
    }

    private static Shop shop(Store store, Data data, String name, String address, String contactInfo, double lat, double lon, String url) {
        long id = store.nextId();
        Shop shop = new Shop(id, "place" + id, name, address, contactInfo, lat, lon, url);
        data.shops.put(id, shop);
        return shop;
    }

    private static Item item(Store store, Data data, String title, String description, Integer... tagIds) {
        long id = store.nextId();
        List<String> pictures = new ArrayList<>();
        pictures.add("seed" + id + "_0");
        pictures.add("seed" + id + "_1");
        data.pictures.put(pictures.get(0), picture(id, 0));
        data.pictures.put(pictures.get(1), picture(id, 1));
        Item item = new Item(id, title, description, Arrays.asList(tagIds), pictures);
        data.items.put(id, item);
        return item;
    }

    private static Listing listing(Store store, Data data, Item item, Shop shop, String price, String promo, String specificLocation) {
        Listing listing = new Listing(store.nextId(), item, shop, price, promo, specificLocation, shop.contactInfo, 0, 0);
        data.listings.put(listing.id, listing);
        return listing;
    }

    /** The home feed's spotlights and the stores near the user (see the class comment). */
    public static void homeExtras(Store store, Account account, Map<String, Object> home) {
        Data data = data(store);
        List<Map<String, Object>> spotlights = new ArrayList<>();
        List<Map<String, Object>> locations = new ArrayList<>();
        synchronized (data) {
            Item first = data.items.values().iterator().next();
            spotlights.add(spotlight("search", first.title, first.imageIds.get(0)));
            spotlights.add(spotlight("hunter_feed", null, first.imageIds.get(1)));
            double lat = Double.isNaN(account.lat) ? HOME_LAT : account.lat;
            double lon = Double.isNaN(account.lon) ? HOME_LON : account.lon;
            List<Shop> shops = new ArrayList<>();
            for (Shop shop : data.shops.values()) {
                if (!shop.isOnline() && distanceKm(shop, lat, lon) <= 3) {
                    shops.add(shop);
                }
            }
            shops.sort(Comparator.comparingDouble(shop -> distanceKm(shop, lat, lon)));
            for (Shop shop : shops) {
                Map<String, Object> location = new LinkedHashMap<>();
                location.put("lat", shop.lat);
                location.put("lon", shop.lon);
                location.put("title", shop.name);
                for (Listing listing : data.listings.values()) {
                    if (listing.shop == shop && !listing.item.imageIds.isEmpty()) {
                        location.put("imageId", listing.item.imageIds.get(0));
                        break;
                    }
                }
                locations.add(location);
            }
        }
        home.put("spotlight", spotlights);
        home.put("locations", locations);
    }

    private static Map<String, Object> spotlight(String action, String keywords, String imageId) {
        Map<String, Object> spotlight = new LinkedHashMap<>();
        spotlight.put("action", action);
        spotlight.put("keywords", keywords);
        spotlight.put("imageId", imageId);
        return spotlight;
    }

    /** The first listing (tests and other areas: a listing that exists, with its pictures). */
    public static Listing anyListing(Store store) {
        Data data = data(store);
        synchronized (data) {
            return data.listings.values().iterator().next();
        }
    }

    /** Keeps an uploaded picture (a search's, a profile's), served at its id's address. */
    static void putPicture(Store store, String id, byte[] bytes) {
        Data data = data(store);
        synchronized (data) {
            data.pictures.put(id, bytes);
        }
    }

    /** How many items on sale within the radius (km, 0: anywhere) of lat/lon match every word. */
    static int itemsNear(Store store, String keywords, double lat, double lon, int radiusKm) {
        Data data = data(store);
        Set<Long> items = new LinkedHashSet<>();
        synchronized (data) {
            for (Listing listing : matching(data, words(keywords == null ? "" : keywords), lat, lon, radiusKm)) {
                items.add(listing.item.id);
            }
        }
        return items.size();
    }

    /** The listings hunters added for that search, newest first. */
    public static List<Listing> listingsForSearch(Store store, long searchId) {
        Data data = data(store);
        List<Listing> result = new ArrayList<>();
        synchronized (data) {
            for (Listing listing : data.listings.values()) {
                if (listing.searchId == searchId) {
                    result.add(0, listing);
                }
            }
        }
        return result;
    }

    // ---- GET listings ----

    private void search(Call call) throws IOException {
        Account account = call.accountOrNull();
        String keywords = call.query("keywords") == null ? "" : call.query("keywords").trim();
        double lat = call.queryDouble("lat", HOME_LAT);
        double lon = call.queryDouble("lon", HOME_LON);
        int radiusKm = call.queryInt("radius", 0);
        int page = Math.max(1, call.queryInt("page", 1));
        int pageSize = Math.max(1, call.queryInt("pageSize", 20));
        boolean grouped = "true".equals(call.query("grouped"));
        Set<Integer> tagIds = intSet(call.query("tagIds"));
        boolean autoCorrect = call.query("noAutoCorrect") == null;

        Data data = data(store);
        Map<String, Object> reply = new LinkedHashMap<>();
        synchronized (data) {
            // A place's listings: its name comes as keywords and as location; everything near it matches.
            List<Listing> matches = matching(data, keywords.equals(call.query("location")) ? new ArrayList<>() : words(keywords), lat, lon, radiusKm);
            String corrected = null;
            if (matches.isEmpty() && autoCorrect && !keywords.isEmpty()) {
                String candidate = correct(data, keywords);
                if (candidate != null) {
                    List<Listing> correctedMatches = matching(data, words(candidate), lat, lon, radiusKm);
                    if (!correctedMatches.isEmpty()) {
                        corrected = candidate;
                        matches = correctedMatches;
                    }
                }
            }
            // The filter options are the categories of every match, before the tag filter.
            Set<Integer> options = new LinkedHashSet<>();
            for (Listing listing : matches) {
                options.addAll(listing.item.tagIds);
            }
            if (!tagIds.isEmpty()) {
                List<Listing> filtered = new ArrayList<>();
                for (Listing listing : matches) {
                    if (!Collections.disjoint(listing.item.tagIds, tagIds)) {
                        filtered.add(listing);
                    }
                }
                matches = filtered;
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            if (grouped) {
                Map<Long, List<Listing>> byItem = new LinkedHashMap<>();
                for (Listing listing : matches) {
                    byItem.computeIfAbsent(listing.item.id, id -> new ArrayList<>()).add(listing);
                }
                for (List<Listing> ofItem : byItem.values()) {
                    rows.add(listingRow(ofItem.get(0), lat, lon, ofItem.size()));
                }
            } else {
                for (Listing listing : matches) {
                    rows.add(listingRow(listing, lat, lon, 1));
                }
            }
            int from = Math.min(rows.size(), (page - 1) * pageSize);
            int to = Math.min(rows.size(), from + pageSize);
            reply.put("listings", new ArrayList<>(rows.subList(from, to)));
            reply.put("autoCorrectKeywords", corrected);
            reply.put("relatedSearches", related(data, matches, keywords));
            reply.put("totalResults", rows.size());
            reply.put("tagIds", new ArrayList<>(options));
        }
        if (account != null && !keywords.isEmpty()) {
            account.lat = lat;
            account.lon = lon;
        }
        call.json(reply);
    }

    /** Listings whose item holds every word, within the radius (0: anywhere), nearest first. */
    private static List<Listing> matching(Data data, List<String> words, double lat, double lon, int radiusKm) {
        List<Listing> result = new ArrayList<>();
        for (Listing listing : data.listings.values()) {
            if (!matches(listing.item, words)) {
                continue;
            }
            if (radiusKm > 0 && !listing.shop.isOnline()
                    && Prizes.distanceMeters(lat, lon, listing.shop.lat, listing.shop.lon) > radiusKm * 1000.0) {
                continue;
            }
            result.add(listing);
        }
        result.sort(Comparator.comparingDouble(listing -> sortKey(listing.shop, lat, lon)));
        return result;
    }

    private static boolean matches(Item item, List<String> words) {
        String text = (item.title + " " + item.description).toLowerCase(Locale.US);
        for (String word : words) {
            if (!text.contains(word)) {
                return false;
            }
        }
        return true;
    }

    private static List<String> words(String text) {
        List<String> words = new ArrayList<>();
        for (String word : text.toLowerCase(Locale.US).split("[^\\p{L}\\p{N}]+")) {
            if (!word.isEmpty()) {
                words.add(word);
            }
        }
        return words;
    }

    /** Each word replaced by the nearest known word (at most two edits away), or null if none changed. */
    private static String correct(Data data, String keywords) {
        Set<String> vocabulary = new LinkedHashSet<>();
        for (Item item : data.items.values()) {
            vocabulary.addAll(words(item.title + " " + item.description));
        }
        List<String> corrected = new ArrayList<>();
        boolean changed = false;
        for (String word : words(keywords)) {
            String best = word;
            int bestDistance = vocabulary.contains(word) ? 0 : 3;
            if (bestDistance > 0) {
                for (String known : vocabulary) {
                    int distance = editDistance(word, known);
                    if (distance < bestDistance) {
                        best = known;
                        bestDistance = distance;
                    }
                }
            }
            changed |= !best.equals(word);
            corrected.add(best);
        }
        return changed ? String.join(" ", corrected) : null;
    }

    private static int editDistance(String a, String b) {
        int[] previous = new int[b.length() + 1];
        int[] current = new int[b.length() + 1];
        for (int j = 0; j <= b.length(); j++) {
            previous[j] = j;
        }
        for (int i = 1; i <= a.length(); i++) {
            current[0] = i;
            for (int j = 1; j <= b.length(); j++) {
                int cost = a.charAt(i - 1) == b.charAt(j - 1) ? 0 : 1;
                current[j] = Math.min(Math.min(current[j - 1] + 1, previous[j] + 1), previous[j - 1] + cost);
            }
            int[] swap = previous;
            previous = current;
            current = swap;
        }
        return previous[b.length()];
    }

    /** Other items in the categories of the matches (or, with none, every item), at most three. */
    private static List<Map<String, Object>> related(Data data, List<Listing> matches, String keywords) {
        Set<Long> matchedItems = new LinkedHashSet<>();
        Set<Integer> tags = new LinkedHashSet<>();
        for (Listing listing : matches) {
            matchedItems.add(listing.item.id);
            tags.addAll(listing.item.tagIds);
        }
        List<Map<String, Object>> related = new ArrayList<>();
        for (Item item : data.items.values()) {
            if (related.size() == 3) {
                break;
            }
            if (matchedItems.contains(item.id) || item.title.equalsIgnoreCase(keywords)
                    || (!tags.isEmpty() && Collections.disjoint(item.tagIds, tags))) {
                continue;
            }
            int found = 0;
            for (Listing listing : data.listings.values()) {
                if (listing.item == item) {
                    found++;
                }
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("keywords", item.title);
            row.put("numFound", found);
            related.add(row);
        }
        return related;
    }

    // ---- GET listings/nearby ----

    private void nearby(Call call) throws IOException {
        call.accountOrNull();
        double lat = call.queryDouble("lat", HOME_LAT);
        double lon = call.queryDouble("lon", HOME_LON);
        int start = Math.max(0, call.queryInt("page", 0));
        int count = Math.max(1, call.queryInt("pageSize", 20));
        Set<Integer> interests = intSet(call.query("interestTagIds"));
        Data data = data(store);
        List<Map<String, Object>> rows = new ArrayList<>();
        synchronized (data) {
            List<Listing> listings = new ArrayList<>();
            for (Listing listing : data.listings.values()) {
                if (!listing.shop.isOnline() && (interests.isEmpty() || !Collections.disjoint(listing.item.tagIds, interests))) {
                    listings.add(listing);
                }
            }
            listings.sort(Comparator.comparingDouble(listing -> distanceKm(listing.shop, lat, lon)));
            for (int i = start; i < listings.size() && i < start + count; i++) {
                rows.add(listingRow(listings.get(i), lat, lon, 1));
            }
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("listings", rows);
        call.json(reply);
    }

    // ---- GET listings/{listingId} ----

    private void showListing(Call call) throws IOException {
        Account account = call.accountOrNull();
        Data data = data(store);
        Map<String, Object> reply = new LinkedHashMap<>();
        long listingId = call.pathLong("listingId");
        synchronized (data) {
            Listing listing = data.listings.get(listingId);
            if (listing == null) {
                throw new Call.HttpError(500, "This listing was removed");
            }
            Double distance = account == null || Double.isNaN(account.lat) ? null : distanceKm(listing.shop, account.lat, account.lon);
            reply.put("title", listing.item.title);
            reply.put("description", listing.item.description);
            reply.put("images", listing.item.imageIds);
            reply.put("tagIds", listing.item.tagIds);
            reply.put("contactInfo", listing.contactInfo);
            reply.put("storeName", listing.shop.name);
            reply.put("location", listing.shop.address);
            reply.put("specificLocation", listing.specificLocation);
            reply.put("lat", listing.shop.lat);
            reply.put("lon", listing.shop.lon);
            reply.put("price", listing.price);
            reply.put("lastUpdated", formatUtc(listing.updatedAt));
            reply.put("isClaimed", false);
            reply.put("rating", null);
            reply.put("canRate", account != null && account.id != listing.hunterId);
            reply.put("myRole", account == null ? "guest" : account.id == listing.hunterId ? "hunter" : "seeker");
            reply.put("distance", distance == null ? null : distance.floatValue());
            reply.put("comments", new ArrayList<>());
            reply.put("promo", listing.promo);
            reply.put("promoPrice", null);
            reply.put("storeType", listing.shop.isOnline() ? "online" : "physical");
            reply.put("url", listing.shop.url);
        }
        reply.put("wishlist", SocialApi.wishlistState(store, account, List.of(listingId), null));
        call.json(reply);
    }

    // ---- GET items/{itemId}/listings ----

    private void showItem(Call call) throws IOException {
        Account account = call.accountOrNull();
        double lat = call.queryDouble("lat", HOME_LAT);
        double lon = call.queryDouble("lon", HOME_LON);
        Data data = data(store);
        Map<String, Object> reply = new LinkedHashMap<>();
        List<Long> listingIds = new ArrayList<>();
        synchronized (data) {
            Item item = data.items.get(call.pathLong("itemId"));
            if (item == null) {
                throw new Call.HttpError(500, "This item was removed");
            }
            List<Listing> ofItem = new ArrayList<>();
            for (Listing listing : data.listings.values()) {
                if (listing.item == item) {
                    ofItem.add(listing);
                }
            }
            ofItem.sort(Comparator.comparingDouble(listing -> sortKey(listing.shop, lat, lon)));
            List<Map<String, Object>> stores = new ArrayList<>();
            for (Listing listing : ofItem) {
                stores.add(storeRow(listing, lat, lon));
                listingIds.add(listing.id);
            }
            reply.put("itemId", item.id);
            reply.put("title", item.title);
            reply.put("description", item.description);
            reply.put("images", item.imageIds);
            reply.put("tagIds", item.tagIds);
            reply.put("averageRating", null);
            reply.put("totalVotes", 0);
            reply.put("canRate", account != null);
            reply.put("myRole", account == null ? "guest" : "seeker");
            reply.put("stores", stores);
        }
        // On the wishlist when any of the item's listings is.
        reply.put("wishlist", SocialApi.wishlistState(store, account, listingIds, null));
        call.json(reply);
    }

    // ---- POST listings ----

    private void createListing(Call call) throws IOException {
        Account hunter = call.account();
        Call.Part propertiesPart = call.part("properties");
        if (propertiesPart == null) {
            throw new Call.HttpError(400, "The listing is missing");
        }
        JsonObject properties = new JsonParser().parse(propertiesPart.text()).getAsJsonObject();
        long searchId = parseLong(string(properties, "searchId"));
        SearchApi.Search search = null;
        for (SearchApi.Search candidate : SearchApi.searches(store)) {
            if (candidate.id == searchId) {
                search = candidate;
            }
        }
        if (search == null) {
            throw new Call.HttpError(404, "This search does not exist");
        }
        String title = string(properties, "title");
        if (title == null || title.trim().isEmpty()) {
            title = search.title;
        }
        List<String> imageIds = new ArrayList<>();
        Data data = data(store);
        Listing listing;
        synchronized (data) {
            Shop shop = knownShop(data, string(properties, "storeId"), string(properties, "placeId"));
            if (shop == null) {
                String name = string(properties, "storeName");
                String address = string(properties, "storeAddress");
                JsonElement storeLat = properties.get("storeLat");
                JsonElement storeLon = properties.get("storeLon");
                if (name == null || name.trim().isEmpty() || address == null || address.trim().isEmpty()
                        || storeLat == null || storeLat.isJsonNull() || storeLon == null || storeLon.isJsonNull()) {
                    throw new Call.HttpError(422, "The store needs a name, an address and a place on the map");
                }
                shop = shop(store, data, name.trim(), address.trim(), string(properties, "contactInfo"),
                        storeLat.getAsDouble(), storeLon.getAsDouble(), null);
            }
            long itemId = store.nextId();
            if (properties.has("imageIds") && properties.get("imageIds").isJsonArray()) {
                JsonArray names = properties.getAsJsonArray("imageIds");
                for (int i = 0; i < names.size(); i++) {
                    Call.Part picture = call.part(names.get(i).getAsString());
                    if (picture != null) {
                        String pictureId = "listing" + itemId + "_" + i;
                        imageIds.add(pictureId);
                        data.pictures.put(pictureId, picture.data);
                    }
                }
            }
            String description = string(properties, "description");
            Item item = new Item(itemId, title.trim(), description == null ? "" : description,
                    new ArrayList<>(search.tagIds), imageIds);
            data.items.put(itemId, item);
            String contactInfo = string(properties, "contactInfo");
            listing = new Listing(store.nextId(), item, shop, string(properties, "price"), null,
                    string(properties, "specificLocation"), contactInfo != null ? contactInfo : shop.contactInfo,
                    search.id, hunter.id);
            data.listings.put(listing.id, listing);
        }
        SocialApi.describe(store, "listing", listing.id, listing.item.title, imageIds.isEmpty() ? null : imageIds.get(0));
        Map<String, Object> notification = new LinkedHashMap<>();
        notification.put("type", "item_found");
        notification.put("title", "Item found");
        notification.put("body", hunter.firstName + " found " + listing.item.title + " at " + listing.shop.name);
        notification.put("itemTitle", search.title);
        notification.put("listingId", listing.id);
        notification.put("searchId", search.id);
        SocialApi.addNotification(store, search.seekerId, notification);
        UserApi.addPoints(store, hunter, UserApi.POINTS_PER_FIND);
        call.noContent();
    }

    private static Shop knownShop(Data data, String storeId, String placeId) {
        for (Shop shop : data.shops.values()) {
            if ((storeId != null && storeId.equals(String.valueOf(shop.id)))
                    || (placeId != null && placeId.equals(shop.placeId))) {
                return shop;
            }
        }
        return null;
    }

    // ---- GET stores/nearby ----

    private void storesNearby(Call call) throws IOException {
        call.account();
        double lat = call.queryDouble("lat", HOME_LAT);
        double lon = call.queryDouble("lon", HOME_LON);
        Data data = data(store);
        List<Map<String, Object>> reply = new ArrayList<>();
        synchronized (data) {
            List<Shop> shops = new ArrayList<>();
            for (Shop shop : data.shops.values()) {
                if (!shop.isOnline()) {
                    shops.add(shop);
                }
            }
            shops.sort(Comparator.comparingDouble(shop -> distanceKm(shop, lat, lon)));
            for (Shop shop : shops) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("address", shop.address);
                row.put("contactInfo", shop.contactInfo);
                row.put("distance", (int) Math.round(Prizes.distanceMeters(lat, lon, shop.lat, shop.lon)));
                row.put("name", shop.name);
                row.put("placeId", shop.placeId);
                row.put("storeId", shop.id);
                reply.add(row);
            }
        }
        call.json(reply);
    }

    // ---- GET searches/feed ----

    private void searchFeed(Call call) throws IOException {
        Account account = call.account();
        int page = Math.max(1, call.queryInt("page", 1));
        int pageSize = Math.max(1, call.queryInt("pageSize", 20));
        Set<Integer> tagIds = intSet(call.query("tagIds"));
        Date since = parseUtc(call.query("pageOneSince"));
        double lat = call.queryDouble("lat", Double.NaN);
        double lon = call.queryDouble("lon", Double.NaN);
        List<SearchApi.Search> searches = new ArrayList<>();
        for (SearchApi.Search search : SearchApi.searches(store)) {
            if (search.seekerId == account.id) {
                continue;
            }
            if (since != null && search.postedAt.getTime() / 1000 > since.getTime() / 1000) {
                continue;
            }
            if (!tagIds.isEmpty() && Collections.disjoint(search.tagIds, tagIds)) {
                continue;
            }
            if (!search.reaches(lat, lon)) {
                continue;
            }
            searches.add(search);
        }
        searches.sort((a, b) -> Long.compare(b.postedAt.getTime(), a.postedAt.getTime()));
        List<Map<String, Object>> rows = new ArrayList<>();
        int from = Math.min(searches.size(), (page - 1) * pageSize);
        for (SearchApi.Search search : searches.subList(from, Math.min(searches.size(), from + pageSize))) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("searchId", search.id);
            row.put("searchDate", formatUtc(search.postedAt));
            row.put("title", search.title);
            row.put("matchCount", listingsForSearch(store, search.id).size());
            row.put("firstImage", search.imageIds.isEmpty() ? null : search.imageIds.get(0));
            row.put("tagIds", search.tagIds);
            rows.add(row);
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("searches", rows);
        call.json(reply);
    }

    // ---- GET listings/{a}/{b}/{c}/{file} ----

    private void image(Call call) throws IOException {
        String file = call.path("file");
        Data data = data(store);
        byte[] bytes = null;
        String found = null;
        synchronized (data) {
            for (Map.Entry<String, byte[]> picture : data.pictures.entrySet()) {
                String id = picture.getKey();
                if (file.startsWith(id) && (found == null || id.length() > found.length())
                        && id.startsWith(call.path("a") + call.path("b") + call.path("c"))) {
                    found = id;
                    bytes = picture.getValue();
                }
            }
        }
        if (bytes == null) {
            bytes = prizePicture(call);
        }
        if (bytes == null) {
            throw new Call.HttpError(404, "No such picture");
        }
        boolean png = bytes.length > 4 && bytes[1] == 'P' && bytes[2] == 'N' && bytes[3] == 'G';
        call.send(200, png ? "image/png" : "image/jpeg", bytes);
    }

    private static final java.util.regex.Pattern PRIZE_PICTURE = java.util.regex.Pattern.compile("(prz|spn)(\\d+)");

    /** A prize's picture (prz + the prize's id) or its sponsor's (spn + the id): generated. */
    private byte[] prizePicture(Call call) {
        java.util.regex.Matcher name = PRIZE_PICTURE.matcher(call.path("file"));
        if (!name.lookingAt() || !name.group(1).equals(call.path("a") + call.path("b") + call.path("c"))) {
            return null;
        }
        long prizeId = Long.parseLong(name.group(2));
        return store.prizes.prize(prizeId) == null ? null : picture(prizeId, name.group(1).equals("prz") ? 0 : 1);
    }

    // ---- GET maps/api/geocode/json ----

    private void geocode(Call call) throws IOException {
        // Only latlng is read. The real Geocoding API also needs a key and answers REQUEST_DENIED
        // without a valid one, while this stub answers with no key at all.
        String latlng = call.query("latlng");
        Map<String, Object> reply = new LinkedHashMap<>();
        List<Map<String, Object>> results = new ArrayList<>();
        String[] parts = latlng == null ? new String[0] : latlng.split(",");
        if (parts.length != 2) {
            reply.put("status", "INVALID_REQUEST");
            reply.put("results", results);
            call.json(reply);
            return;
        }
        // Here only a missing latlng, or one that does not split into exactly two parts, gets
        // INVALID_REQUEST. A non-numeric part such as "a,b" makes Double.parseDouble throw
        // NumberFormatException rather than reply, whereas the real API answers an unreadable
        // latlng with INVALID_REQUEST.
        double lat = Double.parseDouble(parts[0].trim());
        double lon = Double.parseDouble(parts[1].trim());
        Data data = data(store);
        Shop nearest = null;
        synchronized (data) {
            for (Shop shop : data.shops.values()) {
                if (!shop.isOnline() && (nearest == null || distanceKm(shop, lat, lon) < distanceKm(nearest, lat, lon))) {
                    nearest = shop;
                }
            }
        }
        // Each result holds only formatted_address and types. Real results also carry
        // address_components, geometry and place_id, and the real API usually returns several
        // results from street level upward, not exactly one.
        Map<String, Object> result = new LinkedHashMap<>();
        if (nearest != null && distanceKm(nearest, lat, lon) <= 0.5) {
            result.put("formatted_address", nearest.address);
            result.put("types", List.of("street_address"));
        } else {
            result.put("formatted_address", String.format(Locale.US, "%.5f, %.5f", lat, lon));
            result.put("types", List.of("plus_code"));
        }
        results.add(result);
        // Once both parts parse, the status is always OK. The real API can also answer
        // ZERO_RESULTS, for example for a point with no known address, which this stub never does.
        reply.put("status", "OK");
        reply.put("results", results);
        call.json(reply);
    }

    /** A plain picture for a seeded item or a prize: a coloured square with a lighter band. */
    static byte[] picture(long itemId, int index) {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB);
        int hue = (int) ((itemId * 47 + index * 90) % 360);
        int color = java.awt.Color.HSBtoRGB(hue / 360f, 0.5f, 0.85f);
        int light = java.awt.Color.HSBtoRGB(hue / 360f, 0.25f, 0.95f);
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                image.setRGB(x, y, y > 24 && y < 40 ? light : color);
            }
        }
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    // ---- JSON rows ----

    private static Map<String, Object> listingRow(Listing listing, double lat, double lon, int numOfStores) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("listingId", listing.id);
        row.put("itemId", listing.item.id);
        row.put("title", listing.item.title);
        row.put("storeName", listing.shop.name);
        row.put("lastUpdated", formatUtc(listing.updatedAt));
        row.put("distance", listing.shop.isOnline() ? null : (float) distanceKm(listing.shop, lat, lon));
        row.put("lat", listing.shop.lat);
        row.put("lon", listing.shop.lon);
        row.put("firstImage", listing.item.imageIds.isEmpty() ? null : listing.item.imageIds.get(0));
        row.put("promo", listing.promo);
        row.put("price", listing.price);
        row.put("numOfStores", numOfStores);
        return row;
    }

    private static Map<String, Object> storeRow(Listing listing, double lat, double lon) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("storeId", listing.id);
        row.put("storeName", listing.shop.name);
        row.put("location", listing.shop.address);
        row.put("lat", listing.shop.lat);
        row.put("lon", listing.shop.lon);
        row.put("contactInfo", listing.contactInfo);
        row.put("specificLocation", listing.specificLocation);
        row.put("price", listing.price);
        row.put("lastUpdated", formatUtc(listing.updatedAt));
        row.put("isClaimed", false);
        row.put("distance", listing.shop.isOnline() ? 0f : (float) distanceKm(listing.shop, lat, lon));
        row.put("storeType", listing.shop.isOnline() ? "online" : "physical");
        row.put("url", listing.shop.url);
        row.put("adminUserId", null);
        Account manager = listing.shop.manager;
        row.put("managerUserId", manager == null ? null : String.valueOf(manager.id));
        row.put("managerFirstName", manager == null ? null : manager.firstName);
        row.put("managerLastName", manager == null ? null : manager.lastName);
        row.put("isLivechatEnabled", false);
        return row;
    }

    // ---- helpers ----

    /** Nearest first; online shops, which have no distance, last. */
    private static double sortKey(Shop shop, double lat, double lon) {
        return shop.isOnline() ? Double.MAX_VALUE : distanceKm(shop, lat, lon);
    }

    private static double distanceKm(Shop shop, double lat, double lon) {
        return Prizes.distanceMeters(lat, lon, shop.lat, shop.lon) / 1000.0;
    }

    private static Set<Integer> intSet(String csv) {
        Set<Integer> result = new LinkedHashSet<>();
        if (csv == null) {
            return result;
        }
        for (String part : csv.split(",")) {
            String trimmed = part.trim();
            if (!trimmed.isEmpty()) {
                try {
                    result.add(Integer.parseInt(trimmed));
                } catch (NumberFormatException ignored) {
                    // not a category id
                }
            }
        }
        return result;
    }

    private static String string(JsonObject object, String name) {
        JsonElement element = object.get(name);
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }

    private static long parseLong(String value) {
        try {
            return value == null ? 0 : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String formatUtc(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }

    private static Date parseUtc(String value) {
        if (value == null) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return format.parse(value);
        } catch (java.text.ParseException e) {
            return null;
        }
    }
}
