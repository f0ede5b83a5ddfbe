// Backend replacement (stand-in for the app's REST backend, which is not to be had): the catalogue, posted searches, search details and their comments.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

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
 * The search area of the backend.
 *
 * <ul>
 * <li>GET cache: the catalogue, i.e. the item categories (tags) and the price, color and size
 * hints, with a hash that changes when they change.</li>
 * <li>POST searches (multipart): part "properties" is the JSON of the search (title,
 * description, options, tagIds, imageIds, wishlist entry, where), each picture a part named as in
 * imageIds. A search needs a title and at least one known category. Its pictures are served
 * back (ListingsApi), its wishlist entry puts it on the seeker's wishlist, and hunters within its
 * radius (km) of where it was posted see it in their feed.</li>
 * <li>GET searches/{searchId}: the search as its details screen shows it, with its comments and
 * the role of the one asking (seeker for its author, else hunter) and its entry on the asker's
 * wishlist, if any.</li>
 * <li>POST searches/{searchId}/comments and .../comments/{commentId}: a comment, or a reply to one;
 * an empty message is refused.</li>
 * </ul>
 */
public final class SearchApi implements Api {

    private static final String[][] TAGS = {
            {"1", "Appliances"}, {"2", "Arts"}, {"3", "Baby"}, {"4", "Bags"}, {"5", "Beverages"},
            {"6", "Books"}, {"7", "Cameras"}, {"8", "Cellphones"}, {"9", "Clothing"},
            {"10", "Collectibles"}, {"11", "Computers"}, {"12", "Eyewear"}, {"13", "Footwear"},
            {"14", "Gadgets"}, {"15", "Games"}, {"16", "Hardware"}, {"17", "Health"},
            {"18", "Kitchen"}, {"19", "Luggage"}, {"20", "Movies"}, {"21", "Office"}, {"22", "Pets"},
            {"23", "Sports"}};

    private static final String[][] PRICES = {{"Under $20", "#E8F5E9", "#1B5E20"}, {"$20 to $50", "#E8F5E9", "#1B5E20"}, {"Over $50", "#E8F5E9", "#1B5E20"}};
    private static final String[][] COLORS = {{"Black", "#212121", "#FFFFFF"}, {"White", "#FFFFFF", "#212121"}, {"Red", "#E53935", "#FFFFFF"}, {"Blue", "#1E88E5", "#FFFFFF"}};
    private static final String[][] SIZES = {{"Small", "#E3F2FD", "#0D47A1"}, {"Medium", "#E3F2FD", "#0D47A1"}, {"Large", "#E3F2FD", "#0D47A1"}};

    private final Store store;

    public SearchApi(Store store) {
        this.store = store;
    }

    @Override
    public void register(Router router) {
        router.get("cache", this::cache);
        router.post("searches", this::createSearch);
        router.get("searches/{searchId}", this::showSearch);
        router.post("searches/{searchId}/comments", this::comment);
        router.post("searches/{searchId}/comments/{commentId}", this::reply);
    }

    // ---- data ----

    /** One posted search. */
    public static final class Search {
        public final long id;
        public final long seekerId;
        public final String title;
        public final String description;
        public final String color;
        public final String size;
        public final String price;
        public final List<Integer> tagIds;
        public final List<String> imageIds;
        public final double lat;
        public final double lon;
        /** How far from lat/lon (km) hunters see it; 0: everywhere. */
        public final int radiusKm;
        public final Date postedAt = new Date();
        final List<Comment> comments = new ArrayList<>();

        Search(long id, long seekerId, String title, String description, String color, String size,
               String price, List<Integer> tagIds, List<String> imageIds, double lat, double lon, int radiusKm) {
            this.id = id;
            this.seekerId = seekerId;
            this.title = title;
            this.description = description;
            this.color = color;
            this.size = size;
            this.price = price;
            this.tagIds = tagIds;
            this.imageIds = imageIds;
            this.lat = lat;
            this.lon = lon;
            this.radiusKm = radiusKm;
        }

        /** Whether a hunter at that place sees it (a search or hunter with no place: yes). */
        boolean reaches(double atLat, double atLon) {
            if (radiusKm <= 0 || Double.isNaN(lat) || Double.isNaN(lon) || Double.isNaN(atLat) || Double.isNaN(atLon)) {
                return true;
            }
            return Prizes.distanceMeters(lat, lon, atLat, atLon) <= radiusKm * 1000.0;
        }
    }

