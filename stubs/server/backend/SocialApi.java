// Backend replacement (stand-in for the app's REST backend, which is not to be had): wishlists, user search, notifications list and profile edit.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * The social area of the backend.
 *
 * <ul>
 * <li>wishlists: every user has a public and a private wishlist. GET wishlists lists both, PUT
 * wishlists puts a search, a listing or keywords on the wishlist of the access sent (moving it
 * from the other one), DELETE wishlists takes it off, GET wishlists/{id} shows a wishlist to
 * others (only a public one, or one's own), GET wishlists/{id}/share/christmas1 gives the image
 * id of its share picture (a plain generated one, served under wishlists/). Each item tells how
 * many items on sale near the place sent match its name (numFound).</li>
 * <li>users/search?name=: users whose first or last name contains the text, with their public
 * wishlist.</li>
 * <li>notifications?page=&amp;pageSize=: the user's notifications, newest first, pages from 1.
 * Other areas add notifications with {@link #addNotification}. A level-up row tells whether its
 * spin was spun (isSpinUsed) and the prize it won (itemTitle), as the spin stands now.</li>
 * <li>PATCH users/profile: new first and last name and avatar (part _UPLOAD0), or back to the
 * picture of the social account (useSocialImage).</li>
 * </ul>
 */
public final class SocialApi implements Api {

    private final Store store;

    public SocialApi(Store store) {
        this.store = store;
    }

    @Override
    public void register(Router router) {
        router.get("wishlists", this::listWishlists);
        router.put("wishlists", this::putOnWishlist);
        router.delete("wishlists", this::removeFromWishlist);
        router.get("wishlists/{wishlistId}", this::showWishlist);
        router.get("wishlists/{wishlistId}/share/christmas1", this::shareWishlist);
        router.get("users/search", this::searchUsers);
        router.get("notifications", this::listNotifications);
        router.patch("users/profile", this::updateProfile);
    }

    // ---- data ----

    private static final class Wishlist {
        final long id;
        final long ownerId;
        final boolean isPublic;
        final List<Item> items = new ArrayList<>();

        Wishlist(long id, long ownerId, boolean isPublic) {
            this.id = id;
            this.ownerId = ownerId;
            this.isPublic = isPublic;
        }
    }

    private static final class Item {
        long id;
        Long listingId;
        Long searchId;
        String keywords;
        String title;
        String image;
        int desire;
        String notes;

        boolean sameThing(Long listingId, Long searchId, String keywords) {
            return (listingId != null && listingId.equals(this.listingId))
                    || (searchId != null && searchId.equals(this.searchId))
                    || (keywords != null && keywords.equals(this.keywords));
        }
    }

    private static final class Data {
        final Map<Long, Wishlist[]> wishlistsByOwner = new LinkedHashMap<>();
        final Map<Long, Wishlist> wishlistsById = new LinkedHashMap<>();
        final Map<Long, List<Map<String, Object>>> notifications = new LinkedHashMap<>();
        /** Titles and images of searches and listings, as the areas that create them describe them. */
        final Map<String, String[]> descriptions = new LinkedHashMap<>();
    }

    private static Data data(Store store) {
        return store.areaData(Data.class, Data::new);
    }

    /** [public, private] wishlists of the account, made on first use. */
    private static Wishlist[] wishlistsOf(Store store, Account account) {
        Data data = data(store);
        synchronized (data) {
            Wishlist[] lists = data.wishlistsByOwner.get(account.id);
            if (lists == null) {
                lists = new Wishlist[] {
                        new Wishlist(store.nextId(), account.id, true),
                        new Wishlist(store.nextId(), account.id, false)};
                data.wishlistsByOwner.put(account.id, lists);
                data.wishlistsById.put(lists[0].id, lists[0]);
                data.wishlistsById.put(lists[1].id, lists[1]);
            }
            return lists;
        }
    }

    /**
     * Lets the areas that create searches and listings name them, so wishlist items show their
     * title and picture. kind is "search" or "listing".
     */
    public static void describe(Store store, String kind, long id, String title, String imageId) {
        Data data = data(store);
        synchronized (data) {
            data.descriptions.put(kind + ":" + id, new String[] {title, imageId});
        }
    }

    /**
     * Adds a notification for the account, in the JSON shape of the app's Notification2: type
     * (item_found, level_up, comment, rating, hunt, repeat, spin), title, body, itemTitle,
     * listingId, searchId, spinId, isSpinUsed, properties. The id and date are filled in here.
     * Returns the notification id.
     */
    public static long addNotification(Store store, long accountId, Map<String, Object> notification) {
        Data data = data(store);
        long id = store.nextId();
        Map<String, Object> copy = new LinkedHashMap<>(notification);
        copy.put("notificationId", id);
        copy.put("notificationDate", formatUtc(new Date()));
        synchronized (data) {
            List<Map<String, Object>> list = data.notifications.get(accountId);
            if (list == null) {
                list = new ArrayList<>();
                data.notifications.put(accountId, list);
            }
            list.add(0, copy);
        }
        return id;
    }

    // ---- wishlists ----

    private void listWishlists(Call call) throws IOException {
        Account account = call.account();
        Wishlist[] lists = wishlistsOf(store, account);
        Data data = data(store);
        List<Object> reply = new ArrayList<>();
        synchronized (data) {
            for (Wishlist wishlist : lists) {
                Map<String, Object> json = new LinkedHashMap<>();
                json.put("wishlistId", wishlist.id);
                json.put("access", wishlist.isPublic ? "public" : "private");
                json.put("items", itemsJson(store, call, wishlist));
                reply.add(json);
            }
        }
        call.json(reply);
    }

    private void putOnWishlist(Call call) throws IOException {
        Account account = call.account();
        Long listingId = formLong(call, "listingId");
        Long searchId = formLong(call, "searchId");
        String keywords = emptyToNull(call.form("keywords"));
        if (listingId == null && searchId == null && keywords == null) {
            throw new Call.HttpError(400, "A searchId, listingId or keywords is required");
        }
        addToWishlist(store, account, listingId, searchId, keywords, "public".equals(call.form("access")),
                parseInt(call.form("desire"), 5), emptyToNull(call.form("notes")));
        call.noContent();
    }

    /**
     * Puts a listing, a search or keywords on the account's wishlist of that access, moving it from
     * the other one (also for a search posted with a wishlist entry).
     */
    static void addToWishlist(Store store, Account account, Long listingId, Long searchId, String keywords,
                              boolean isPublic, int desire, String notes) {
        Wishlist[] lists = wishlistsOf(store, account);
        Data data = data(store);
        synchronized (data) {
            Item item = null;
            for (Wishlist wishlist : lists) {
                for (Item existing : new ArrayList<>(wishlist.items)) {
                    if (existing.sameThing(listingId, searchId, keywords)) {
                        item = existing;
                        wishlist.items.remove(existing);
                    }
                }
            }
            if (item == null) {
                item = new Item();
                item.id = store.nextId();
                item.listingId = listingId;
                item.searchId = searchId;
                item.keywords = keywords;
            }
            String[] description = listingId != null ? data.descriptions.get("listing:" + listingId)
                    : searchId != null ? data.descriptions.get("search:" + searchId) : null;
            if (description != null) {
                item.title = description[0];
                item.image = description[1];
            } else if (item.title == null) {
                item.title = keywords != null ? keywords
                        : listingId != null ? "Listing " + listingId : "Search " + searchId;
            }
            item.desire = desire;
            item.notes = notes;
            lists[isPublic ? 0 : 1].items.add(0, item);
        }
    }

    /**
     * The account's wishlist entry for the search or for any of the listings, as the details
     * screens read it ({access, desire, notes}); null when it is on neither wishlist.
     */
    public static Map<String, Object> wishlistState(Store store, Account account, Collection<Long> listingIds, Long searchId) {
        if (account == null) {
            return null;
        }
        Wishlist[] lists = wishlistsOf(store, account);
        synchronized (data(store)) {
            for (Wishlist wishlist : lists) {
                for (Item item : wishlist.items) {
                    if ((item.listingId != null && listingIds.contains(item.listingId))
                            || (searchId != null && searchId.equals(item.searchId))) {
                        Map<String, Object> state = new LinkedHashMap<>();
                        state.put("access", wishlist.isPublic ? "public" : "private");
                        state.put("desire", item.desire);
                        state.put("notes", item.notes);
                        return state;
                    }
                }
            }
        }
        return null;
    }

    private void removeFromWishlist(Call call) throws IOException {
        Account account = call.account();
        Long listingId = formLong(call, "listingId");
        Long searchId = formLong(call, "searchId");
        String keywords = emptyToNull(call.form("keywords"));
        Wishlist[] lists = wishlistsOf(store, account);
        Data data = data(store);
        boolean removed = false;
        synchronized (data) {
            for (Wishlist wishlist : lists) {
                for (Item existing : new ArrayList<>(wishlist.items)) {
                    if (existing.sameThing(listingId, searchId, keywords)) {
                        wishlist.items.remove(existing);
                        removed = true;
                    }
                }
            }
        }
        if (!removed) {
            throw new Call.HttpError(404, "Not on the wishlist");
        }
        call.noContent();
    }

    private Wishlist visibleWishlist(Call call) {
        Account account = call.account();
        Data data = data(store);
        Wishlist wishlist;
        synchronized (data) {
            wishlist = data.wishlistsById.get(call.pathLong("wishlistId"));
        }
        // Private wishlists are shown to their owner only.
        if (wishlist == null || (!wishlist.isPublic && wishlist.ownerId != account.id)) {
            throw new Call.HttpError(404, "No such wishlist");
        }
        return wishlist;
    }

    private void showWishlist(Call call) throws IOException {
        Wishlist wishlist = visibleWishlist(call);
        Account owner = store.account(wishlist.ownerId);
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("firstName", owner.firstName);
        reply.put("imageId", owner.imageId);
        synchronized (data(store)) {
            reply.put("items", itemsJson(store, call, wishlist));
        }
        call.json(reply);
    }

    private void shareWishlist(Call call) throws IOException {
        Wishlist wishlist = visibleWishlist(call);
        Map<String, Object> reply = new LinkedHashMap<>();
        ListingsApi.putPicture(store, "wishlist" + wishlist.id, ListingsApi.picture(wishlist.id, 2));
        reply.put("shareImageId", "wishlist" + wishlist.id);
        call.json(reply);
    }

    /** numFound: the items on sale within the radius (km) of lat/lon that match the entry's name. */
    private static List<Object> itemsJson(Store store, Call call, Wishlist wishlist) {
        double lat = call.queryDouble("lat", ListingsApi.HOME_LAT);
        double lon = call.queryDouble("lon", ListingsApi.HOME_LON);
        int radiusKm = call.queryInt("radius", 0);
        List<Object> items = new ArrayList<>();
        for (Item item : wishlist.items) {
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("wishlistItemId", item.id);
            json.put("listingId", item.listingId);
            json.put("searchId", item.searchId);
            json.put("keywords", item.keywords);
            json.put("title", item.title);
            json.put("firstImage", item.image);
            json.put("desire", item.desire);
            json.put("notes", item.notes);
            json.put("numFound", ListingsApi.itemsNear(store, item.title, lat, lon, radiusKm));
            items.add(json);
        }
        return items;
    }

    // ---- users ----

    private void searchUsers(Call call) throws IOException {
        Account me = call.account();
        String name = call.query("name");
        String needle = name == null ? "" : name.trim().toLowerCase(Locale.US);
        List<Object> users = new ArrayList<>();
        if (!needle.isEmpty()) {
            for (Account account : store.accounts()) {
                if (account.id == me.id || account.disabled) {
                    continue;
                }
                String fullName = (nullToEmpty(account.firstName) + " " + nullToEmpty(account.lastName)).trim();
                if (fullName.toLowerCase(Locale.US).contains(needle)) {
                    Map<String, Object> user = new LinkedHashMap<>();
                    user.put("wishlistId", wishlistsOf(store, account)[0].id);
                    user.put("name", fullName);
                    user.put("imageId", account.imageId);
                    users.add(user);
                }
            }
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("numFound", users.size());
        reply.put("users", users);
        call.json(reply);
    }

    private void listNotifications(Call call) throws IOException {
        Account account = call.account();
        int page = Math.max(1, call.queryInt("page", 1));
        int pageSize = Math.max(1, call.queryInt("pageSize", 20));
        Data data = data(store);
        List<Map<String, Object>> all;
        synchronized (data) {
            List<Map<String, Object>> list = data.notifications.get(account.id);
            all = list == null ? Collections.<Map<String, Object>>emptyList() : new ArrayList<>(list);
        }
        int from = Math.min(all.size(), (page - 1) * pageSize);
        int to = Math.min(all.size(), from + pageSize);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : all.subList(from, to)) {
            rows.add(levelUpState(store, row));
        }
        call.json(rows);
    }

    /** A level-up row as its spin stands now: used once spun, titled with the prize it won. */
    private static Map<String, Object> levelUpState(Store store, Map<String, Object> row) {
        if (!"level_up".equals(row.get("type")) || !(row.get("spinId") instanceof Number)) {
            return row;
        }
        Prizes.Spin spin = store.prizes.spin(((Number) row.get("spinId")).longValue());
        Prizes.Prize prize = spin == null || spin.prizeId == 0 ? null : store.prizes.prize(spin.prizeId);
        Map<String, Object> copy = new LinkedHashMap<>(row);
        copy.put("isSpinUsed", spin == null || spin.spunAt != 0);
        copy.put("itemTitle", prize == null ? null : prize.title);
        return copy;
    }

    private void updateProfile(Call call) throws IOException {
        Account account = call.account();
        Call.Part propertiesPart = call.part("properties");
        JsonObject properties = propertiesPart == null ? new JsonObject()
                : Call.GSON.fromJson(propertiesPart.text(), JsonElement.class).getAsJsonObject();
        boolean useSocialImage = properties.has("useSocialImage") && properties.get("useSocialImage").getAsBoolean();
        String firstName = string(properties, "firstName");
        String lastName = string(properties, "lastName");
        synchronized (account) {
            if (useSocialImage) {
                account.imageId = "social" + account.id;
            } else {
                if (firstName == null || firstName.trim().isEmpty() || lastName == null || lastName.trim().isEmpty()) {
                    throw new Call.HttpError(400, "First and last name are required");
                }
                account.firstName = firstName.trim();
                account.lastName = lastName.trim();
                if (call.part("_UPLOAD0") != null) {
                    account.imageId = "avatar" + store.nextId();
                    ListingsApi.putPicture(store, account.imageId, call.part("_UPLOAD0").data);
                }
            }
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("firstName", account.firstName);
        reply.put("lastName", account.lastName);
        reply.put("imageId", account.imageId);
        call.json(reply);
    }

    // ---- helpers ----

    private static String string(JsonObject object, String name) {
        return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : null;
    }

    private static Long formLong(Call call, String name) {
        String value = emptyToNull(call.form(name));
        if (value == null) {
            return null;
        }
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            throw new Call.HttpError(400, "Bad " + name);
        }
    }

    private static int parseInt(String value, int fallback) {
        try {
            return value == null ? fallback : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static String emptyToNull(String value) {
        return value == null || value.isEmpty() ? null : value;
    }

    private static String nullToEmpty(String value) {
        return value == null ? "" : value;
    }

    /** "yyyy-MM-dd HH:mm:ss" in UTC, as the app's DateFormatter.parseUtc reads it. */
    private static String formatUtc(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }
}