    private static final class Comment {
        final long id;
        final String authorType;
        final String message;
        final Date postedAt = new Date();
        final List<Comment> replies = new ArrayList<>();

        Comment(long id, String authorType, String message) {
            this.id = id;
            this.authorType = authorType;
            this.message = message;
        }
    }

    private static final class Data {
        final Map<Long, Search> searches = new LinkedHashMap<>();
    }

    private static Data data(Store store) {
        return store.areaData(Data.class, Data::new);
    }

    /** Every posted search, oldest first (for the areas that list searches). */
    public static List<Search> searches(Store store) {
        Data data = data(store);
        synchronized (data) {
            return new ArrayList<>(data.searches.values());
        }
    }

    /**
     * The home feed part of users/home: the trending searches are the titles of the latest posted
     * searches (newest first, each title once, at most 10).
     */
    public static void homeExtras(Store store, Account account, Map<String, Object> home) {
        List<Search> all = searches(store);
        List<String> trending = new ArrayList<>();
        for (int i = all.size() - 1; i >= 0 && trending.size() < 10; i--) {
            String title = all.get(i).title;
            if (!trending.contains(title)) {
                trending.add(title);
            }
        }
        home.put("trendingSearches", trending);
        ListingsApi.homeExtras(store, account, home);
    }

    static boolean isKnownTag(int tagId) {
        for (String[] tag : TAGS) {
            if (Integer.parseInt(tag[0]) == tagId) {
                return true;
            }
        }
        return false;
    }

    // ---- endpoints ----

    private void cache(Call call) throws IOException {
        List<Object> tags = new ArrayList<>();
        for (String[] tag : TAGS) {
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("tagId", Integer.parseInt(tag[0]));
            json.put("title", tag[1]);
            tags.add(json);
        }
        Map<String, Object> hints = new LinkedHashMap<>();
        hints.put("prices", badges(PRICES));
        hints.put("colors", badges(COLORS));
        hints.put("sizes", badges(SIZES));
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("tags", tags);
        reply.put("hints", hints);
        reply.put("cacheHash", Integer.toString(TAGS.length));
        call.json(reply);
    }

    private static List<Object> badges(String[][] values) {
        List<Object> list = new ArrayList<>();
        for (String[] value : values) {
            Map<String, Object> badge = new LinkedHashMap<>();
            badge.put("text", value[0]);
            badge.put("backColor", value[1]);
            badge.put("textColor", value[2]);
            list.add(badge);
        }
        return list;
    }

    private void createSearch(Call call) throws IOException {
        Account seeker = call.account();
        Call.Part propertiesPart = call.part("properties");
        if (propertiesPart == null) {
            call.error(400, "The search is missing");
            return;
        }
        JsonElement parsed = new com.google.gson.JsonParser().parse(propertiesPart.text());
        if (!parsed.isJsonObject()) {
            call.error(400, "The search is not an object");
            return;
        }
        JsonObject properties = parsed.getAsJsonObject();
        String title = string(properties, "title");
        if (title == null || title.trim().isEmpty()) {
            call.error(400, "The item needs a name");
            return;
        }
        List<Integer> tagIds = new ArrayList<>();
        if (properties.has("tagIds") && properties.get("tagIds").isJsonArray()) {
            for (JsonElement tag : properties.getAsJsonArray("tagIds")) {
                if (isKnownTag(tag.getAsInt())) {
                    tagIds.add(tag.getAsInt());
                }
            }
        }
        if (tagIds.isEmpty()) {
            call.error(400, "The item needs a category");
            return;
        }
        JsonObject options = properties.has("options") && properties.get("options").isJsonObject()
                ? properties.getAsJsonObject("options") : new JsonObject();
        List<String> imageIds = new ArrayList<>();
        long id = store.nextId();
        if (properties.has("imageIds") && properties.get("imageIds").isJsonArray()) {
            JsonArray names = properties.getAsJsonArray("imageIds");
            for (int i = 0; i < names.size(); i++) {
                Call.Part picture = call.part(names.get(i).getAsString());
                if (picture != null && picture.data.length > 0) {
                    imageIds.add("search" + id + "_" + i);
                    ListingsApi.putPicture(store, "search" + id + "_" + i, picture.data);
                }
            }
        }
        double lat = number(properties, "lat", seeker.lat);
        double lon = number(properties, "lon", seeker.lon);
        Search search = new Search(id, seeker.id, title.trim(), string(properties, "description"),
                string(options, "color"), string(options, "size"), string(options, "price"),
                tagIds, imageIds, lat, lon, (int) number(properties, "radius", 0));
        Data data = data(store);
        synchronized (data) {
            data.searches.put(id, search);
        }
        SocialApi.describe(store, "search", id, search.title, imageIds.isEmpty() ? null : imageIds.get(0));
        if (properties.has("wishlist") && properties.get("wishlist").isJsonObject()) {
            JsonObject entry = properties.getAsJsonObject("wishlist");
            SocialApi.addToWishlist(store, seeker, null, id, null, "public".equals(string(entry, "access")),
                    (int) number(entry, "desire", 5), string(entry, "notes"));
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("searchId", id);
        call.json(reply);
    }

    private Search search(Call call) {
        Data data = data(store);
        synchronized (data) {
            Search search = data.searches.get(call.pathLong("searchId"));
            if (search == null) {
                throw new Call.HttpError(404, "No such search");
            }
            return search;
        }
    }

    private void showSearch(Call call) throws IOException {
        Account viewer = call.account();
        Search search = search(call);
        Account seeker = store.account(search.seekerId);
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("title", search.title);
        reply.put("searchDate", formatUtc(search.postedAt));
        reply.put("description", search.description);
        reply.put("images", search.imageIds);
        reply.put("tagIds", search.tagIds);
        Map<String, Object> options = new LinkedHashMap<>();
        options.put("size", search.size);
        options.put("color", search.color);
        options.put("price", search.price);
        reply.put("options", options);
        List<Object> comments = new ArrayList<>();
        synchronized (search) {
            for (Comment comment : search.comments) {
                comments.add(commentJson(comment));
            }
        }
        reply.put("comments", comments);
        reply.put("myRole", viewer.id == search.seekerId ? "seeker" : "hunter");
        reply.put("seekerFirstName", seeker == null ? null : seeker.firstName);
        reply.put("sponsorHint", null);
        reply.put("wishlist", SocialApi.wishlistState(store, viewer, List.of(), search.id));
        call.json(reply);
    }

    private static Map<String, Object> commentJson(Comment comment) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("commentId", comment.id);
        json.put("authorType", comment.authorType);
        json.put("postDate", formatUtc(comment.postedAt));
        json.put("message", comment.message);
        List<Object> replies = new ArrayList<>();
        for (Comment reply : comment.replies) {
            replies.add(commentJson(reply));
        }
        json.put("replies", replies);
        return json;
    }

    private Comment draft(Call call, Search search, Account author) {
        JsonElement body = call.json();
        String message = body.isJsonObject() ? string(body.getAsJsonObject(), "message") : null;
        if (message == null || message.trim().isEmpty()) {
            throw new Call.HttpError(400, "A comment needs some text");
        }
        String authorType = author.id == search.seekerId ? "seeker" : "hunter";
        return new Comment(store.nextId(), authorType, message.trim());
    }

    private void comment(Call call) throws IOException {
        Account author = call.account();
        Search search = search(call);
        Comment comment = draft(call, search, author);
        synchronized (search) {
            search.comments.add(comment);
        }
        reply(call, comment.id);
    }

    private void reply(Call call) throws IOException {
        Account author = call.account();
        Search search = search(call);
        long parentId = call.pathLong("commentId");
        Comment reply = draft(call, search, author);
        synchronized (search) {
            for (Comment comment : search.comments) {
                if (comment.id == parentId) {
                    comment.replies.add(reply);
                    reply(call, reply.id);
                    return;
                }
            }
        }
        call.error(404, "No such comment");
    }

    private static void reply(Call call, long commentId) throws IOException {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("commentId", commentId);
        call.json(reply);
    }

    // ---- helpers ----

    private static String string(JsonObject object, String name) {
        return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : null;
    }

    private static double number(JsonObject object, String name, double fallback) {
        return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsDouble() : fallback;
    }

    private static String formatUtc(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }
}
